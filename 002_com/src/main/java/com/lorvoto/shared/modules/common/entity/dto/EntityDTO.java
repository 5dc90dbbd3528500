/*
 * Carries an entity's id, type, title, names, anchor, active flag and GUID as a serializable data
 * object. Most setters assign their field directly, but setEntityName, setEntityGUID and
 * setParentEntityName each build a JoinPoint from a static part prepared in the static
 * initializer. Each of those three packs the instance, the incoming value and that join point into
 * a state array. It then passes a closure over that array, together with the value, to
 * SanitizeHtmlAdvice.sanitizeHtml, and the closure's run writes the field through the matching
 * static body method. Any throwable on that path is rethrown unchanged through rethrow.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntityDTO implements Serializable {
    /**
     * Primitive long, so it reads 0 until assigned.
     */
    private long entityId;
    private EntityType entityType;
    /**
     * Boxed Long, so it stays null unless setEntityTypeId is called; it is stored independently of
     * entityType.
     */
    private Long entityTypeId;
    private EntityTitleDTO entityTitle;
    private String entityName;
    private String parentEntityName;
    private long anchorId;
    private AnchorType anchorType;
    /**
     * Boxed Boolean, so isActive() returns null until setActive is called.
     */
    private Boolean isActive;
    private String entityGUID;
    /**
     * These static parts describe the three routed setters; initStaticParts assigns them once and
     * every instance shares them.
     */
    private static JoinPoint.StaticPart setEntityNameStaticPart;
    private static JoinPoint.StaticPart setEntityGuidStaticPart;
    private static JoinPoint.StaticPart setParentEntityNameStaticPart;

    static {
        // This runs when the class initializes, so the static parts are set before any instance
        // exists or any routed setter reads them.
        initStaticParts();
    }

    public EntityDTO() {
    }

    /**
     * The Long argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public EntityDTO(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * The name is assigned directly here and does not pass through the advice that setEntityName
     * uses.
     */
    public EntityDTO(long entityId, String entityName) {
        this.entityId = entityId;
        this.entityName = entityName;
    }

    /**
     * This chains to the two-argument constructor, and the GUID is also stored without going
     * through setEntityGUID.
     */
    public EntityDTO(long entityId, String entityName, String entityGUID) {
        this(entityId, entityName);
        this.entityGUID = entityGUID;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public Long getEntityTypeId() {
        return entityTypeId;
    }

    public void setEntityTypeId(Long entityTypeId) {
        this.entityTypeId = entityTypeId;
    }

    public String getEntityName() {
        return entityName;
    }

    // The value is passed through the HTML sanitizing advice, which runs the closure to store it
    public void setEntityName(String entityName) {
        try {
            // The join point records this instance as both the executing object and the target,
            // with the new value as its only argument.
            JoinPoint point = Factory.makeJP(setEntityNameStaticPart, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is index 0 for the target, 1 for the value and 2 for the join point,
            // and SetEntityNameClosure.run casts the slots back in that order.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = entityName;
            state[2] = point;
            // The closure is linked to its join point before the advice receives it; if the advice
            // returns without running the closure, entityName keeps its previous value.
            advice.sanitizeHtml(new SetEntityNameClosure(state).linkClosureAndJoinPoint(69648), entityName);
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only satisfies Java's reachability rules, and
            // checked exceptions from the advice escape undeclared.
            throw rethrow(thrown);
        }
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public AnchorType getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(AnchorType anchorType) {
        this.anchorType = anchorType;
    }

    /**
     * Despite the is prefix, this returns a boxed Boolean that may be null.
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getEntityGUID() {
        return entityGUID;
    }

    public void setEntityGUID(String entityGUID) {
        try {
            JoinPoint point = Factory.makeJP(setEntityGuidStaticPart, this, this, entityGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = entityGUID;
            state[2] = point;
            // This follows the same routing as setEntityName, and the field write happens in
            // setEntityGuidBody via SetEntityGuidClosure.
            advice.sanitizeHtml(new SetEntityGuidClosure(state).linkClosureAndJoinPoint(69648), entityGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EntityTitleDTO getEntityTitle() {
        return entityTitle;
    }

    public void setEntityTitle(EntityTitleDTO entityTitleDTO) {
        this.entityTitle = entityTitleDTO;
    }

    public String getParentEntityName() {
        return parentEntityName;
    }

    public void setParentEntityName(String parentEntityName) {
        try {
            JoinPoint point = Factory.makeJP(setParentEntityNameStaticPart, this, this, parentEntityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = parentEntityName;
            state[2] = point;
            // This follows the same routing again, and the field write happens in
            // setParentEntityNameBody via SetParentEntityNameClosure.
            advice.sanitizeHtml(new SetParentEntityNameClosure(state).linkClosureAndJoinPoint(69648),
                    parentEntityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached from SetEntityNameClosure.run, this performs the actual write; the join point
     * parameter is not used.
     */
    static final void setEntityNameBody(EntityDTO target, String entityName, JoinPoint point) {
        target.entityName = entityName;
    }

    static final void setEntityGuidBody(EntityDTO target, String entityGUID, JoinPoint point) {
        target.entityGUID = entityGUID;
    }

    static final void setParentEntityNameBody(EntityDTO target, String parentEntityName, JoinPoint point) {
        target.parentEntityName = parentEntityName;
    }

    /**
     * This builds one method-execution static part for each routed setter from its name, declaring
     * type, single String parameter and void return.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("EntityDTO.java", EntityDTO.class);
        setEntityNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO",
                "java.lang.String", "entityName", "", "void"), 61);
        setEntityGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityGUID", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO",
                "java.lang.String", "entityGUID", "", "void"), 93);
        setParentEntityNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentEntityName", "com.lorvoto.shared.modules.common.entity.dto.EntityDTO",
                "java.lang.String", "parentEntityName", "", "void"), 109);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // while callers infer T as RuntimeException.
        throw (T) thrown;
    }
}
