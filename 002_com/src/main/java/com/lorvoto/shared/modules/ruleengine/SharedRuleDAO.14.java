/*
 * Maps rule data read through JDBC onto rule DTOs. One method runs a stored-procedure call for a
 * rule's history and builds one RuleHistoryDTO per returned row. The populate methods each consume
 * a result set supplied by the caller and attach its rows to a RuleDTO that already exists.
 * populateStatements creates the rule's actions, and the statement-level methods then find those
 * actions by STATEMENTID through rule.getStatement. So populateStatements is expected to run
 * before them, and the condition methods likewise rely on conditions already held by the rule.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

// Deadlock retries and SQL logging are woven in by the DeadLockRetryHandler and SqlLogger aspects.
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * The includeUIRules flag does not reach the query; only the translated client id and the rule
     * id are bound as named parameters.
     */
    private List<RuleHistoryDTO> getRuleHistoryByRuleId(Long clientId, Long ruleId, boolean includeUIRules) {
        // The SQL text calls a stored procedure and passes the named parameters positionally, so
        // the order clientId then ruleId must match the procedure's signature.
        return jdbcTemplate.query("b_ucdf_rule_history :clientId, :ruleId",
                new MapSqlParameterSource("clientId", getLHClientId(clientId)).addValue("ruleId", ruleId),
                (rs, rowNum) -> {
                    RuleHistoryDTO history = new RuleHistoryDTO();
                    history.setId(rs.getLong("ID"));
                    history.setGuid(rs.getString("GUID"));
                    // STARTTIME is converted without a null check, whereas ENDTIME and EXPORTDATE
                    // below map a SQL NULL to a null LocalDateTime.
                    history.setStartTime(rs.getTimestamp("STARTTIME").toLocalDateTime());
                    history.setEndTime(rs.getTimestamp("ENDTIME") != null ? rs.getTimestamp("ENDTIME").toLocalDateTime() : null);
                    history.setMatchedDocCount(rs.getInt("MATCHED_DOC_COUNT"));
                    // getLong returns 0 rather than null when PARTNERID is NULL, following JDBC's
                    // rule for primitive getters.
                    history.setPartnerId(rs.getLong("PARTNERID"));
                    history.setStatementName(rs.getString("NAME"));
                    history.setStatementType(CustomRuleStatementType.fromFrontEndName(rs.getString("TYPE")));
                    history.setBatch(rs.getString("BATCH"));
                    history.setExportDate(rs.getTimestamp("EXPORTDATE") != null ? rs.getTimestamp("EXPORTDATE").toLocalDateTime() : null);
                    history.setMatches(rs.getString("MATCHES"));
                    history.setLogAction(rs.getString("LOGACTION"));
                    history.setLogInfo1(rs.getString("LOGINFO1"));
                    history.setLogInfo2(rs.getString("LOGINFO2"));
                    history.setLogInfo3(rs.getString("LOGINFO3"));
                    history.setLogInfo4(rs.getString("LOGINFO4"));
                    return history;
                }
        );
    }

    /**
     * SneakyThrows lets the SQLException from the cursor leave these methods without a throws
     * clause. Each loop advances from the current position to the end, so the result set is fully
     * consumed after one call.
     */
    @SneakyThrows
    private void populateStatements(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO ruleAction = new RuleActionDTO();
            // Each action copies the rule id and LH client id from the parent rule rather than
            // reading them from the row.
            ruleAction.setRuleId(rule.getId());
            ruleAction.setLhClientId(rule.getLhClientId());
            ruleAction.setId(rs.getLong("ID"));
            ruleAction.setGuid(rs.getString("GUID"));
            ruleAction.setRuleActionTarget(RuleActionTarget.fromDbValue(rs.getString("RULESTATEMENTCLASS")));
            // Enum.valueOf throws IllegalArgumentException if ACTIONTYPE is null or does not
            // exactly match a RuleActionType constant name.
            ruleAction.setActionType(RuleActionType.valueOf(rs.getString("ACTIONTYPE")));
            rule.getRuleActions().add(ruleAction);
        }
    }

    @SneakyThrows
    private void populateStatementStrings(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            // A row whose STATEMENTID has no matching action depends on what getStatement returns
            // for an unknown id. Several rows with the same id add several string values to the
            // same action, in row order.
            RuleActionDTO ruleAction = rule.getStatement(rs.getLong("STATEMENTID"));
            ruleAction.addStringValue(rs.getString("VALUE"));
        }
    }

    @SneakyThrows
    private void populateStatementCustomFields(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            CustomFieldDTO customField = new CustomFieldDTO();
            customField.setAttrId(rs.getLong("ATTRID"));
            customField.setName(rs.getString("NAME"));
            customField.setGuid(rs.getString("GUID"));
            customField.setPartnerId(rs.getLong("PARTNERID"));
            customField.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
            statement.addField(customField);
        }
    }

    @SneakyThrows
    private void populateStatementSections(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            CustomFieldSectionDTO section = new CustomFieldSectionDTO();
            // The section id comes from the SECTIONID column rather than ATTRID, unlike the
            // custom-field mapping above.
            section.setAttrId(rs.getLong("SECTIONID"));
            section.setGuid(rs.getString("GUID"));
            section.setName(rs.getString("NAME"));
            section.setPartnerId(rs.getLong("PARTNERID"));
            statement.addSection(section);
        }
    }

    @SneakyThrows
    private void populateStatementOptions(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            // The inherited getOptionValue reads the option from the current row, so it must be
            // called before rs.next() moves the cursor.
            statement.addOptionValue(getOptionValue(rs));
        }
    }

    @SneakyThrows
    private void populateStatementParameters(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            // Parameters are added as name and value pairs; how a repeated PARAMETER_NAME is
            // handled is decided by addParameter.
            statement.addParameter(rs.getString("PARAMETER_NAME"), rs.getString("PARAMETER_VALUE"));
        }
    }

    @SneakyThrows
    private void populateStatementIntakeActions(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            statement.addIntakeActions(rs.getString("ACTION_ID"));
        }
    }

    @SneakyThrows
    private void populateConditionParameters(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            // Rows are keyed by CONDITIONID and attach to conditions the rule already holds rather
            // than creating new ones.
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            condition.addParameter(rs.getString("PARAMETER_NAME"), rs.getString("PARAMETER_VALUE"));
        }
    }

    @SneakyThrows
    private void populateConditionOptions(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            condition.addOptionValue(getOptionValue(rs));
        }
    }
}
