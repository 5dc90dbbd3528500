/*
 * Carries an entity id, one alternate name and the dates that bound it as a serializable bean.
 * Only setAlternateName goes through SanitizeHtmlAdvice: it wraps target, value and join point in
 * a SetAlternateNameClosure. That closure's run calls setAlternateNameBody, the only place the
 * setter writes the field, using a static part built once when the class initializes. The other
 * setters store their argument as given, and the getters return the same Date references.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Provides a data transfer object of alternate names for an Entity
 */
public class EntityAlternateDTO implements Serializable {
    /**
     * Boxed, so it reads null until set, and setEntityId accepts null.
     */
    private Long entityId;
    private String alternateName;
    /**
     * Neither date setter checks the order of the pair, and either date may be null.
     */
    private Date alternateUserEffectiveDate;
    private Date alternateUserEndDate;
    private static JoinPoint.StaticPart setAlternateNameJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * @return entityId
     */
    public Long getEntityId() {
        return entityId;
    }

    /**
     * @return alternateName
     */
    public String getAlternateName() {
        return alternateName;
    }

    /**
     * @return alternateUserEffectiveDate
     */
    public Date getAlternateUserEffectiveDate() {
        return alternateUserEffectiveDate;
    }

    /**
     * @return alternateUserEndDate
     */
    public Date getAlternateUserEndDate() {
        return alternateUserEndDate;
    }

    /**
     * Sets entityId
     *
     * @param entityId
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * Sets alternateName through the HTML sanitizing around advice
     *
     * @param alternateName
     */
    public void setAlternateName(String alternateName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAlternateNameJoinPoint, this, this, alternateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Target, value, join point, in the order SetAlternateNameClosure.run reads them; its
            // first check matches this class and sends the write to setAlternateNameBody.
            Object[] state = new Object[] { this, alternateName, joinPoint };
            // 69648 are the AspectJ closure flags
            advice.sanitizeHtml(((AroundClosure) new SetAlternateNameClosure(state)).linkClosureAndJoinPoint(69648), alternateName);
        } catch (Throwable throwable) {
            // Passes any throwable from the advice or closure out unchanged, unwrapped and
            // undeclared.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets alternateUserEffectiveDate
     *
     * @param alternateUserEffectiveDate
     */
    public void setAlternateUserEffectiveDate(Date alternateUserEffectiveDate) {
        this.alternateUserEffectiveDate = alternateUserEffectiveDate;
    }

    /**
     * Sets alternateUserEndDate
     *
     * @param alternateUserEndDate
     */
    public void setAlternateUserEndDate(Date alternateUserEndDate) {
        this.alternateUserEndDate = alternateUserEndDate;
    }

    /**
     * Performs the write once the closure runs; the join point parameter is unused.
     */
    static final void setAlternateNameBody(EntityAlternateDTO dto, String alternateName, JoinPoint joinPoint) {
        dto.alternateName = alternateName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EntityAlternateDTO.java", EntityAlternateDTO.class);
        // Method and parameter names here are string literals and must be kept in step with
        // setAlternateName by hand.
        setAlternateNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAlternateName",
                "com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO", "java.lang.String", "alternateName", "",
                "void"), 33);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
