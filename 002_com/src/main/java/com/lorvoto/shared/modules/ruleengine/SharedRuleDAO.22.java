/*
 * Builds a RuleDTO in memory from result-set rows, one row per call. Condition and action rows
 * create new objects and append them to the rule. The other handlers look up a parent by its
 * CONDITIONID or STATEMENTID column and attach page modes, values, options, parameters, fields or
 * sections to it. Parent rows must therefore be read before their child rows, because a child
 * whose parent is not yet on the rule is silently dropped. Every handler catches any Throwable and
 * throws what rethrow$ returns, so SQLException escapes without being declared.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;

import org.springframework.stereotype.Repository;

@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO{

    private void populateConditionFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO ruleCondition = new RuleConditionDTO();
            ruleCondition.setId(rs.getLong("ID"));
            // The inherited getLong helper is used so the result can be tested for null below;
            // that test decides whether a custom field is attached.
            ruleCondition.setAttributeId(getLong(rs, "ATTR_ID"));
            ruleCondition.setConditionData(rs.getString("CONDITION_DATA"));
            ruleCondition.setGuid(rs.getString("CONDITION_GUID"));
            // Enum valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null column; either leaves through the catch at the end.
            ruleCondition.setOperator(RuleOperator.valueOf(rs.getString("OPERATOR")));
            ruleCondition.setDateTime(rs.getDate("DATETIME"));
            ruleCondition.setDateType(rs.getString("DATETYPE"));

            // Date rules get a condition type derived from their date type
            switch (ruleCondition.getDateType() != null && !ruleCondition.getDateType().isEmpty()
                    ? ruleCondition.getDateType() : "") {
                // For example, a row with DATETYPE CLOSED becomes MATTER_CLOSE_DATE whatever
                // CONDITIONTYPE holds. A null or empty date type is turned into the empty string
                // first, because switching on null would throw, and it then falls to the default.
                case "ASSIGNED":
                    ruleCondition.setRuleConditionType(RuleConditionType.MATTER_ASSIGN_DATE);
                    break;
                case "CLOSED":
                    ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CLOSE_DATE);
                    break;
                case "CREATION":
                    ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CREATE_DATE);
                    break;
                default:
                    ruleCondition.setRuleConditionType(RuleConditionType.fromDbValue(rs.getString("CONDITIONTYPE")));
            }

            // The condition is added before its field is set, which is harmless because the rule
            // holds the same object. Adding it here lets the later per-condition handlers find it
            // through getCondition.
            rule.getRuleConditions().add(ruleCondition);

            // The condition refers to a custom field
            if (ruleCondition.getAttributeId() != null) {
                CustomFieldDTO field = new CustomFieldDTO();
                // The column is re-read as a primitive, which is only correct because this branch
                // runs solely when the attribute id is non-null.
                field.setAttrId(rs.getLong("ATTR_ID"));
                field.setName(rs.getString("NAME"));
                field.setGuid(rs.getString("GUID"));
                // The DATATYPE text must match a CustomDataType constant name exactly, or the
                // whole row fails.
                field.setDataType(CustomDataType.valueOf(rs.getString("DATATYPE")));
                field.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
                ruleCondition.setFieldCondition(field);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionPageModeFromRow(RuleDTO rule, ResultSet rs) {
        try {
            // A null result means no condition with this id has been added yet, so the row is
            // skipped instead of raising an error.
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addPageMode(PageMode.valueOf(rs.getString("PAGEMODE")));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionGuidValueFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addGuidValue(rs.getString("GUID"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionStringValueFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addStringValue(rs.getString("VALUE"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionOptionFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                // getOptionValue is the inherited helper that builds the option from the same row.
                condition.addOptionValue(getOptionValue(rs));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionParameterFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addParameter(rs.getString("PARAMETER_NAME"), rs.getString("PARAMETER_VALUE"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleActionDTO ruleStatement = new RuleActionDTO();
            // The rule id and client id are copied from the rule, so the rule must already carry
            // them when its action rows are read.
            ruleStatement.setRuleId(rule.getId());
            ruleStatement.setLhClientId(rule.getLhClientId());
            ruleStatement.setId(rs.getLong("ID"));
            ruleStatement.setGuid(rs.getString("GUID"));
            ruleStatement.setRuleActionTarget(RuleActionTarget.fromDbValue(rs.getString("RULESTATEMENTCLASS")));
            // Unlike the target, which goes through fromDbValue, the action type must equal a
            // RuleActionType constant name.
            ruleStatement.setActionType(RuleActionType.valueOf(rs.getString("ACTIONTYPE")));

            rule.getRuleActions().add(ruleStatement);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementCustomFieldFromRow(RuleDTO rule, ResultSet rs) {
        try {
            // Child rows carry the parent in STATEMENTID, while action rows carry their own id in
            // ID.
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            if (statement != null) {
                CustomFieldDTO field = new CustomFieldDTO();
                // This query names the column ATTRID, not ATTR_ID as in condition rows. No data
                // type is set, unlike fields attached to conditions.
                field.setAttrId(rs.getLong("ATTRID"));
                field.setName(rs.getString("NAME"));
                field.setGuid(rs.getString("GUID"));
                field.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
                statement.addField(field);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementSectionFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            if (statement != null) {
                CustomFieldSectionDTO section = new CustomFieldSectionDTO();
                // The section's attribute id is taken from SECTIONID.
                section.setAttrId(rs.getLong("SECTIONID"));
                section.setGuid(rs.getString("GUID"));
                section.setName(rs.getString("NAME"));
                statement.addSection(section);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementStringFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            if (statement != null) {
                // Values are appended in the order the rows arrive, so the query's ordering
                // decides the list order.
                statement.addStringValue(rs.getString("VALUE"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
