/*
 * Holds the definition and state of one configurable form field for JSON exchange: its type,
 * layout position, validation limits, option list, nested child fields, table rows and current and
 * previous values. The type constructor seeds limits from the field type, and several getters
 * check fieldType at read time, returning null or a fixed value outside the types they serve.
 * Fourteen String setters never assign directly: each builds an AspectJ join point and a
 * Set*Closure, sanitize hands them to SanitizeHtmlAdvice, and when the advice runs the closure it
 * calls the matching static *Body method, which writes the field. copy builds a shallow, partial
 * clone through those same setters.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.ruleengine.FieldPermissions;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null properties are left out of the JSON, so a limit whose getter returns null for the current
 * type, such as getMaxPrecision on a STRING field, does not appear at all. Unknown JSON properties
 * are skipped instead of failing the read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomFieldDTO implements CustomField, FieldAssociation, Serializable {
    private Long attrId;
    private Long parentAttrId;
    private Long legacyValueId;
    /**
     * Raw value: a single object for single-valued fields, or a List<String> when built by
     * addSelectedValue. getValue may report false or null in place of it, depending on fieldType.
     */
    private Object value;
    private Object oldValue;
    private boolean active = true;
    /**
     * Layout defaults: a field made with either constructor starts at sort position 0, row 0 and
     * column 0, spanning one column.
     */
    private Integer sortSequence = 0;
    private Integer column = 0;
    private Integer columnSpan = 1;
    /**
     * Derived from fieldType only by setDefaults in the type constructor. setFieldType does not
     * update it, so the two can disagree after a type change.
     */
    private CustomDataType dataType;
    private String defaultDescription;
    private String defaultLabel;
    private CustomFieldType fieldType;
    private String guid;
    private String help;
    private Integer inputDisplayWidth;
    private String name;
    private String urlTarget;
    private CustomFieldType parentFieldType;
    private boolean dirty;
    private boolean required;
    private boolean searchable;
    private boolean unique;
    private boolean requiredForSave;
    private String inboundEdiName;
    private String outboundEdiName;
    private Long ecaId;
    private Integer row = 0;
    private Integer rowSequenceId;
    private Long fieldId;
    private boolean stdConfigField;
    private boolean viewOnly;
    /**
     * What the user the field was loaded for may do with it; set where rule actions are shown.
     */
    private FieldPermissions fieldPermissions;
    private boolean visible = true;
    private boolean legacy;
    private boolean hasRules;
    private String sectionName;
    private String sectionGuid;
    /**
     * Starts non-null. copy hands this same instance to the new field rather than a duplicate.
     */
    private FieldAssociations fieldAssociations = new FieldAssociations();
    /*  Types text config-props */
    private Integer maxLength;
    private Integer height;
    /* Types options config-props */
    private List<OptionValueDTO> options = new ArrayList<>();
    private Long optionListId;
    /**
     * Primitive flag, so it is never null here. isMultiSelect and getMultiSelect box it to
     * Boolean.
     */
    private boolean isMultiSelect;

    private String displayValue;

    private Map<String, String> moneyValue;

    private String currencyCode;

    private String oldCurrencyCode;

    /* Types numeric AND percentage */
    private Integer maxPrecision;
    private Integer maxScale;
    private Integer minDisplayScale;


    /* Types numeric & percentage & money */
    private BigDecimal minValue;
    private BigDecimal maxValue;

    private boolean allowNone;

    /*   Types block and table */
    private List<CustomFieldDTO> customFields = new ArrayList<>();

    /* Type table */
    private List<List<CustomFieldDTO>> tableRows = new ArrayList<>();
    private Integer maxRows;
    private boolean enforceTabOrder;

    /* dynamic select */
    private boolean dynamicSelect;

    private Long partnerId;

    /**
     * A new field, including one made by copy before its setter runs, starts unpublished.
     */
    private PublishState publishState = PublishState.UNPUBLISHED;

    private String notes;

    private DataClass dataClass;

    private boolean hasUnpublishedChanges;

    private boolean isDeleted;

    /**
     * Used by setDefaults as the default maxLength of STRING fields and as the input width of
     * STRING, NUMERIC, PERCENTAGE and MONEY fields.
     */
    public static final int DEFAULT_DISPLAY_WIDTH = 40;
    /**
     * The scale getMaxScale reports for every MONEY field, whatever maxScale holds.
     */
    public static final int MONEY_MAX_SCALE = 6;

    private boolean isClearChangesAction;

    // Flags passed when linking a setter closure to the HTML-sanitizing around advice.
    private static final int AROUND_FLAGS = 69648;

    /**
     * Static join-point descriptions for the sanitized setters. Each is built once in the static
     * block and reused, so a setter call only allocates its per-call join point through
     * Factory.makeJP.
     */
    private static final JoinPoint.StaticPart SET_GUID_POINT;
    private static final JoinPoint.StaticPart SET_NAME_POINT;
    private static final JoinPoint.StaticPart SET_SECTION_NAME_POINT;
    private static final JoinPoint.StaticPart SET_SECTION_GUID_POINT;
    private static final JoinPoint.StaticPart SET_DEFAULT_LABEL_POINT;
    private static final JoinPoint.StaticPart SET_HELP_POINT;
    private static final JoinPoint.StaticPart SET_DEFAULT_DESCRIPTION_POINT;
    private static final JoinPoint.StaticPart SET_DISPLAY_VALUE_POINT;
    private static final JoinPoint.StaticPart SET_URL_TARGET_POINT;
    private static final JoinPoint.StaticPart SET_INBOUND_EDI_NAME_POINT;
    private static final JoinPoint.StaticPart SET_OUTBOUND_EDI_NAME_POINT;
    private static final JoinPoint.StaticPart SET_NOTES_POINT;
    private static final JoinPoint.StaticPart SET_CURRENCY_CODE_POINT;
    private static final JoinPoint.StaticPart SET_OLD_CURRENCY_CODE_POINT;

    static {
        // Every static part below comes from this one factory and describes a public void setter
        // of this class that takes a single String.
        Factory factory = new Factory("CustomFieldDTO.java", CustomFieldDTO.class);
        SET_GUID_POINT = setterPoint(factory, "setGuid", "guid", 203);
        SET_NAME_POINT = setterPoint(factory, "setName", "name", 211);
        SET_SECTION_NAME_POINT = setterPoint(factory, "setSectionName", "sectionName", 227);
        SET_SECTION_GUID_POINT = setterPoint(factory, "setSectionGuid", "sectionGuid", 235);
        SET_DEFAULT_LABEL_POINT = setterPoint(factory, "setDefaultLabel", "defaultLabel", 287);
        SET_HELP_POINT = setterPoint(factory, "setHelp", "help", 295);
        SET_DEFAULT_DESCRIPTION_POINT = setterPoint(factory, "setDefaultDescription", "defaultDescription", 303);
        SET_DISPLAY_VALUE_POINT = setterPoint(factory, "setDisplayValue", "displayValue", 511);
        SET_URL_TARGET_POINT = setterPoint(factory, "setUrlTarget", "urlTarget", 626);
        SET_INBOUND_EDI_NAME_POINT = setterPoint(factory, "setInboundEdiName", "inboundEdiName", 690);
        SET_OUTBOUND_EDI_NAME_POINT = setterPoint(factory, "setOutboundEdiName", "outboundEdiName", 698);
        SET_NOTES_POINT = setterPoint(factory, "setNotes", "notes", 706);
        SET_CURRENCY_CODE_POINT = setterPoint(factory, "setCurrencyCode", "currencyCode", 746);
        SET_OLD_CURRENCY_CODE_POINT = setterPoint(factory, "setOldCurrencyCode", "oldCurrencyCode", 754);
    }


    /**
     * Leaves fieldType, dataType and every type-specific limit null, unlike the type constructor.
     * copy starts from this constructor and fills values through the setters.
     */
    public CustomFieldDTO() {
    }

    public CustomFieldDTO(CustomFieldType fieldType) {
        this.fieldType = fieldType;
        setDefaults();
    }

    /**
     * Seeds type-specific limits. For example, new CustomFieldDTO(NUMERIC) gets inputDisplayWidth
     * 40, maxPrecision 23, maxScale 2 and minDisplayScale 0. MONEY gets the same except that
     * minDisplayScale stays null. A type that matches no branch gets only its dataType.
     */
    private void setDefaults() {
        // fieldType must be non-null here, or this first read throws NullPointerException.
        dataType = fieldType.getDataType();

        // STRING is tested before the TEXT data-type branch, so a STRING field takes the length
        // and width defaults whatever its data type.
        if (fieldType == CustomFieldType.STRING) {
            maxLength = DEFAULT_DISPLAY_WIDTH;
            inputDisplayWidth = DEFAULT_DISPLAY_WIDTH;
        } else if (dataType == CustomDataType.TEXT) {
            // Any other field whose data type is TEXT gets a default height of 4 and no width or
            // length.
            height = 4;
        } else if (fieldType == CustomFieldType.NUMERIC || fieldType == CustomFieldType.PERCENTAGE) {
            inputDisplayWidth = DEFAULT_DISPLAY_WIDTH;
            maxPrecision = 23;
            maxScale = 2;
            minDisplayScale = 0;
        } else if (fieldType == CustomFieldType.MONEY) {
            inputDisplayWidth = DEFAULT_DISPLAY_WIDTH;
            maxPrecision = 23;
            maxScale = 2;
        }
    }

    /**
     * Does not call setDefaults, so dataType and all type limits stay null. guid and name are
     * written directly to their fields here.
     */
    public CustomFieldDTO(Long attrId, String guid, String name) {
        this.attrId = attrId;
        this.guid = guid;
        this.name = name;
    }

    @Override
    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(final Long attrId) {
        this.attrId = attrId;
    }

    public void setLegacyValueId(final Long legacyValueId) {
        this.legacyValueId = legacyValueId;
    }

    public Long getLegacyValueId() {
        return legacyValueId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(final Long partnerId) {
        this.partnerId = partnerId;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(final PublishState publishState) {
        this.publishState = publishState;
    }

    public Long getParentAttrId() {
        return parentAttrId;
    }

    public void setParentAttrId(final Long parentAttrId) {
        this.parentAttrId = parentAttrId;
    }

    /**
     * Formats attrId with String.valueOf, so attrId 42 gives "42" and a null attrId gives the
     * four-letter text "null" rather than null.
     */
    public String getId() {
        return String.valueOf(attrId);
    }

    @Override
    public String getGuid() {
        return guid;
    }

    /**
     * Builds a join point naming this object and the argument, wraps this, the argument and that
     * join point in a SetGuidClosure, and passes them to sanitize. The guid field changes only
     * when the advice runs the closure, which writes through setGuidBody. Every String setter with
     * a *_POINT constant follows this same shape.
     */
    public void setGuid(final String guid) {
        JoinPoint point = Factory.makeJP(SET_GUID_POINT, this, this, guid);
        sanitize(new SetGuidClosure(new Object[]{this, guid, point}), guid);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        JoinPoint point = Factory.makeJP(SET_NAME_POINT, this, this, name);
        sanitize(new SetNameClosure(new Object[]{this, name, point}), name);
    }

    public DataClass getDataClass() {
        return dataClass;
    }

    public void setDataClass(final DataClass dataClass) {
        this.dataClass = dataClass;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(final String sectionName) {
        JoinPoint point = Factory.makeJP(SET_SECTION_NAME_POINT, this, this, sectionName);
        sanitize(new SetSectionNameClosure(new Object[]{this, sectionName, point}), sectionName);
    }

    public String getSectionGuid() {
        return sectionGuid;
    }

    public void setSectionGuid(final String sectionGuid) {
        JoinPoint point = Factory.makeJP(SET_SECTION_GUID_POINT, this, this, sectionGuid);
        sanitize(new SetSectionGuidClosure(new Object[]{this, sectionGuid, point}), sectionGuid);
    }

    public CustomDataType getDataType() {
        return dataType;
    }

    public void setDataType(final CustomDataType dataType) {
        this.dataType = dataType;
    }

    public CustomFieldType getFieldType() {
        return fieldType;
    }

    /**
     * Replaces only fieldType. dataType and the limits seeded by setDefaults stay as they were,
     * while the getters that check fieldType switch to the new type at once.
     */
    public void setFieldType(final CustomFieldType fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Returns null when no field type is set, instead of throwing.
     */
    public String getFieldTypeDesc() {
        return Optional.ofNullable(fieldType)
                .map(CustomFieldType::getDescription)
                .orElse(null);
    }

    public CustomFieldType getParentFieldType() {
        return parentFieldType;
    }

    public void setParentFieldType(final CustomFieldType parentFieldType) {
        this.parentFieldType = parentFieldType;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(final Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getInputDisplayWidth() {
        return inputDisplayWidth;
    }

    public void setInputDisplayWidth(final Integer inputDisplayWidth) {
        this.inputDisplayWidth = inputDisplayWidth;
    }

    /**
     * Falls back to name only when defaultLabel is null. An empty label is returned as is.
     */
    public String getDefaultLabel() {
        return defaultLabel == null ? name : defaultLabel;
    }

    public void setDefaultLabel(final String defaultLabel) {
        // Passing null here makes getDefaultLabel report name again.
        JoinPoint point = Factory.makeJP(SET_DEFAULT_LABEL_POINT, this, this, defaultLabel);
        sanitize(new SetDefaultLabelClosure(new Object[]{this, defaultLabel, point}), defaultLabel);
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(final String help) {
        JoinPoint point = Factory.makeJP(SET_HELP_POINT, this, this, help);
        sanitize(new SetHelpClosure(new Object[]{this, help, point}), help);
    }

    public String getDefaultDescription() {
        return defaultDescription;
    }

    public void setDefaultDescription(final String defaultDescription) {
        JoinPoint point = Factory.makeJP(SET_DEFAULT_DESCRIPTION_POINT, this, this, defaultDescription);
        sanitize(new SetDefaultDescriptionClosure(new Object[]{this, defaultDescription, point}), defaultDescription);
    }

    public Integer getRowSequenceId() {
        return rowSequenceId;
    }

    public void setRowSequenceId(final Integer rowSequenceId) {
        this.rowSequenceId = rowSequenceId;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(final Long fieldId) {
        this.fieldId = fieldId;
    }

    public Integer getSortSequence() {
        return sortSequence;
    }

    public void setSortSequence(final Integer sortSequence) {
        this.sortSequence = sortSequence;
    }

    public Integer getRow() {
        return row;
    }

    public void setRow(final Integer row) {
        this.row = row;
    }

    public Integer getColumn() {
        return column;
    }

    public void setColumn(final Integer column) {
        this.column = column;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(final Integer height) {
        this.height = height;
    }

    public Integer getColumnSpan() {
        return columnSpan;
    }

    public void setColumnSpan(final Integer columnSpan) {
        this.columnSpan = columnSpan;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean getVisible() {
        return visible;
    }

    @Override
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public boolean isLegacy() {
        return legacy;
    }

    public void setLegacy(final boolean legacy) {
        this.legacy = legacy;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(final boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isHasRules() {
        return hasRules;
    }

    public void setHasRules(final boolean hasRules) {
        this.hasRules = hasRules;
    }

    public boolean getRequired() {
        return required;
    }

    @Override
    public void setRequired(final boolean required) {
        this.required = required;
    }

    public boolean getRequiredForSave() {
        return requiredForSave;
    }

    public void setRequiredForSave(final boolean requiredForSave) {
        this.requiredForSave = requiredForSave;
    }

    public boolean getViewOnly() {
        return viewOnly;
    }

    @Override
    public void setViewOnly(final boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    public boolean getStdConfigField() {
        return stdConfigField;
    }

    public void setStdConfigField(final boolean stdConfigField) {
        this.stdConfigField = stdConfigField;
    }

    public List<OptionValueDTO> getOptions() {
        return options;
    }

    public void setOptions(final List<OptionValueDTO> options) {
        this.options = options;
    }

    @Override
    public void addOption(final String defaultLabel, final String value, final boolean isActive, final boolean isDefault, final String guid, final int sortSeq) {
        options.add(new OptionValueDTO(defaultLabel, value, isActive, isDefault, guid, sortSeq));
    }

    @Override
    public void setSelectedValues(Object selectedValues) {
        value = selectedValues;
    }

    /**
     * Creates the list on the first call, so calls with "a" then "b" on a fresh field leave value
     * as [a, b]. If value already holds a non-List object, such as a String set through setValue,
     * the cast throws ClassCastException.
     */
    @Override
    public void addSelectedValue(final String selectedValue) {
        if (value == null) {
            value = new ArrayList<String>();
        }
        ((List<String>) value).add(selectedValue);
    }

    @Override
    public void clearOptions() {
        options = new ArrayList<>();
    }

    public Long getOptionListId() {
        return optionListId;
    }

    public void setOptionListId(final Long optionListId) {
        this.optionListId = optionListId;
    }

    public Boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(final boolean multiSelect) {
        isMultiSelect = multiSelect;
    }


    @JsonIgnore
    public Object getOldValue() {
        return oldValue;
    }

    public void setOldValue(Object oldValue) {
        this.oldValue = oldValue;
    }


    /**
     * Normalizes by type without touching the stored value. A CHECKBOX_SINGLE with no value reads
     * as false, and a RELATED_DROPDOWN holding an empty string reads as null. Every other case
     * returns value exactly as stored.
     */
    public Object getValue() {
        if (fieldType == CustomFieldType.CHECKBOX_SINGLE && value == null) {
            return false;
        }
        if (fieldType == CustomFieldType.RELATED_DROPDOWN && "".equals(value)) {
            return null;
        }

        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(final String displayValue) {
        JoinPoint point = Factory.makeJP(SET_DISPLAY_VALUE_POINT, this, this, displayValue);
        sanitize(new SetDisplayValueClosure(new Object[]{this, displayValue, point}), displayValue);
    }

    public Map<String, String> getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(final Map<String, String> moneyValue) {
        this.moneyValue = moneyValue;
    }

    public boolean isAllowNone() {
        return allowNone;
    }

    public void setAllowNone(final boolean allowNone) {
        this.allowNone = allowNone;
    }

    /**
     * Only NUMERIC and PERCENTAGE expose a precision. A MONEY field seeded with 23 by setDefaults
     * still reads null here.
     */
    public Integer getMaxPrecision() {
        if (fieldType != CustomFieldType.NUMERIC && fieldType != CustomFieldType.PERCENTAGE) {
            return null;
        } else {
            return maxPrecision;
        }
    }

    public void setMaxPrecision(final Integer maxPrecision) {
        this.maxPrecision = maxPrecision;
    }

    /**
     * A MONEY field built by the type constructor stores maxScale 2 but reports 6 through this
     * branch. NUMERIC and PERCENTAGE return the stored value, and every other type returns null.
     */
    public Integer getMaxScale() {
        if (fieldType != CustomFieldType.NUMERIC && fieldType != CustomFieldType.PERCENTAGE) {
            if (fieldType == CustomFieldType.MONEY) {
                return MONEY_MAX_SCALE;
            }
            return null;
        }
        return maxScale;
    }

    public void setMaxScale(final Integer maxScale) {
        this.maxScale = maxScale;
    }

    /**
     * Checks the type the same way as getMaxPrecision, so a MONEY field reads null even if a scale
     * was set.
     */
    public Integer getMinDisplayScale() {
        if (fieldType != CustomFieldType.NUMERIC && fieldType != CustomFieldType.PERCENTAGE) {
            return null;
        }
        return minDisplayScale;
    }

    public void setMinDisplayScale(final Integer minDisplayScale) {
        this.minDisplayScale = minDisplayScale;
    }

    /**
     * Bounds apply to NUMERIC, PERCENTAGE and MONEY. Any other type reads null even when a bound
     * was stored, and getMaxValue uses the same check.
     */
    public BigDecimal getMinValue() {
        if (fieldType != CustomFieldType.NUMERIC && fieldType != CustomFieldType.PERCENTAGE && fieldType != CustomFieldType.MONEY) {
            return null;
        }
        return minValue;
    }

    public void setMinValue(final BigDecimal minValue) {
        this.minValue = minValue;
    }

    public BigDecimal getMaxValue() {
        if (fieldType != CustomFieldType.NUMERIC && fieldType != CustomFieldType.PERCENTAGE && fieldType != CustomFieldType.MONEY) {
            return null;
        }
        return maxValue;
    }

    public void setMaxValue(final BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public List<CustomFieldDTO> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(final List<CustomFieldDTO> customFields) {
        this.customFields = customFields;
    }

    public List<List<CustomFieldDTO>> getTableRows() {
        return tableRows;
    }

    public void setTableRows(final List<List<CustomFieldDTO>> tableRows) {
        this.tableRows = tableRows;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(final Integer maxRows) {
        this.maxRows = maxRows;
    }

    public boolean isEnforceTabOrder() {
        return enforceTabOrder;
    }

    public void setEnforceTabOrder(final boolean enforceTabOrder) {
        this.enforceTabOrder = enforceTabOrder;
    }

    public boolean isDynamicSelect() {
        return dynamicSelect;
    }

    public void setDynamicSelect(final boolean dynamicSelect) {
        this.dynamicSelect = dynamicSelect;
    }

    public String getUrlTarget() {
        return urlTarget;
    }

    public void setUrlTarget(final String urlTarget) {
        JoinPoint point = Factory.makeJP(SET_URL_TARGET_POINT, this, this, urlTarget);
        sanitize(new SetUrlTargetClosure(new Object[]{this, urlTarget, point}), urlTarget);
    }

    /**
     * isRequired, isRequiredForSave, isStdConfigField, isViewOnly and isVisible read the same
     * fields as the get-prefixed accessors above. Both forms therefore always agree.
     */
    public boolean isRequired() {
        return required;
    }

    public boolean isRequiredForSave() {
        return requiredForSave;
    }

    public boolean isStdConfigField() {
        return stdConfigField;
    }

    public boolean isViewOnly() {
        return viewOnly;
    }

    public boolean isVisible() {
        return visible;
    }

    public Boolean getMultiSelect() {
        return isMultiSelect;
    }

    /**
     * Unboxes the argument, so a null Boolean throws NullPointerException. A primitive boolean
     * argument selects the other overload instead.
     */
    public void setMultiSelect(Boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    /**
     * BLOCK and TABLE are the two container types whose customFields hold children. isTable below
     * matches only TABLE.
     */
    public boolean isContainerField() {
        return this.fieldType == CustomFieldType.BLOCK ||
                this.fieldType == CustomFieldType.TABLE;
    }

    public boolean isTable() {
        if (this.fieldType == CustomFieldType.TABLE) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getEnforceTabOrder() {
        return enforceTabOrder;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(final boolean searchable) {
        this.searchable = searchable;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(final boolean unique) {
        this.unique = unique;
    }

    public String getInboundEdiName() {
        return inboundEdiName;
    }

    public void setInboundEdiName(String inboundEdiName) {
        JoinPoint point = Factory.makeJP(SET_INBOUND_EDI_NAME_POINT, this, this, inboundEdiName);
        sanitize(new SetInboundEdiNameClosure(new Object[]{this, inboundEdiName, point}), inboundEdiName);
    }

    public String getOutboundEdiName() {
        return outboundEdiName;
    }

    public void setOutboundEdiName(String outboundEdiName) {
        JoinPoint point = Factory.makeJP(SET_OUTBOUND_EDI_NAME_POINT, this, this, outboundEdiName);
        sanitize(new SetOutboundEdiNameClosure(new Object[]{this, outboundEdiName, point}), outboundEdiName);
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(final String notes) {
        JoinPoint point = Factory.makeJP(SET_NOTES_POINT, this, this, notes);
        sanitize(new SetNotesClosure(new Object[]{this, notes, point}), notes);
    }

    @Override
    public FieldAssociations getFieldAssociations() {
        return fieldAssociations;
    }

    public void setFieldAssociations(final FieldAssociations fieldAssociations) {
        this.fieldAssociations = fieldAssociations;
    }

    public FieldPermissions getFieldPermissions() {
        return fieldPermissions;
    }

    public void setFieldPermissions(final FieldPermissions fieldPermissions) {
        this.fieldPermissions = fieldPermissions;
    }

    public Long getEcaId() {
        return ecaId;
    }

    public void setEcaId(final Long ecaId) {
        this.ecaId = ecaId;
    }

    public boolean isHasUnpublishedChanges() {
        return hasUnpublishedChanges;
    }

    public void setHasUnpublishedChanges(final boolean hasUnpublishedChanges) {
        this.hasUnpublishedChanges = hasUnpublishedChanges;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(final boolean deleted) {
        isDeleted = deleted;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(final String currencyCode) {
        JoinPoint point = Factory.makeJP(SET_CURRENCY_CODE_POINT, this, this, currencyCode);
        sanitize(new SetCurrencyCodeClosure(new Object[]{this, currencyCode, point}), currencyCode);
    }

    public String getOldCurrencyCode() {
        return oldCurrencyCode;
    }

    public void setOldCurrencyCode(String oldCurrencyCode) {
        JoinPoint point = Factory.makeJP(SET_OLD_CURRENCY_CODE_POINT, this, this, oldCurrencyCode);
        sanitize(new SetOldCurrencyCodeClosure(new Object[]{this, oldCurrencyCode, point}), oldCurrencyCode);
    }

    public boolean isClearChangesAction() {
        return isClearChangesAction;
    }

    public void setClearChangesAction(boolean clearChangesAction) {
        isClearChangesAction = clearChangesAction;
    }

    /**
     * Returns the first direct child whose attrId equals the argument, or null if none does or the
     * list is empty. A child with a null attrId that is reached before a match throws
     * NullPointerException. A null argument matches nothing.
     */
    public CustomFieldDTO getChildField(Long attributeId) {
        return getCustomFields().stream()
                .filter(f -> f.getAttrId().equals(attributeId)).findFirst()
                .orElse(null);
    }

    /**
     * Same search by name. A child with a null name that is reached before a match throws
     * NullPointerException.
     */
    public CustomFieldDTO getChildField(String name) {
        return getCustomFields().stream()
                .filter(f -> f.getName().equals(name)).findFirst()
                .orElse(null);
    }

    /**
     * The comparison runs the other way round. A child with no outbound EDI name simply fails to
     * match, while a null argument throws NullPointerException as soon as any child is checked.
     */
    public CustomFieldDTO getChildFieldByOutboundEdiName(String name) {
        return getCustomFields().stream()
            .filter(f -> name.equals(f.getOutboundEdiName())).findFirst()
            .orElse(null);
    }

    /**
     * Shallow, partial copy made through the setters, so every String value passes through the
     * sanitizing advice again. Raw fields are copied, not getter results: a MONEY field's stored
     * maxScale 2 is copied rather than the 6 that getMaxScale reports. value, oldValue,
     * displayValue, moneyValue, children, table rows, permissions, fieldId, ecaId, legacyValueId
     * and the dirty, allowNone, dynamicSelect, deleted, unpublished-changes and clear-changes
     * flags keep the no-arg defaults.
     */
    public CustomFieldDTO copy() {
        CustomFieldDTO field = new CustomFieldDTO();
        field.setActive(this.active);
        field.setAttrId(this.attrId);
        field.setColumn(this.column);
        field.setColumnSpan(this.columnSpan);
        field.setDataClass(this.dataClass);
        field.setDataType(this.dataType);
        field.setDefaultDescription(this.defaultDescription);
        field.setDefaultLabel(this.defaultLabel);
        field.setEnforceTabOrder(this.enforceTabOrder);
        field.setFieldType(this.fieldType);
        field.setGuid(this.guid);
        field.setHeight(this.height);
        field.setHelp(this.help);
        field.setInboundEdiName(this.inboundEdiName);
        field.setInputDisplayWidth(this.inputDisplayWidth);
        field.setMaxLength(this.maxLength);
        field.setMaxPrecision(this.maxPrecision);
        field.setMaxRows(this.maxRows);
        field.setMaxScale(this.maxScale);
        field.setMaxValue(this.maxValue);
        field.setMinDisplayScale(this.minDisplayScale);
        field.setMinValue(this.minValue);
        field.setMultiSelect(this.isMultiSelect);
        field.setName(this.name);
        field.setNotes(this.notes);
        field.setOptionListId(this.optionListId);
        // The options list is shared, not duplicated, so addOption on either field shows in both
        // until one of them calls clearOptions.
        field.setOptions(this.options);
        field.setOutboundEdiName(this.outboundEdiName);
        field.setParentAttrId(this.parentAttrId);
        field.setParentFieldType(this.parentFieldType);
        field.setCurrencyCode(this.currencyCode);
        field.setOldCurrencyCode(this.oldCurrencyCode);
        field.setPartnerId(this.partnerId);
        field.setPublishState(this.publishState);
        field.setRequired(this.required);
        field.setRequiredForSave(this.requiredForSave);
        field.setRow(this.row);
        field.setRowSequenceId(this.rowSequenceId);
        field.setSearchable(this.searchable);
        field.setSectionName(this.sectionName);
        field.setSectionGuid(this.sectionGuid);
        field.setSortSequence(this.sortSequence);
        field.setStdConfigField(this.stdConfigField);
        field.setUnique(this.unique);
        field.setUrlTarget(this.urlTarget);
        field.setViewOnly(this.viewOnly);
        field.setVisible(this.visible);
        field.setHasRules(this.hasRules);
        field.setLegacy(this.legacy);
        // The copy ends up sharing this object's FieldAssociations instance, so a change made
        // through either field shows in both.
        if (field.getFieldAssociations() != null) {
            field.setFieldAssociations(this.fieldAssociations);
        }
        return field;
    }

    /**
     * Prints the raw value field, not getValue, so an unset checkbox shows value=null here.
     */
    @Override
    public String toString() {
        return "CustomFieldDTO{" +
                "name='" + name + '\'' +
                ", attrId=" + attrId +
                ", parentAttrId=" + parentAttrId +
                ", fieldType=" + fieldType +
                ", guid='" + guid + '\'' +
                ", value=" + value +
                '}';
    }

    /**
     * Each *Body method is the assignment that the matching Set*Closure performs when the advice
     * runs it. It writes the field directly instead of calling the public setter, which would
     * enter the advice again.
     */
    static final void setGuidBody(CustomFieldDTO field, String guid, JoinPoint point) {
        field.guid = guid;
    }

    static final void setNameBody(CustomFieldDTO field, String name, JoinPoint point) {
        field.name = name;
    }

    static final void setSectionNameBody(CustomFieldDTO field, String sectionName, JoinPoint point) {
        field.sectionName = sectionName;
    }

    static final void setSectionGuidBody(CustomFieldDTO field, String sectionGuid, JoinPoint point) {
        field.sectionGuid = sectionGuid;
    }

    static final void setDefaultLabelBody(CustomFieldDTO field, String defaultLabel, JoinPoint point) {
        field.defaultLabel = defaultLabel;
    }

    static final void setHelpBody(CustomFieldDTO field, String help, JoinPoint point) {
        field.help = help;
    }

    static final void setDefaultDescriptionBody(CustomFieldDTO field, String defaultDescription, JoinPoint point) {
        field.defaultDescription = defaultDescription;
    }

    static final void setDisplayValueBody(CustomFieldDTO field, String displayValue, JoinPoint point) {
        field.displayValue = displayValue;
    }

    static final void setUrlTargetBody(CustomFieldDTO field, String urlTarget, JoinPoint point) {
        field.urlTarget = urlTarget;
    }

    static final void setInboundEdiNameBody(CustomFieldDTO field, String inboundEdiName, JoinPoint point) {
        field.inboundEdiName = inboundEdiName;
    }

    static final void setOutboundEdiNameBody(CustomFieldDTO field, String outboundEdiName, JoinPoint point) {
        field.outboundEdiName = outboundEdiName;
    }

    static final void setNotesBody(CustomFieldDTO field, String notes, JoinPoint point) {
        field.notes = notes;
    }

    static final void setCurrencyCodeBody(CustomFieldDTO field, String currencyCode, JoinPoint point) {
        field.currencyCode = currencyCode;
    }

    static final void setOldCurrencyCodeBody(CustomFieldDTO field, String oldCurrencyCode, JoinPoint point) {
        field.oldCurrencyCode = oldCurrencyCode;
    }

    // Runs the setter closure through the HTML-sanitizing advice, which performs the actual assignment.
    private void sanitize(AroundClosure closure, String input) {
        // The advice's entry point can throw any Throwable, so it is caught here and passed on.
        try {
            // linkClosureAndJoinPoint takes the join point from the last slot of the closure's
            // state and binds the closure to it, so proceeding in the advice calls the closure's
            // run. The setters therefore must keep the join point as the last state element.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(AROUND_FLAGS), input);
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only tells the compiler that this path ends
            // here, and the original throwable, checked or not, reaches the setter's caller
            // without a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Describes a method-execution join point on a public void method of this class that takes one
     * String. The factory reads the modifier string "1" as the public flag.
     */
    private static JoinPoint.StaticPart setterPoint(Factory factory, String methodName, String paramName, int line) {
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", methodName, "com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "java.lang.String", paramName, "", "void"), line);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail at run time. At the call site T is inferred
        // as RuntimeException, so no checked exception needs declaring.
        throw (T) thrown;
    }
}
