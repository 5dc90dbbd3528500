/*
 * Turns budget result-set rows into DTOs and builds named-parameter sets for batch writes of
 * timekeeper budget amounts. The row mappers return one DTO per row for Spring JDBC queries, while
 * the callback handlers append each row's result to a list the caller supplies. The two private
 * helpers each append one MapSqlParameterSource to a caller's batch list, and both use the same
 * eleven keys, so either kind of entry can feed the same named SQL statement. The only state
 * shared is the caller's lists and the enclosing DAO instance that the non-static nested classes
 * are bound to.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

    private static final class BudgetEntityFiscalYearEventRowMapper implements RowMapper<BudgetEntityFiscalYearEventDTO> {
        @Override
        public BudgetEntityFiscalYearEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            BudgetEntityFiscalYearEventDTO budgetEntityFiscalYearEventDTO = new BudgetEntityFiscalYearEventDTO();
            // rs.getLong gives 0 for a SQL NULL, so a missing id arrives as 0 rather than null.
            budgetEntityFiscalYearEventDTO.setId(rs.getLong("budget_entity_fy_event_id"));
            budgetEntityFiscalYearEventDTO.setBudgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"));
            // The raw event_id code is converted through EventType.fromString and is not kept on
            // the DTO.
            budgetEntityFiscalYearEventDTO.setEventType(EventType.fromString(rs.getString("event_id")));
            budgetEntityFiscalYearEventDTO.setEventComment(rs.getString("event_comment"));
            return budgetEntityFiscalYearEventDTO;
        }
    }

    /**
     * Not static, so each instance is bound to an enclosing SharedBudgetDAO and can only be
     * created from one.
     */
    private final class BudgetEntityFiscalYearTimekeeperAmountRowMapper implements RowMapper<BudgetPeriodAmountDTO> {
        @Override
        public BudgetPeriodAmountDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            // The shared period-amount fields are filled first; the timekeeper columns set below
            // are applied afterwards, so a setter here overrides any value
            // populateBudgetPeriodAmountDTO set for the same field.
            BudgetPeriodAmountDTO budgetPeriodAmountDTO = populateBudgetPeriodAmountDTO(rs);
            budgetPeriodAmountDTO.setTimekeeperId(getLong(rs, "timekeeper_id"));
            budgetPeriodAmountDTO.setTimekeeperName(rs.getString("timekeeper_name"));
            // getBigDecimal returns null for a SQL NULL, so hours and rate can be null on the DTO.
            budgetPeriodAmountDTO.setHours(rs.getBigDecimal("budget_hours"));
            budgetPeriodAmountDTO.setRate(rs.getBigDecimal("budget_rate"));
            budgetPeriodAmountDTO.setBudgetCodeIndex(getInteger(rs, "budget_code_index"));
            budgetPeriodAmountDTO.setBudgetEntityPeriodTimekeeperDetailId(getLong(rs, "budget_entity_pd_tk_detail_id"));
            return budgetPeriodAmountDTO;
        }
    }

    private static final class BudgetTemplateHistoryRowMapper implements RowMapper<BudgetTemplateHistoryDTO> {
        @Override
        public BudgetTemplateHistoryDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            BudgetTemplateHistoryDTO budgetTemplateHistoryDTO = new BudgetTemplateHistoryDTO();
            budgetTemplateHistoryDTO.setBudgetTemplateEventId(rs.getLong("budget_template_event_id"));
            budgetTemplateHistoryDTO.setBudgetTemplateId(rs.getLong("budget_template_id"));
            budgetTemplateHistoryDTO.setEventId(rs.getString("event_id"));
            budgetTemplateHistoryDTO.setEventComment(rs.getString("event_comment"));
            budgetTemplateHistoryDTO.setEventDate(rs.getDate("event_dt"));
            budgetTemplateHistoryDTO.setEventDescription(rs.getString("event_desc"));
            budgetTemplateHistoryDTO.setEntityName(rs.getString("entity_name"));
            budgetTemplateHistoryDTO.setCurrencyId(rs.getString("currency_id"));
            // Old and new values are read as strings whatever type the changed column has, so one
            // DTO shape covers every field change.
            budgetTemplateHistoryDTO.setFieldName(rs.getString("column_name"));
            budgetTemplateHistoryDTO.setOldValue(rs.getString("old_value"));
            budgetTemplateHistoryDTO.setNewValue(rs.getString("new_value"));
            // The detail_type code is looked up in budgetDetailTypeMap rather than parsed.
            budgetTemplateHistoryDTO.setDetailType(BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
            // getInt returns 0 when period_num is SQL NULL, so a row with no period and one for
            // period 0 look the same.
            budgetTemplateHistoryDTO.setPeriodNumber(rs.getInt("period_num"));
            budgetTemplateHistoryDTO.setOwnerCodeId(rs.getString("owner_code_id"));
            return budgetTemplateHistoryDTO;
        }
    }

    private final class BudgetTimekeeperRowMapper implements RowMapper<BudgetTimekeeperDTO> {
        @Override
        public BudgetTimekeeperDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            BudgetTimekeeperDTO budgetTimekeeperDTO = new BudgetTimekeeperDTO();
            budgetTimekeeperDTO.setTimekeeperId(getLong(rs, "timekeeper_id"));
            // The name comes from entity_name here, not timekeeper_name as in the amount mapper.
            budgetTimekeeperDTO.setTimekeeperName(rs.getString("entity_name"));
            budgetTimekeeperDTO.setTimekeeperLevel(rs.getString("timekeeper_level"));
            budgetTimekeeperDTO.setTimekeeperTitle(rs.getString("timekeeper_title"));
            budgetTimekeeperDTO.setBudgetRate(rs.getBigDecimal("budget_rate"));
            return budgetTimekeeperDTO;
        }
    }

    private final class BudgetBudgetCodeIdRowMapper implements RowMapper<Long> {
        @Override
        public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
            // Reduces each row to its budget_id alone, for queries that return a list of ids.
            return getLong(rs, "budget_id");
        }
    }

    private final class BudgetBudgetCodeIdRowCallbackHandler implements RowCallbackHandler {

        /**
         * The list belongs to the caller; ids are appended in row order and never cleared, so
         * reusing one list across queries accumulates ids.
         */
        private List<Long> budgetCodeIds;

        private BudgetBudgetCodeIdRowCallbackHandler(List<Long> budgetCodeIds) {
            this.budgetCodeIds = budgetCodeIds;
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            budgetCodeIds.add(getLong(rs, "budget_id"));
        }
    }

    private final class BudgetRowCallbackHandler implements RowCallbackHandler {

        private Long matterId;
        private List<BudgetDTO> budgetDTOs;

        private BudgetRowCallbackHandler(Long matterId, List<BudgetDTO> budgetDTOs) {
            this.matterId = matterId;
            this.budgetDTOs = budgetDTOs;
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            // getBudgetDTO decides each row; when it returns an empty Optional the row is dropped,
            // so the list can end up shorter than the result set.
            SharedBudgetDAO.this.getBudgetDTO(matterId, rs).ifPresent(budgetDTOs::add);
        }
    }

    /**
     * Queues a row that puts the selected timekeeper on the budget with budgetCodeId 0 and zero
     * hours, carrying only the timekeeper's budget rate; matter, office and fiscal year come from
     * dto.
     */
    private void addBatchTimekeeperParams(SecurityContext person, UpdateBudgetTimekeepersDTO dto, Long budgetEntityFiscalYearEventId, List<MapSqlParameterSource> batchParams, BudgetTimekeeperDTO selectedTimekeeper) {
        // userId and clientId come from the security context at call time, so every entry in a
        // batch records the acting user and their current client.
        MapSqlParameterSource namedParams = new MapSqlParameterSource("userId", Long.valueOf(person.getEntityId()))
                .addValue("matterId", dto.getMatterId())
                .addValue("lawFirmOfficeId", dto.getLawFirmOfficeId())
                .addValue("budgetFiscalYearId", dto.getBudgetFiscalYearId())
                .addValue("timekeeperId", selectedTimekeeper.getTimekeeperId())
                .addValue("budgetCodeId", 0L)
                .addValue("budgetHours", BigDecimal.ZERO)
                .addValue("budgetRate", selectedTimekeeper.getBudgetRate())
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                .addValue("clientId", person.getCurrentClientId())
                .addValue("isBatchUpdate", true);
        // Only appends; nothing is executed here, and the caller runs the batch.
        batchParams.add(namedParams);
    }

    /**
     * Queues a row for one existing amount, using the same keys as addBatchTimekeeperParams but
     * taking code, hours and rate from the amount; for example, code 7 with 10 hours at 250 gives
     * budgetCodeId 7, budgetHours 10 and budgetRate 250.
     */
    private void addBatchPeriodAmountParams(SecurityContext person, Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, Long budgetEntityFiscalYearEventId, List<MapSqlParameterSource> batchParams, BudgetPeriodAmountDTO timekeeperAmount) {
        MapSqlParameterSource namedParams = new MapSqlParameterSource("userId", Long.valueOf(person.getEntityId()))
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("timekeeperId", timekeeperAmount.getTimekeeperId())
                .addValue("budgetCodeId", timekeeperAmount.getBudgetCodeId())
                .addValue("budgetHours", timekeeperAmount.getHours())
                .addValue("budgetRate", timekeeperAmount.getRate())
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                .addValue("clientId", person.getCurrentClientId())
                .addValue("isBatchUpdate", true);
        // The parameter set is appended to the caller's list in call order, so the batch runs the
        // rows in the order they were added.
        batchParams.add(namedParams);
    }
}
