/*
 * A serializable fee structure with an id, a county id and two lists of FeeStructureOptionDTO;
 * name and groupId are routed through SanitizeHtmlAdvice. Those two setters wrap the DTO, the
 * value and a per-call JoinPoint in a closure and pass the closure to sanitizeHtml. The field
 * changes only when the closure runs setNameBody or setGroupIdBody. The static parts are built
 * once in the static initializer, before any setter can use them, and throwables from the advice
 * pass through rethrow unchanged.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class FeeStructureDTO implements Serializable {

    /**
     * This is a primitive long, so an unset id reads as 0 rather than null; countyId behaves the
     * same way.
     */
    private long id;

    private String name;

    private long countyId;

    private String groupId;

    /**
     * The list setters store the reference they receive, so later changes to the caller's list
     * show through this DTO and through its getters.
     */
    private List<FeeStructureOptionDTO> caseValues;

    private List<FeeStructureOptionDTO> numberOfParties;

    private static JoinPoint.StaticPart setNameStaticPart;

    private static JoinPoint.StaticPart setGroupIdStaticPart;

    static {
        // This must run before any call to setName or setGroupId, because both pass their static
        // part to makeJP.
        initJoinPoints();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // the assignment runs as a closure around which the HTML sanitizing advice is applied
        try {
            String s = name;
            JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The state array is ordered target, value, join point, which is the order
            // SetNameClosure.run casts. The advice receives the closure and the raw name.
            advice.sanitizeHtml(((AroundClosure) new FeeStructureDTO$SetNameClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public List<FeeStructureOptionDTO> getCaseValues() {
        return caseValues;
    }

    public void setCaseValues(List<FeeStructureOptionDTO> caseValues) {
        this.caseValues = caseValues;
    }

    public List<FeeStructureOptionDTO> getNumberOfParties() {
        return numberOfParties;
    }

    public void setNumberOfParties(List<FeeStructureOptionDTO> numberOfParties) {
        this.numberOfParties = numberOfParties;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        try {
            String s = groupId;
            JoinPoint point = Factory.makeJP(setGroupIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            advice.sanitizeHtml(((AroundClosure) new FeeStructureDTO$SetGroupIdClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is the only place name is written. It is reached through SetNameClosure.run with the
     * captured target.
     */
    static final void setNameBody(FeeStructureDTO target, String name, JoinPoint point) {
        target.name = name;
    }

    /**
     * This is the only writer of groupId, reached through SetGroupIdClosure.run; if the closure
     * never runs, groupId keeps its previous value.
     */
    static final void setGroupIdBody(FeeStructureDTO target, String groupId, JoinPoint point) {
        target.groupId = groupId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FeeStructureDTO.java", FeeStructureDTO.class);
        // Each signature names a setter, its String parameter and its void return. Renaming a
        // setter without changing its signature here leaves the join point describing the old
        // name.
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO",
                "java.lang.String", "name", "", "void"), 30);
        setGroupIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupId", "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO",
                "java.lang.String", "groupId", "", "void"), 62);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so any throwable, checked or not,
        // leaves the setter unwrapped.
        throw (T) thrown;
    }
}
