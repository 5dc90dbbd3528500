/*
 * Carries one rule action between layers and as JSON: its target, action type, ordering, the
 * option, section, field, string, parameter and intake-action values it acts on, and display text.
 * The list properties grow through add methods that create each list on first use, so their
 * getters return null until then. The guid, description and additional display data setters do not
 * assign directly. Each packs the object, the value and a join point into a closure and hands it
 * to SanitizeHtmlAdvice, and the field is written inside that closure's run through the matching
 * static body method.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null properties are left out of the JSON, so lists that were never added to and an unset action
 * type do not appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleActionDTO implements Serializable {

    // Flags used when linking an around closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    private Long id;
    private Long ruleId;
    private String guid;
    private Long lhClientId;
    private int sortSequence;
    /**
     * Defaults to NONE, so getRuleStatementClass returns "NONE" on a new object instead of
     * failing.
     */
    private RuleActionTarget ruleActionTarget = RuleActionTarget.NONE;
    private RuleActionType actionType;
    private List<OptionValueDTO> optionValues; // option values
    private List<CustomFieldSectionDTO> sections; // section values
    private List<CustomFieldDTO> fields; // field values
    private List<String> stringValues;
    private List<RuleParameterDTO> parameters;
    private List<IntakeAction> intakeActions;
    private String description;
    private String additionalDisplayData;
    private List<CkeditorModuleDetails> ckeditorModules;
    private String currency;

    // Join points of the setters whose values are passed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setGuidStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;
    private static JoinPoint.StaticPart setAdditionalDisplayDataStaticPart;

    static {
        // Builds the join point metadata once, when the class is loaded, so it exists before any
        // instance can call the sanitizing setters that read it.
        initStaticParts();
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(final Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * JSON output leaves this id out even when it is set.
     */
    @JsonIgnore
    public Long getLhClientId() {
        return lhClientId;
    }

    public void setLhClientId(final Long lhClientId) {
        this.lhClientId = lhClientId;
    }

    public void setGuid(final String guid) {
        try {
            // Describes this call to setGuid with the shared static part, this object as both this
            // and target, and guid as the argument.
            JoinPoint joinPoint = Factory.makeJP(setGuidStaticPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetGuidClosure reads the state by index in the order object, value, join point;
            // changing the order breaks the casts in its run.
            Object[] state = new Object[] {this, guid, joinPoint};
            // The advice receives the linked closure and the raw value; guid is stored only if the
            // advice runs the closure.
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), guid);
        } catch (Throwable thrown) {
            // Passes on any throwable from the advice unchanged, checked ones included, without
            // declaring them.
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setSortSequence(final int sortSequence) {
        this.sortSequence = sortSequence;
    }

    public int getSortSequence() {
        return sortSequence;
    }

    public RuleActionTarget getRuleActionTarget() {
        return ruleActionTarget;
    }

    public void setRuleActionTarget(final RuleActionTarget ruleActionTarget) {
        this.ruleActionTarget = ruleActionTarget;
    }

    public RuleActionType getActionType() {
        return actionType;
    }

    @JsonIgnore
    public String getRuleStatementClass() {
        // Reads the statement type from the target: the default NONE gives "NONE", and a null
        // target passed to the setter throws NullPointerException here.
        return this.ruleActionTarget.getDbStatementType();
    }

    public void setActionType(final RuleActionType type) {
        actionType = type;
    }

    @JsonIgnore
    public String getRuleActionTypeName() {
        // actionType has no default, so this throws NullPointerException until a type is set.
        return actionType.name();
    }

    /**
     * Creates the list on the first add; duplicates and nulls are appended as given.
     */
    public void addOptionValue(final OptionValueDTO optionValue) {
        if (optionValues == null) {
            optionValues = new ArrayList<OptionValueDTO>();
        }
        optionValues.add(optionValue);
    }

    public List<OptionValueDTO> getOptionValues() {
        return optionValues;
    }

    public void addSection(final CustomFieldSectionDTO section) {
        if (sections == null) {
            sections = new ArrayList<CustomFieldSectionDTO>();
        }
        sections.add(section);
    }

    public List<CustomFieldSectionDTO> getSections() {
        return sections;
    }

    public void setSections(final List<CustomFieldSectionDTO> sections) {
        this.sections = sections;
    }

    /**
     * A message in rich text: a Set Text Value action on a rich-text field.
     */
    @JsonIgnore
    public boolean isRtfMessage() {
        // False when fields is null or empty; one rich-text field among several is enough, so a
        // Set Text Value action on a text field plus a rich-text field gives true.
        return actionType == RuleActionType.SetTextValue && fields != null
                && fields.stream().anyMatch(field -> field.getFieldType() == CustomFieldType.RICHTEXT);
    }

    public List<CkeditorModuleDetails> getCkeditorModules() {
        return ckeditorModules;
    }

    public void setCkeditorModules(final List<CkeditorModuleDetails> ckeditorModules) {
        this.ckeditorModules = ckeditorModules;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void addField(final CustomFieldDTO field) {
        if (fields == null) {
            fields = new ArrayList<CustomFieldDTO>();
        }
        fields.add(field);
    }

    public List<CustomFieldDTO> getFields() {
        return fields;
    }

    public void addStringValue(final String value) {
        if (stringValues == null) {
            stringValues = new ArrayList<String>();
        }
        stringValues.add(value);
    }

    public List<String> getStringValues() {
        return stringValues;
    }

    public List<RuleParameterDTO> getParameters() {
        return parameters;
    }

    /**
     * Wraps each key and value in a RuleParameterDTO; a repeated key adds a second entry and does
     * not replace the first.
     */
    public void addParameter(final String key, final String value) {
        if (parameters == null) {
            parameters = new ArrayList<RuleParameterDTO>();
        }
        this.parameters.add(new RuleParameterDTO(key, value));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDescriptionStaticPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, description, joinPoint};
            // Follows the setGuid sequence, with SetDescriptionClosure and its body method writing
            // description.
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAdditionalDisplayData() {
        return additionalDisplayData;
    }

    public void setAdditionalDisplayData(final String additionalDisplayData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAdditionalDisplayDataStaticPart, this, this, additionalDisplayData);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, additionalDisplayData, joinPoint};
            // Follows the setGuid sequence, with SetAdditionalDisplayDataClosure and its body
            // method writing additionalDisplayData.
            advice.sanitizeHtml(new SetAdditionalDisplayDataClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    additionalDisplayData);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<IntakeAction> getIntakeActions() {
        return intakeActions;
    }

    public void setIntakeActions(List<IntakeAction> intakeActions) {
        this.intakeActions = intakeActions;
    }

    public void addIntakeActions(String intakeAction) {
        // Unlike the other add methods, this also replaces an empty list, including one passed to
        // setIntakeActions, so that empty list is never added to.
        if (CollectionUtils.isEmpty(intakeActions)) {
            intakeActions = new ArrayList<>();
        }
        intakeActions.add(IntakeAction.fromString(intakeAction));
    }

    /**
     * SetGuidClosure calls this from run; it is where the guid field is assigned.
     */
    static final void setGuidBody(RuleActionDTO dto, String guid, JoinPoint joinPoint) {
        dto.guid = guid;
    }

    static final void setDescriptionBody(RuleActionDTO dto, String description, JoinPoint joinPoint) {
        dto.description = description;
    }

    static final void setAdditionalDisplayDataBody(RuleActionDTO dto, String additionalDisplayData,
            JoinPoint joinPoint) {
        dto.additionalDisplayData = additionalDisplayData;
    }

    private static void initStaticParts() {
        // Each static part records a method-execution join point for one sanitized setter: its
        // modifiers, declaring type, parameter type and name, and void return. The setters build
        // their join points from these parts.
        Factory factory = new Factory("RuleActionDTO.java", RuleActionDTO.class);
        setGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.ruleengine.RuleActionDTO",
                "java.lang.String", "guid", "", "void"), 87);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.ruleengine.RuleActionDTO",
                "java.lang.String", "description", "", "void"), 190);
        setAdditionalDisplayDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdditionalDisplayData",
                "com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "java.lang.String", "additionalDisplayData", "",
                "void"), 198);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, which is inferred as RuntimeException at each call, lets
        // checked throwables escape. The RuntimeException return type only lets callers write
        // throw rethrow(...) so that the compiler sees the branch end.
        throw (T) thrown;
    }
}
