/*
 * Serializable bean for one node of an organizational tree: entity name, child and parent ids,
 * parent name, sort parent id, level and parent role. The three String setters do not assign
 * directly. Each packs itself, the value and a join point into a state array and hands a closure
 * over that array to SanitizeHtmlAdvice.sanitizeHtml; the closure's run writes the field through a
 * static Body method. The static initializer builds the join point descriptions these setters
 * read, so class initialization must finish before any of them runs.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class OrganizationalTreeDTO implements Serializable {
    private String entityName;
    private Long childId;
    private Long parentId;
    private String parentName;
    private Long sortParentId;
    private Long level;
    private String parentRole;
    /**
     * tjp_0, tjp_1 and tjp_2 describe setEntityName, setParentName and setParentRole in that
     * order. Each setter's makeJP call must use its matching part. Being static, these parts are
     * not serialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs at class initialization, before any instance exists, so the three static parts are
        // already set when a setter passes them to Factory.makeJP.
        ajc$preClinit();
    }

    public String getEntityName() {
        return entityName;
    }

    // String setters run through the HTML sanitizing around advice before the field is assigned
    public void setEntityName(String entityName) {
        try {
            String value = entityName;
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match the closure's casts: state[0] to the DTO, state[1] to
            // String and state[2] to JoinPoint. Reordering the slots here makes run fail with a
            // ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            OrganizationalTreeDTO$AjcClosure1 closure;
            // On this path the field changes only if the advice invokes the linked closure, which
            // calls setEntityNameBody with the captured DTO and value.
            advice.sanitizeHtml(((AroundClosure) (closure = new OrganizationalTreeDTO$AjcClosure1(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables from the advice or the closure leave the setter as
            // they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    public Long getChildId() {
        return childId;
    }

    public void setChildId(Long childId) {
        this.childId = childId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        try {
            String value = parentName;
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            OrganizationalTreeDTO$AjcClosure3 closure;
            // Same steps as setEntityName, using tjp_1 and a closure that ends in
            // setParentNameBody.
            advice.sanitizeHtml(((AroundClosure) (closure = new OrganizationalTreeDTO$AjcClosure3(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getSortParentId() {
        return sortParentId;
    }

    public void setSortParentId(Long sortParentId) {
        this.sortParentId = sortParentId;
    }

    public Long getLevel() {
        return level;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public String getParentRole() {
        return parentRole;
    }

    public void setParentRole(String parentRole) {
        try {
            String value = parentRole;
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            OrganizationalTreeDTO$AjcClosure5 closure;
            // Same steps again, using tjp_2 and a closure that ends in setParentRoleBody.
            advice.sanitizeHtml(((AroundClosure) (closure = new OrganizationalTreeDTO$AjcClosure5(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These package-private bodies are the only shown code that assigns the three String fields.
     * The JoinPoint argument is not read, and a null value is stored as null.
     */
    static final void setEntityNameBody(OrganizationalTreeDTO dto, String entityName, JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setParentNameBody(OrganizationalTreeDTO dto, String parentName, JoinPoint point) {
        dto.parentName = parentName;
    }

    static final void setParentRoleBody(OrganizationalTreeDTO dto, String parentRole, JoinPoint point) {
        dto.parentRole = parentRole;
    }

    // Builds the static join point descriptions for the advised setters
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrganizationalTreeDTO.java", OrganizationalTreeDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName",
                "com.lorvoto.shared.modules.common.entity.dto.OrganizationalTreeDTO", "java.lang.String", "entityName", "",
                "void"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentName",
                "com.lorvoto.shared.modules.common.entity.dto.OrganizationalTreeDTO", "java.lang.String", "parentName", "",
                "void"), 43);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentRole",
                "com.lorvoto.shared.modules.common.entity.dto.OrganizationalTreeDTO", "java.lang.String", "parentRole", "",
                "void"), 67);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the setters need no throws
        // clause. The unchecked cast lets the original throwable propagate unchanged. The
        // RuntimeException return type only lets callers write throw before the call, ending that
        // path for the compiler.
        throw (T) thrown;
    }
}
