/*
 * Carries one rule condition between layers as a serializable, JSON-mappable bean: a condition
 * type and operator, plus whichever value lists that type needs. The value lists start null and
 * are created on first add through getList. With NON_NULL inclusion, a condition with no values of
 * a kind leaves that list out of its JSON. Derived helpers expose the stored forms of the type and
 * operator while staying out of the JSON.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PageMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Null fields, including lists that were never filled, are left out of the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleConditionDTO implements Serializable {
    private Long id;

    private Long ruleId;

    private String guid;

    private Long lhClientId;

    private RuleConditionType ruleConditionType;

    private String description;

    private RuleOperator operator;

    private String conditionData;

    private Long attributeId;

    private CustomFieldDTO fieldCondition;

    private List<PageMode> pageModes;

    private List<String> guidValues;

    private List<String> stringValues;

    private List<OptionValueDTO> optionValues;

    private Date dateTime;

    private String dateType;

    /**
     * Named parameters attached to the condition, either built up by addParameter or replaced
     * whole by setParameters.
     */
    private List<RuleParameterDTO> parameters;

    private String additionalDisplayData;

    public RuleConditionDTO() {
    }

    /**
     * Sets only the type, operator and data; ids, lists and parameters stay null until they are
     * set or added.
     */
    public RuleConditionDTO(final RuleConditionType conditionType, final RuleOperator operator, final String conditionData) {
        this.ruleConditionType = conditionType;
        this.operator = operator;
        this.conditionData = conditionData;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Kept out of the JSON written for this condition, although it can still be set.
     */
    @JsonIgnore
    public Long getLhClientId() {
        return lhClientId;
    }

    public void setLhClientId(final Long lhClientId) {
        this.lhClientId = lhClientId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(final Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public RuleConditionType getRuleConditionType() {
        return ruleConditionType;
    }

    /**
     * Requires ruleConditionType to be set; with a null type this call throws
     * NullPointerException. It is ignored for JSON because it only restates the type in its stored
     * form.
     */
    @JsonIgnore
    public String getDbConditionType() {
        return this.ruleConditionType.getDbConditionType();
    }

    public void setRuleConditionType(final RuleConditionType ruleConditionType) {
        this.ruleConditionType = ruleConditionType;
    }

    public RuleOperator getOperator() {
        return operator;
    }

    /**
     * Stores the operator by its enum constant name and passes a null operator through as null,
     * unlike getDbConditionType.
     */
    @JsonIgnore
    public String getOperatorDbValue() {
        return operator != null ? operator.name() : null;
    }

    public void setOperator(final RuleOperator operator) {
        this.operator = operator;
    }

    public String getConditionData() {
        return conditionData;
    }

    public void setConditionData(final String conditionData) {
        this.conditionData = conditionData;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(final Long attributeId) {
        this.attributeId = attributeId;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(final Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(final String dateType) {
        this.dateType = dateType;
    }

    /**
     * Creates the list on first use, so getPageModes returns null until a mode has been added;
     * duplicates are kept in the order they were added.
     */
    public void addPageMode(final PageMode pageMode) {
        this.pageModes = getList(this.pageModes);
        this.pageModes.add(pageMode);
    }

    /**
     * Returns the live list, so changes made by the caller change this DTO too.
     */
    public List<PageMode> getPageModes() {
        return pageModes;
    }

    public void addGuidValue(final String guid) {
        this.guidValues = getList(this.guidValues);
        this.guidValues.add(guid);
    }

    public List<String> getGuidValues() {
        return guidValues;
    }

    /**
     * Appends to stringValues, not guidValues, despite the parameter name.
     */
    public void addStringValue(final String guid) {
        this.stringValues = getList(this.stringValues);
        this.stringValues.add(guid);
    }

    public List<String> getStringValues() {
        return stringValues;
    }

    public void addOptionValue(final OptionValueDTO optionValue) {
        this.optionValues = getList(this.optionValues);
        this.optionValues.add(optionValue);
    }

    public List<OptionValueDTO> getOptionValues() {
        return optionValues;
    }

    public CustomFieldDTO getFieldCondition() {
        return fieldCondition;
    }

    public void setFieldCondition(final CustomFieldDTO fieldCondition) {
        this.fieldCondition = fieldCondition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public List<RuleParameterDTO> getParameters() {
        return parameters;
    }

    public void setParameters(final List<RuleParameterDTO> parameters) {
        this.parameters = parameters;
    }

    /**
     * Builds the parameter list on demand the same way getList does, then wraps each name and
     * value pair in a new RuleParameterDTO.
     */
    public void addParameter(final String name,final String value) {
        if(null == this.parameters) {
            this.parameters = new ArrayList<RuleParameterDTO>();
        }
        this.parameters.add(new RuleParameterDTO(name,value));
    }

    public String getAdditionalDisplayData() {
        return additionalDisplayData;
    }

    public void setAdditionalDisplayData(final String additionalDisplayData) {
        this.additionalDisplayData = additionalDisplayData;
    }

    // Returns the given list, or a new empty list when it is null
    private <T> T getList(final T list) {
        if (list != null) {
            return list;
        } else {
            // T is inferred as the field's list type, so the new ArrayList is cast back unchecked;
            // no element type is checked at runtime.
            return (T) new ArrayList<T>();
        }
    }
}
