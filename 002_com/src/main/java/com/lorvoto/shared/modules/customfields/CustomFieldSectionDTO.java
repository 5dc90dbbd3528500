/*
 * Holds one section of custom fields for Jackson serialization, omitting null properties and
 * ignoring unknown ones on read. It carries identity and owner ids, display order, location,
 * publish state, visibility, contact-type and role filters, help text, the fields in the section
 * and their associations. Setters for guid, name and helpText route the assignment through
 * SanitizeHtmlAdvice via a closure that calls the matching doSet method. Several CustomField
 * methods have empty bodies, so option, selection and required calls leave a section unchanged.
 * copy builds a new section from a subset of these values.
 */
package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomFieldSectionDTO implements CustomField, FieldAssociation, Serializable {
    private Long attrId;
    private Long partnerId;
    private String guid;
    private String name;
    /**
     * Defaults are order 0, UNPUBLISHED, visible and no contact types; roleTypes has no default,
     * so it can be null and is then left out of the JSON.
     */
    private Integer sortSequence = 0;
    private LocationDTO location;
    private PublishState publishState = PublishState.UNPUBLISHED;
    private boolean visible = true;
    private List<GUID> contactTypeGuids = new ArrayList<>();
    private List<String> roleTypes;

    /**
     * All three flags start false; dirty is reset to false again by copy.
     */
    private boolean viewOnly;
    private boolean dirty;
    private boolean isDefault;
    private String helpText;

    /**
     * Both start non-null, but their setters accept any value, including null, which replaces the
     * default.
     */
    private List<CustomFieldDTO> customFields = new ArrayList<>();
    private FieldAssociations fieldAssociations = new FieldAssociations();
    /**
     * Built once by initJoinPoints when the class loads; each advised setter reads its own static
     * part.
     */
    private static JoinPoint.StaticPart setGuidJoinPoint;
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setHelpTextJoinPoint;

    static {
        // Runs before any instance exists, so the static parts are ready for the first advised
        // setter call.
        initJoinPoints();
    }

    @Override
    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    // The assignment runs as around-advice inside SanitizeHtmlAdvice.
    public void setGuid(String guid) {
        try {
            // The join point names this as both caller and target and holds the raw guid, so the
            // advice can see which setter and value it handles.
            JoinPoint joinPoint = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // GuidClosure.run reads this array by index as target, value, join point, so the two
            // must keep the same order.
            Object[] state = new Object[] {this, guid, joinPoint};
            // guid is written only if the advice calls the closure's run, which writes the value
            // captured in state.
            advice.sanitizeHtml(new GuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice, checked ones included, leave this setter
            // unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        try {
            // Same path as setGuid, with NameClosure writing name.
            JoinPoint joinPoint = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, name, joinPoint};
            advice.sanitizeHtml(new NameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LocationDTO getLocation() {
        return location;
    }

    public void setLocation(LocationDTO location) {
        this.location = location;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(PublishState publishState) {
        this.publishState = publishState;
    }

    public Integer getSortSequence() {
        return sortSequence;
    }

    public void setSortSequence(Integer sortSequence) {
        this.sortSequence = sortSequence;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Empty body: options passed through the CustomField interface are dropped for a section.
     */
    @Override
    public void addOption(String defaultLabel, String value, boolean isActive, boolean isDefault, String guid,
                          int sortSeq) {

    }

    /**
     * Empty body: selected values have no place in a section and are dropped.
     */
    @Override
    public void setSelectedValues(Object selectedValues) {

    }

    /**
     * Empty body, as for setSelectedValues.
     */
    @Override
    public void addSelectedValue(String selectedValue) {

    }

    /**
     * Empty body; there are no options to clear.
     */
    @Override
    public void clearOptions() {

    }

    public List<GUID> getContactTypeGuids() {
        return contactTypeGuids;
    }

    public void setContactTypeGuids(List<GUID> contactTypeGuids) {
        this.contactTypeGuids = contactTypeGuids;
    }

    public List<String> getRoleTypes() {
        return roleTypes;
    }

    public void setRoleTypes(List<String> roleTypes) {
        this.roleTypes = roleTypes;
    }

    public boolean isViewOnly() {
        return viewOnly;
    }

    @Override
    public void setViewOnly(boolean readOnly) {
        this.viewOnly = readOnly;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean getisDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        try {
            // Same path as setGuid, with HelpTextClosure writing helpText.
            JoinPoint joinPoint = Factory.makeJP(setHelpTextJoinPoint, this, this, helpText);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, helpText, joinPoint};
            advice.sanitizeHtml(new HelpTextClosure(state).linkClosureAndJoinPoint(69648), helpText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<CustomFieldDTO> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomFieldDTO> customFields) {
        this.customFields = customFields;
    }

    @Override
    public FieldAssociations getFieldAssociations() {
        return fieldAssociations;
    }

    public void setFieldAssociations(FieldAssociations fieldAssociations) {
        this.fieldAssociations = fieldAssociations;
    }

    /**
     * Empty body: a section keeps no required flag.
     */
    @Override
    public void setRequired(boolean required) {
    }

    /**
     * Copies attrId, guid, name, sortSequence, partnerId, isDefault, location and helpText.
     * publishState, visible, contactTypeGuids, roleTypes, viewOnly and customFields are left at a
     * new instance's defaults. For example, a published, dirty section holding three fields copies
     * as UNPUBLISHED, not dirty and empty.
     */
    public CustomFieldSectionDTO copy() {
        CustomFieldSectionDTO copy = new CustomFieldSectionDTO();

        copy.setAttrId(this.attrId);
        // The setter stores the reference, so the copy and the source share one FieldAssociations
        // object, and likewise one LocationDTO below.
        copy.setFieldAssociations(this.fieldAssociations);
        // guid, name and helpText go through the advised setters, so the advice runs again for the
        // copy.
        copy.setGuid(this.guid);
        copy.setName(this.name);
        copy.setSortSequence(this.sortSequence);
        copy.setPartnerId(partnerId);
        copy.setDefault(isDefault);
        copy.setLocation(this.location);
        // Forced false whatever the source's dirty flag is.
        copy.setDirty(false);
        copy.setHelpText(this.helpText);

        return copy;
    }

    /**
     * Package-level so GuidClosure can write the private field; the join point is accepted to
     * match the closure's call.
     */
    static final void doSetGuid(CustomFieldSectionDTO target, String guid, JoinPoint joinPoint) {
        target.guid = guid;
    }

    static final void doSetName(CustomFieldSectionDTO target, String name, JoinPoint joinPoint) {
        target.name = name;
    }

    static final void doSetHelpText(CustomFieldSectionDTO target, String helpText, JoinPoint joinPoint) {
        target.helpText = helpText;
    }

    private static void initJoinPoints() {
        // Each static part describes the execution of one setter: its declaring type, one String
        // parameter and a void return, with the closing number passed as given.
        Factory factory = new Factory("CustomFieldSectionDTO.java", CustomFieldSectionDTO.class);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                "java.lang.String", "guid", "", "void"), 52);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                "java.lang.String", "name", "", "void"), 60);
        setHelpTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHelpText", "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                "java.lang.String", "helpText", "", "void"), 160);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as is; the RuntimeException return
        // type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
