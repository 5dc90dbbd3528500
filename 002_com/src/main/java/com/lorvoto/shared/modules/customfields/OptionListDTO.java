/*
 * Holds one option list's settings, its option values and the custom fields that use it; Jackson
 * leaves null properties out when it serializes the object. The guid, name, description and label
 * setters do not assign directly. Each one builds a join point and passes a closure to
 * SanitizeHtmlAdvice, and the field is written only when the closure's run reaches the matching
 * static aroundBody method. The other setters assign plainly. copy builds a new instance through
 * the same setters, and OptionListAuditDAO reads the getters to fill an audit row.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptionListDTO implements Serializable {
    private Long optionListId;
    private Long partnerId;
    private String guid;
    private String name;
    private String description;
    private String label;
    /**
     * A new instance starts dirty and active, as a LOCAL list in the UNPUBLISHED state; copy
     * carries neither dirty nor publishState, so a copy always gets these defaults.
     */
    private boolean dirty=true;
    private boolean active=true;
    private boolean supportsSequence;
    private boolean supportsValue;
    private OptionListType optionListType=OptionListType.LOCAL;
    private PublishState publishState=PublishState.UNPUBLISHED;

    /**
     * Fills all three lists with empty ArrayLists so that addOptionValue and copy can add without
     * null checks; the list fields declared below have no initializers, so these assignments
     * stand.
     */
    public OptionListDTO() {
        optionValues = new ArrayList<>();
        defaultOptionValues = new ArrayList<>();
        usedByFields = new ArrayList<>();
    }

    private List<OptionValueDTO> optionValues;
    private List<String> defaultOptionValues;
    private List<CustomFieldDTO> usedByFields;

    /**
     * Static parts for the four advised setters, set by initJoinPoints in the class initializer
     * before any instance can call a setter.
     */
    private static JoinPoint.StaticPart setGuidPart;
    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setDescriptionPart;
    private static JoinPoint.StaticPart setLabelPart;

    static {
        initJoinPoints();
    }

    public Long getOptionListId() {
        return optionListId;
    }

    public void setOptionListId(Long optionListId) {
        this.optionListId = optionListId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public String getGuid() {
        return guid;
    }

    // Setters below run through the HTML sanitizing advice; 69648 is the closure's flags value
    public void setGuid(String guid) {
        // Any Throwable from the advice, checked ones included, leaves unchanged through rethrow;
        // rethrow itself always throws, so the outer throw only ends the path.
        try {
            JoinPoint joinPoint = Factory.makeJP(setGuidPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure's state holds this, the new value and the join point in that order, and
            // the indexes its run method reads depend on that order.
            advice.sanitizeHtml(new OptionListDTO$AjcClosure1(new Object[] {this, guid, joinPoint})
                    .linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Same advice path as setGuid; only setName_aroundBody2, reached through
     * OptionListDTO$AjcClosure3, writes the name field.
     */
    public void setName(String name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNamePart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new OptionListDTO$AjcClosure3(new Object[] {this, name, joinPoint})
                    .linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    /**
     * Same advice path as setGuid; only setDescription_aroundBody4, reached through
     * OptionListDTO$AjcClosure5, writes the description field.
     */
    public void setDescription(String description) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDescriptionPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new OptionListDTO$AjcClosure5(new Object[] {this, description, joinPoint})
                    .linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLabel() {
        return label;
    }

    /**
     * Same advice path as setGuid; only setLabel_aroundBody6, reached through
     * OptionListDTO$AjcClosure7, writes the label field.
     */
    public void setLabel(String label) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLabelPart, this, this, label);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new OptionListDTO$AjcClosure7(new Object[] {this, label, joinPoint})
                    .linkClosureAndJoinPoint(69648), label);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSupportsSequence() {
        return supportsSequence;
    }

    public void setSupportsSequence(boolean supportsSequence) {
        this.supportsSequence = supportsSequence;
    }

    public boolean isSupportsValue() {
        return supportsValue;
    }

    public void setSupportsValue(boolean supportsValue) {
        this.supportsValue = supportsValue;
    }

    public OptionListType getOptionListType() {
        return optionListType;
    }

    public void setOptionListType(OptionListType optionListType) {
        this.optionListType = optionListType;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(PublishState publishState) {
        this.publishState = publishState;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes go straight into this
     * DTO.
     */
    public List<OptionValueDTO> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<OptionValueDTO> optionValues) {
        this.optionValues = optionValues;
    }

    /**
     * Appends to whatever list is current and marks the DTO dirty; this throws
     * NullPointerException if setOptionValues installed null.
     */
    public void addOptionValue(OptionValueDTO optionValue) {
        this.optionValues.add(optionValue);
        setDirty(true);
    }

    public List<String> getDefaultOptionValues() {
        return defaultOptionValues;
    }

    public void setDefaultOptionValues(List<String> defaultOptionValues) {
        this.defaultOptionValues = defaultOptionValues;
    }

    public List<CustomFieldDTO> getUsedByFields() {
        return usedByFields;
    }

    public void setUsedByFields(List<CustomFieldDTO> usedByFields) {
        this.usedByFields = usedByFields;
    }

    /**
     * Copies active, id, type, partner, both support flags and the four advised strings, which
     * pass through their setters so the advice runs again. Default option values and used-by
     * fields stay as the new empty lists.
     */
    public OptionListDTO copy() {
        OptionListDTO copy = new OptionListDTO();
        copy.setActive(active);
        copy.setDescription(description);
        copy.setGuid(guid);
        copy.setLabel(label);
        copy.setName(name);
        copy.setOptionListId(optionListId);
        copy.setOptionListType(optionListType);
        copy.setPartnerId(partnerId);
        copy.setSupportsSequence(supportsSequence);
        copy.setSupportsValue(supportsValue);

        // Each option value is replaced by its own copy() result, so the two DTOs share no
        // OptionValueDTO; a null optionValues list makes this loop throw NullPointerException.
        for(OptionValueDTO optionValue : getOptionValues()) {
            copy.getOptionValues().add(optionValue.copy());
        }

        return copy;
    }

    /**
     * Does the actual assignment that the advice proceeds to; its only caller is
     * OptionListDTO$AjcClosure1.run.
     */
    static final void setGuid_aroundBody0(OptionListDTO dto, String guid, JoinPoint joinPoint) {
        dto.guid = guid;
    }

    /**
     * Assigns name for OptionListDTO$AjcClosure3.run once the advice proceeds.
     */
    static final void setName_aroundBody2(OptionListDTO dto, String name, JoinPoint joinPoint) {
        dto.name = name;
    }

    /**
     * Assigns description for OptionListDTO$AjcClosure5.run once the advice proceeds.
     */
    static final void setDescription_aroundBody4(OptionListDTO dto, String description, JoinPoint joinPoint) {
        dto.description = description;
    }

    /**
     * Assigns label for OptionListDTO$AjcClosure7.run once the advice proceeds.
     */
    static final void setLabel_aroundBody6(OptionListDTO dto, String label, JoinPoint joinPoint) {
        dto.label = label;
    }

    /**
     * Runs once from the static block. Each part names its setter, the declaring class, one String
     * parameter and its name, no declared exceptions and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OptionListDTO.java", OptionListDTO.class);
        setGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.OptionListDTO",
                        "java.lang.String", "guid", "", "void"), 48);
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.customfields.OptionListDTO",
                        "java.lang.String", "name", "", "void"), 56);
        setDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.customfields.OptionListDTO",
                        "java.lang.String", "description", "", "void"), 64);
        setLabelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLabel", "com.lorvoto.shared.modules.customfields.OptionListDTO",
                        "java.lang.String", "label", "", "void"), 72);
    }

    // Rethrows a checked throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
