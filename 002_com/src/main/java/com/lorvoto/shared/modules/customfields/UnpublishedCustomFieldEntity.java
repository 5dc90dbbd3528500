/*
 * Holds the data of a custom field entry as a Serializable bean. Most setters assign directly.
 * setName, setConfigId and setInitiatedBy each build a JoinPoint from a static part, pack the
 * entity, value and JoinPoint into a closure and hand it to SanitizeHtmlAdvice; the field is
 * written only when that closure's run calls the matching static *_aroundBody method.
 * initJoinPoints fills the static parts once, during class initialization.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.enums.CustomFieldEvent;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UnpublishedCustomFieldEntity implements Serializable {
    private Long id;
    private String name;
    private String configId;
    private SourceType sourceType;
    private AttributeSetType objectType;
    private CustomFieldEvent eventType;
    private String initiatedBy;
    private Date modifiedDate;
    private Long parentId;
    private SectionType sectionType;
    private CustomFieldType fieldType;
    /**
     * These are static, so all instances share them and they are never serialized with an entity;
     * initJoinPoints sets them once.
     */
    private static JoinPoint.StaticPart setNameStaticPart;
    private static JoinPoint.StaticPart setConfigIdStaticPart;
    private static JoinPoint.StaticPart setInitiatedByStaticPart;

    static {
        // Runs at class initialization, so the static parts are set before any text setter passes
        // them to Factory.makeJP.
        initJoinPoints();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    // The text setters are routed through SanitizeHtmlAdvice, which proceeds to the matching *_aroundBody method.
    public void setName(String name) {
        try {
            // Captures the target and argument of this call for the advice; the static part
            // supplies the method signature.
            JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (entity, value, JoinPoint) must match the casts in
            // UnpublishedCustomFieldEntity$AjcClosure1.run.
            Object[] state = new Object[] { this, name, point };
            // The raw name goes to the advice as well as inside the closure; the name field stays
            // unchanged if the advice never runs the closure.
            advice.sanitizeHtml(new UnpublishedCustomFieldEntity$AjcClosure1(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, leaves here unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getConfigId() {
        return configId;
    }

    /**
     * Takes the same path as setName, with UnpublishedCustomFieldEntity$AjcClosure3 and
     * setConfigIdStaticPart, so configId is written only by setConfigId_aroundBody2.
     */
    public void setConfigId(String configId) {
        try {
            JoinPoint point = Factory.makeJP(setConfigIdStaticPart, this, this, configId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, configId, point };
            advice.sanitizeHtml(new UnpublishedCustomFieldEntity$AjcClosure3(state).linkClosureAndJoinPoint(69648), configId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public CustomFieldEvent getEventType() {
        return eventType;
    }

    public void setEventType(CustomFieldEvent eventType) {
        this.eventType = eventType;
    }

    public String getInitiatedBy() {
        return initiatedBy;
    }

    /**
     * Takes the same path as setName, using UnpublishedCustomFieldEntity$AjcClosure5 and
     * setInitiatedByStaticPart; the value reaches initiatedBy only through
     * setInitiatedBy_aroundBody4.
     */
    public void setInitiatedBy(String initiatedBy) {
        try {
            JoinPoint point = Factory.makeJP(setInitiatedByStaticPart, this, this, initiatedBy);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, initiatedBy, point };
            advice.sanitizeHtml(new UnpublishedCustomFieldEntity$AjcClosure5(state).linkClosureAndJoinPoint(69648), initiatedBy);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public AttributeSetType getObjectType() {
        return objectType;
    }

    public void setObjectType(AttributeSetType objectType) {
        this.objectType = objectType;
    }

    public SectionType getSectionType() {
        return sectionType;
    }

    public void setSectionType(SectionType sectionType) {
        this.sectionType = sectionType;
    }

    public CustomFieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(CustomFieldType fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * These are the bodies of the three text setters, called from the run method of their
     * closures; they skip the advice, so a direct call stores the value as given.
     */
    static final void setName_aroundBody0(UnpublishedCustomFieldEntity entity, String name, JoinPoint point) {
        entity.name = name;
    }

    static final void setConfigId_aroundBody2(UnpublishedCustomFieldEntity entity, String configId, JoinPoint point) {
        entity.configId = configId;
    }

    static final void setInitiatedBy_aroundBody4(UnpublishedCustomFieldEntity entity, String initiatedBy, JoinPoint point) {
        entity.initiatedBy = initiatedBy;
    }

    private static void initJoinPoints() {
        // Each static part describes the execution of one setter that takes a single String and
        // returns void; the method and parameter names here must match the setters so that the
        // advice sees the right signature.
        Factory factory = new Factory("UnpublishedCustomFieldEntity.java", UnpublishedCustomFieldEntity.class);
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity", "java.lang.String", "name", "",
                "void"), 38);
        setConfigIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setConfigId",
                "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity", "java.lang.String", "configId", "",
                "void"), 46);
        setInitiatedByStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInitiatedBy",
                "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity", "java.lang.String", "initiatedBy",
                "", "void"), 70);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // method never returns, so callers write throw rethrow(...) only to end their code path.
        throw (T) thrown;
    }
}
