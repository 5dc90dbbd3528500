/*
 * Serializable bean for one option of a fee structure: its id, owning fee structure id, category,
 * name, description, rate multiplier, active flag and sort position. Name and description go
 * through SanitizeHtmlAdvice. Each of those two setters builds a join point, packs {this, value,
 * join point} into a closure and lets the advice run it; the closure then calls setNameBody or
 * setDescriptionBody to write the field. All other setters assign their fields directly. Java
 * deserialization restores name and description straight into the fields without calling these
 * setters, so it bypasses the advice.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.modules.fees.enums.FeeStructureOptionCategory;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeeStructureOptionDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private long feeStructureId;
    private FeeStructureOptionCategory category;

    private String name;
    private String description;
    private int rateMultiplier;
    /**
     * The field is named isActive, but its accessors are isActive() and setActive(boolean), so
     * JavaBeans tools see a boolean property called active.
     */
    private boolean isActive;
    private int sortSequence;
    /**
     * These descriptors are static, so they are excluded from the serialized form and are rebuilt
     * by class initialization in each JVM.
     */
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;

    static {
        initJoinPoints();
    }

    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public long getFeeStructureId() {
        return this.feeStructureId;
    }
    public void setFeeStructureId(long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }
    public FeeStructureOptionCategory getCategory() {
        return this.category;
    }
    public void setCategory(FeeStructureOptionCategory category) {
        this.category = category;
    }
    public String getName() {
        return this.name;
    }
    // The value is stored through the SanitizeHtmlAdvice around advice.
    public void setName(String name) {
        try {
            // The join point records this object as the executing object and the target, with the
            // new name as its only argument.
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state order {dto, value, join point} must match the indexes that
            // FeeStructureOptionSetNameClosure.run casts.
            Object[] args = new Object[] {this, name, point};
            // 69648 are the AspectJ closure link flags
            advice.sanitizeHtml(new FeeStructureOptionSetNameClosure(args)
                    .linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Throwables from the advice, checked ones included, pass through unwrapped, because
            // rethrow never returns normally.
            throw rethrow(thrown);
        }
    }
    public String getDescription() {
        return this.description;
    }
    // The value is stored through the SanitizeHtmlAdvice around advice.
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // This uses the same {dto, value, join point} layout that
            // FeeStructureOptionSetDescriptionClosure.run reads by index.
            Object[] args = new Object[] {this, description, point};
            advice.sanitizeHtml(new FeeStructureOptionSetDescriptionClosure(args)
                    .linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public int getRateMultiplier() {
        return this.rateMultiplier;
    }
    public void setRateMultiplier(int rateMultiplier) {
        this.rateMultiplier = rateMultiplier;
    }
    public boolean isActive() {
        return this.isActive;
    }
    public void setActive(boolean active) {
        this.isActive = active;
    }
    public int getSortSequence() {
        return this.sortSequence;
    }
    public void setSortSequence(int sortSequence) {
        this.sortSequence = sortSequence;
    }
    /**
     * Performs the real name write and is invoked only from the name closure, so the field is
     * unchanged unless the advice proceeds. The point parameter is not read.
     */
    static final void setNameBody(FeeStructureOptionDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }
    /**
     * Performs the real description write, reached only from the description closure's run method.
     * The point parameter is unused.
     */
    static final void setDescriptionBody(FeeStructureOptionDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }
    /**
     * Creates the two static descriptors from each setter's modifiers, name, declaring type,
     * parameter type, parameter name, exceptions and return type. The trailing integers are passed
     * through unchanged.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FeeStructureOptionDTO.java", FeeStructureOptionDTO.class);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO",
                "java.lang.String", "name", "", "void"), 47);
        setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO",
                "java.lang.String", "description", "", "void"), 55);
    }
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the caught throwable is rethrown as the same
        // object.
        throw (T) thrown;
    }
}
