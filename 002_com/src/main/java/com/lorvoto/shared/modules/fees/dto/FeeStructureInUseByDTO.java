/*
 * Serializable record of an entity id, entity name and anchor id, in which only entityName passes
 * through SanitizeHtmlAdvice. setEntityName builds a join point from the static part prepared at
 * class initialization, wraps the target, value and join point in SetEntityNameClosure, and hands
 * the closure to sanitizeHtml. The field is assigned only when that closure runs
 * setEntityNameBody. The other setters assign directly, and throwables from the advice are
 * rethrown unchanged.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL drops null entityId, entityName or anchorId from Jackson output, so a DTO with nothing
 * set serializes as an empty object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeStructureInUseByDTO implements Serializable {

    /**
     * Contains the id of the entity that uses the structure
     */
    private Long entityId;

    private String entityName;

    private Long anchorId;

    private static JoinPoint.StaticPart setEntityNameStaticPart;

    static {
        initJoinPoints();
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        // the assignment runs as a closure around which the HTML sanitizing advice is applied
        try {
            String s = entityName;
            // The DTO serves as both "this" and the target, and the name is the single argument
            // the advice can inspect.
            JoinPoint point = Factory.makeJP(setEntityNameStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The state order target, value, join point matches the casts in
            // SetEntityNameClosure.run.
            advice.sanitizeHtml(((AroundClosure) new FeeStructureInUseByDTO$SetEntityNameClosure(os))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * This is the only writer of entityName. It is called from the closure's run with the target
     * captured when the setter was invoked.
     */
    static final void setEntityNameBody(FeeStructureInUseByDTO target, String entityName, JoinPoint point) {
        target.entityName = entityName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FeeStructureInUseByDTO.java", FeeStructureInUseByDTO.class);
        // This builds the single static part for setEntityName; its signature must keep naming
        // that setter and its String parameter.
        setEntityNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.fees.dto.FeeStructureInUseByDTO",
                "java.lang.String", "entityName", "", "void"), 25);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred RuntimeException lets checked throwables from the
        // advice escape setEntityName without being declared or wrapped.
        throw (T) thrown;
    }
}
