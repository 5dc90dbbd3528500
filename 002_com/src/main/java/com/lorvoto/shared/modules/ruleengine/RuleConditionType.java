/*
 * Enumerates the kinds of condition a rule can test, pairing each with the string used in stored
 * data and a display label. Six constants (MATTER_STATUS, REQUEST_TYPE, INTAKE_ASSIGNED and the
 * three matter dates) also name a data class, a context class with a property, and the field and
 * data types; the rest leave those null. fromDbValue turns a stored string back into a constant
 * through a lazily built map. getCode exposes the constant name rather than the stored string.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.code.CodeValue;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.ruleengine.matter.MatterRuleContext;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Definition Class to represent the types of conditions a rule can check
 */
public enum RuleConditionType implements CodeValue {
    /**
     * DATE_TIME and the three MATTER_*_DATE constants share the stored value CDDateTimeCondition,
     * so that value maps back to only one of them in fromDbValue.
     */
    DATE_TIME("CDDateTimeCondition", "Matter Data"),
    DIVISION_OFFICE("CDDivisionOfficeCondition", "Division/Office"),
    FIELD("CDFieldCondition", "Field"),
    LOCATION("CDLocationCondition", "Location"),
    MATTER_STATUS("CDMatterStatusCondition", "Matter Status", DataClass.LPMTTR, MatterRuleContext.class, "statusId", CustomFieldType.MULTI_OPTION, CustomDataType.STRING),
    MATTER_TYPE("CDMatterTypeCondition", "Matter Type"),
    OPTION_FIELD("CDOptionFieldCondition", "Option Field"),
    PAGE_MODE("CDPageModeCondition", "Page Mode"),
    ROLE("CDRoleCondition", "User Role"),
    USER_GROUP("CDUserGroup", "User Group"),
    CONTACT_TYPE("CDContactTypeCondition", "Contact Type"),
    REQUEST_TYPE("REQUEST_TYPE", "Request Type", DataClass.LPMTTR, MatterRuleContext.class, "requestTypeId", CustomFieldType.MULTI_OPTION, CustomDataType.NUMERIC),
    INTAKE_ASSIGNED("CDAssignIntakeCondition", "Intake Assigned", DataClass.LPMTTR, MatterRuleContext.class, "intakeOwnerId", CustomFieldType.INTAKE_OWNER, CustomDataType.NUMERIC),
    PARTICIPANT_ROLE("CDParticipantRoleCondition", "Participant Role"),
    WORKFLOW_TASK_COMPLETE("WorkflowTaskComplete", "Workflow Task Complete"),
    MATTER_CREATE_DATE("CDDateTimeCondition", "Matter Create Date", DataClass.LPMTTR, MatterRuleContext.class, "matterCreateDate", CustomFieldType.DATEONLY, CustomDataType.DATEONLY),
    MATTER_CLOSE_DATE("CDDateTimeCondition", "Matter Close Date", DataClass.LPMTTR, MatterRuleContext.class, "matterCloseDate", CustomFieldType.DATEONLY, CustomDataType.DATEONLY),
    MATTER_ASSIGN_DATE("CDDateTimeCondition", "Matter Assign Date", DataClass.LPMTTR, MatterRuleContext.class, "matterAssignDate", CustomFieldType.DATEONLY, CustomDataType.DATEONLY);

    private String dbConditionType;
    private String description;
    /**
     * Lookup from stored value to constant; it is volatile so that a thread which sees the map
     * sees it fully populated.
     */
    private static volatile Map<String, RuleConditionType> ruleConditionTypeMap = null;

    private DataClass dataClass;
    private Class<?> contextObject;
    private String objectProperty;
    private CustomFieldType fieldType;
    private CustomDataType dataType;
    private static final Logger log = LoggerFactory.getLogger(RuleConditionType.class);

    RuleConditionType(final String dbConditionType, final String description) {
        this.dbConditionType = dbConditionType;
        this.description = description;
    }

    /**
     * Delegates to the two-argument constructor first, then fills in the metadata that the short
     * constants leave null.
     */
    RuleConditionType(final String dbConditionType, final String description, final DataClass dataClass, final Class<?> contextObject, final String objectProperty, final CustomFieldType fieldType, final CustomDataType dataType) {
        this(dbConditionType, description);
        this.dataClass = dataClass;
        this.contextObject = contextObject;
        this.objectProperty = objectProperty;
        this.fieldType = fieldType;
        this.dataType = dataType;
    }

    public String getDbConditionType() {
        return dbConditionType;
    }

    public static RuleConditionType fromDbValue(final String value) {
        // The map is filled in a local variable and published only when complete, so concurrent
        // readers never see a partial map.
        if (ruleConditionTypeMap == null) {
            final Map<String, RuleConditionType> map = new HashMap<>();
            for (final RuleConditionType ruleConditionType : RuleConditionType.values()) {
                // Later constants overwrite earlier ones with the same key. For
                // CDDateTimeCondition, DATE_TIME is replaced in turn by MATTER_CREATE_DATE,
                // MATTER_CLOSE_DATE and finally MATTER_ASSIGN_DATE, which is the constant lookups
                // return.
                map.put(ruleConditionType.dbConditionType, ruleConditionType);
            }
            ruleConditionTypeMap = map;
        }
        final RuleConditionType ruleConditionType = ruleConditionTypeMap.get(value);
        // Unknown or null values are logged at info level and returned as null rather than
        // throwing.
        if (ruleConditionType == null) {
            log.info("Could not find RuleConditionType from value: {}", value);
        }
        return ruleConditionType;
    }

    @Override
    public String getCode() {
        return name();
    }

    @Override
    public String getDescription() {
        return description;
    }

    public DataClass getDataClass() {
        return dataClass;
    }

    public Class<?> getContextObject() {
        return contextObject;
    }

    public String getContextObjectProperty() {
        return objectProperty;
    }

    public CustomFieldType getFieldType() {
        return fieldType;
    }

    public CustomDataType getDataType() {
        return dataType;
    }
}
