/*
 * Describes a category: id, name, description, guid, role type, active flag, data class and its
 * description, an in-use flag, and for participant role types an owning entity, code and sequence.
 * The six String properties name, description, guid, roleType, dataClass and dataClassDescription
 * are written through SanitizeHtmlAdvice. Each of those setters builds a join point and wraps
 * target, value and join point in its own closure; the closure's run calls the matching static
 * apply method, which assigns the field. The remaining properties, code included, are plain field
 * accesses. Static parts for the six advised setters are created once in the static initializer.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CategoryDTO implements Serializable {

    /**
     * Primitive, so an unset category id reads as 0 rather than null; entityId and sequence behave
     * the same way.
     */
    private long    categoryId;
    private String  name;
    private String  description;
    private String  guid;
    private String  roleType;
    /**
     * Boxed Boolean: isActive returns null until setActive is called, and unboxing that result in
     * a boolean context throws NullPointerException.
     */
    private Boolean active;
    private String  dataClass;
    private String  dataClassDescription;
    private boolean inUse;
    /**
     * The entity owning the category, its code and its place in a list (participant role types).
     */
    private long entityId;
    /**
     * Assigned directly in setCode, not through the advice like the String properties above.
     */
    private String code;
    private int sequence;

    /**
     * One signature descriptor per advised setter, shared by all instances and filled by
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart setNameStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;
    private static JoinPoint.StaticPart setGuidStaticPart;
    private static JoinPoint.StaticPart setRoleTypeStaticPart;
    private static JoinPoint.StaticPart setDataClassStaticPart;
    private static JoinPoint.StaticPart setDataClassDescriptionStaticPart;

    static {
        // Runs at class initialization, so no advised setter can reach Factory.makeJP with a null
        // static part.
        initJoinPoints();
    }

    /**
     * @return the categoryId
     */
    public long getCategoryId() {
        return this.categoryId;
    }

    /**
     * @param categoryId
     *            the categoryId to set
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        // The assignment runs through SanitizeHtmlAdvice
        try {
            // The object itself is both this and target, and the new name is the join point's only
            // argument.
            JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index 0 is the target, 1 the value and 2 the join point. SetNameClosure.run tests
            // index 0 for CategoryDTO and casts the rest by position.
            Object[] state = new Object[] { this, name, point };
            // The name changes only if the advice runs the closure, and then to the value captured
            // at index 1, not to any arguments handed to run.
            advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        try {
            // Same pattern as setName, with SetDescriptionClosure performing the write through
            // applySetDescription.
            JoinPoint point = Factory.makeJP(setDescriptionStaticPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, description, point };
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the guid
     */
    public String getGuid() {
        return this.guid;
    }

    /**
     * @param guid
     *            the guid to set
     */
    public void setGuid(String guid) {
        try {
            // Same pattern, with SetGuidClosure performing the write through applySetGuid.
            JoinPoint point = Factory.makeJP(setGuidStaticPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, point };
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRoleType() {
        return this.roleType;
    }

    /**
     * @param roleType
     *            the roleType to set
     */
    public void setRoleType(String roleType) {
        try {
            // Same pattern, with SetRoleTypeClosure performing the write through applySetRoleType.
            JoinPoint point = Factory.makeJP(setRoleTypeStaticPart, this, this, roleType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, roleType, point };
            advice.sanitizeHtml(new SetRoleTypeClosure(state).linkClosureAndJoinPoint(69648), roleType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isActive() {
        return this.active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getDataClass() {
        return this.dataClass;
    }

    public void setDataClass(String dataClass) {
        try {
            // Same pattern, with SetDataClassClosure performing the write through
            // applySetDataClass.
            JoinPoint point = Factory.makeJP(setDataClassStaticPart, this, this, dataClass);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, dataClass, point };
            advice.sanitizeHtml(new SetDataClassClosure(state).linkClosureAndJoinPoint(69648), dataClass);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDataClassDescription() {
        return this.dataClassDescription;
    }

    public void setDataClassDescription(String dataClassDescription) {
        try {
            // Same pattern, with SetDataClassDescriptionClosure performing the write through
            // applySetDataClassDescription.
            JoinPoint point = Factory.makeJP(setDataClassDescriptionStaticPart, this, this, dataClassDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, dataClassDescription, point };
            advice.sanitizeHtml(new SetDataClassDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    dataClassDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the inUse
     */
    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isInUse() {
        return this.inUse;
    }

    /**
     * @param inUse
     *            the inUse to set
     */
    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    /**
     * Does the actual write for setName when SetNameClosure runs with a CategoryDTO target. It is
     * package-private so the closure can reach the private field, and it ignores the join point.
     */
    static final void applySetName(CategoryDTO target, String name, JoinPoint point) {
        target.name = name;
    }

    /**
     * This and the apply methods below are the write targets of their matching closures, each
     * assigning the captured value and ignoring the join point.
     */
    static final void applySetDescription(CategoryDTO target, String description, JoinPoint point) {
        target.description = description;
    }

    static final void applySetGuid(CategoryDTO target, String guid, JoinPoint point) {
        target.guid = guid;
    }

    static final void applySetRoleType(CategoryDTO target, String roleType, JoinPoint point) {
        target.roleType = roleType;
    }

    static final void applySetDataClass(CategoryDTO target, String dataClass, JoinPoint point) {
        target.dataClass = dataClass;
    }

    static final void applySetDataClassDescription(CategoryDTO target, String dataClassDescription,
            JoinPoint point) {
        target.dataClassDescription = dataClassDescription;
    }

    /**
     * Builds the six method-execution static parts. Each describes one setter's name, this class,
     * a single String parameter with its name, and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CategoryDTO.java", CategoryDTO.class);
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO",
                "java.lang.String", "name", "", "void"), 36);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO",
                "java.lang.String", "description", "", "void"), 44);
        setGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO",
                "java.lang.String", "guid", "", "void"), 52);
        setRoleTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO",
                "java.lang.String", "roleType", "", "void"), 60);
        setDataClassStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataClass", "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO",
                "java.lang.String", "dataClass", "", "void"), 76);
        setDataClassDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataClassDescription",
                "com.lorvoto.shared.modules.common.entity.dto.CategoryDTO", "java.lang.String", "dataClassDescription", "",
                "void"), 84);
    }

    /**
     * Declared to return RuntimeException so call sites can write throw rethrow(t), but it never
     * returns. It throws the caught throwable itself through an erased unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
