/*
 * Carries one hierarchy entry that links a parent and a child by id and name, with a role, display
 * name, sort order and guid, and implements Nestable through getId, getParentId, getSortOrder and
 * getDisplayName. Long fields are assigned directly. Each String setter does not write its field
 * itself. It packs the target, the argument and a per-call JoinPoint into a closure and hands
 * that, with the argument, to SanitizeHtmlAdvice.sanitizeHtml. The field write happens in the
 * matching static apply method, which the closure's run calls. The join point static parts must
 * exist before any setter runs, and the static initializer ensures this.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DivisionOfficeDTO implements Nestable {
    private Long id;
    private Long parentId;
    private String parentName;
    private Long childId;
    private String childName;
    private String parentRole;
    private String displayName;
    private Long sortOrder;
    private String guid;
    /**
     * There is one static part per sanitized setter, describing that setter's execution. Each is
     * filled once by initJoinPoints and read by its setter to build a JoinPoint for every call.
     */
    private static JoinPoint.StaticPart setDisplayNameJoinPoint;
    private static JoinPoint.StaticPart setParentNameJoinPoint;
    private static JoinPoint.StaticPart setChildNameJoinPoint;
    private static JoinPoint.StaticPart setParentRoleJoinPoint;
    private static JoinPoint.StaticPart setGuidJoinPoint;

    static {
        // Runs at class initialization, so the static parts are non-null before any instance's
        // String setter passes them to Factory.makeJP.
        initJoinPoints();
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    @Override
    public Long getSortOrder() {
        return sortOrder;
    }

    public Long getSortSequenceNumber() {
        return sortOrder;
    }

    public void setSortSequenceNumber(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    // String setters run through the SanitizeHtmlAdvice around advice, which assigns the field via the closure.
    public void setDisplayName(String displayName) {
        try {
            // The JoinPoint for this call has this instance as both the executing and the target
            // object, and the new value as its single argument.
            JoinPoint point = Factory.makeJP(setDisplayNameJoinPoint, this, this, displayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is a contract with SetDisplayNameClosure.run, which casts slot 0 to
            // the DTO, slot 1 to String and slot 2 to JoinPoint. Reordering the slots fails with
            // ClassCastException when the closure runs.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = displayName;
            state[2] = point;
            advice.sanitizeHtml(new SetDisplayNameClosure(state).linkClosureAndJoinPoint(69648), displayName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        try {
            // Same flow as setDisplayName, with SetParentNameClosure writing parentName through
            // applyParentName.
            JoinPoint point = Factory.makeJP(setParentNameJoinPoint, this, this, parentName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = parentName;
            state[2] = point;
            advice.sanitizeHtml(new SetParentNameClosure(state).linkClosureAndJoinPoint(69648), parentName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getChildId() {
        return childId;
    }

    public void setChildId(Long childId) {
        this.childId = childId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        try {
            // Same flow, with SetChildNameClosure writing childName through applyChildName.
            JoinPoint point = Factory.makeJP(setChildNameJoinPoint, this, this, childName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = childName;
            state[2] = point;
            advice.sanitizeHtml(new SetChildNameClosure(state).linkClosureAndJoinPoint(69648), childName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getParentRole() {
        return parentRole;
    }

    public void setParentRole(String parentRole) {
        try {
            // Same flow, with SetParentRoleClosure writing parentRole through applyParentRole.
            JoinPoint point = Factory.makeJP(setParentRoleJoinPoint, this, this, parentRole);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = parentRole;
            state[2] = point;
            advice.sanitizeHtml(new SetParentRoleClosure(state).linkClosureAndJoinPoint(69648), parentRole);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        try {
            // Same flow for guid, using the same three-slot state layout as the other setters.
            JoinPoint point = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = guid;
            state[2] = point;
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These static apply methods are the only code in this class that writes the five String
     * fields. They are package-private so the closure classes can call them, and each accepts the
     * JoinPoint without reading it.
     */
    static final void applyDisplayName(DivisionOfficeDTO dto, String displayName, JoinPoint point) {
        dto.displayName = displayName;
    }

    static final void applyParentName(DivisionOfficeDTO dto, String parentName, JoinPoint point) {
        dto.parentName = parentName;
    }

    static final void applyChildName(DivisionOfficeDTO dto, String childName, JoinPoint point) {
        dto.childName = childName;
    }

    static final void applyParentRole(DivisionOfficeDTO dto, String parentRole, JoinPoint point) {
        dto.parentRole = parentRole;
    }

    static final void applyGuid(DivisionOfficeDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    /**
     * Builds each static part from the setter's signature: the public modifier code, the name, the
     * declaring class, the parameter type and name, no declared exceptions, and a void return. If
     * a setter or its parameter is renamed, the matching strings here must change so the join
     * point still describes the real method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DivisionOfficeDTO.java", DivisionOfficeDTO.class);
        setDisplayNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.modules.customfields.DivisionOfficeDTO",
                "java.lang.String", "displayName", "", "void"), 48);
        setParentNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentName", "com.lorvoto.shared.modules.customfields.DivisionOfficeDTO",
                "java.lang.String", "parentName", "", "void"), 56);
        setChildNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setChildName", "com.lorvoto.shared.modules.customfields.DivisionOfficeDTO",
                "java.lang.String", "childName", "", "void"), 72);
        setParentRoleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentRole", "com.lorvoto.shared.modules.customfields.DivisionOfficeDTO",
                "java.lang.String", "parentRole", "", "void"), 80);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.DivisionOfficeDTO",
                "java.lang.String", "guid", "", "void"), 86);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
