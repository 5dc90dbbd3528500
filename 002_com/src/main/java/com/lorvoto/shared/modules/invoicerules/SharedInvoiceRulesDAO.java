/*
 * Runs three stored procedures through the inherited jdbcTemplate: one lists the current mileage
 * rates, one updates a rate, and one lists past changes. Both list methods fill the id, currency
 * and rate columns through mapRate; the history method then adds its own columns. The update binds
 * its values by name.
 */
package com.lorvoto.shared.modules.invoicerules;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.invoicerules.dto.MileageRuleRateDTO;
import com.lorvoto.shared.modules.invoicerules.dto.MileageRuleRateHistoryDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and updates the mileage rule rates, and reads the history of their changes.
 */
@Repository
public class SharedInvoiceRulesDAO extends BaseDAO {

    /**
     * No parameters are bound. Each row becomes a new DTO, and a query with no rows gives an empty
     * list.
     */
    public List<MileageRuleRateDTO> getMileageRuleRates() {
        return jdbcTemplate.query("b_mileage_rule_rate_list", new MapSqlParameterSource(), (rs, rowNum) -> {
            MileageRuleRateDTO rate = new MileageRuleRateDTO();
            mapRate(rate, rs);
            return rate;
        });
    }

    /**
     * Stores the new rate; the procedure keeps the old one in the history under the user's entity id.
     */
    public void updateMileageRuleRate(MileageRuleRateDTO mileageRuleRate, SecurityContext securityContext) {
        // Each :name in the call text must match a key added below. The entity id comes from the
        // caller's security context, not from the DTO.
        jdbcTemplate.update("b_mileage_rule_rate_upd :mileageRuleRateId, :currencyId, :rate, :entityId",
                new MapSqlParameterSource()
                        .addValue("mileageRuleRateId", mileageRuleRate.getMileageRuleRateId())
                        .addValue("currencyId", mileageRuleRate.getCurrencyId())
                        .addValue("rate", mileageRuleRate.getRate())
                        .addValue("entityId", securityContext.getEntityId()));
    }

    public List<MileageRuleRateHistoryDTO> getMileageRuleRateHistory() {
        return jdbcTemplate.query("b_mileage_rule_rate_history_list", new MapSqlParameterSource(), (rs, rowNum) -> {
            // mapRate accepts this object because the history DTO is a MileageRuleRateDTO, so the
            // shared columns are mapped first and the history columns after.
            MileageRuleRateHistoryDTO history = new MileageRuleRateHistoryDTO();
            mapRate(history, rs);
            history.setMileageRuleRateHistoryId(getLong(rs, "mileage_rule_rate_history_id"));
            history.setOldRate(rs.getBigDecimal("old_rate"));
            history.setUpdatedBy(rs.getString("updated_by"));
            history.setModifiedDate(rs.getTimestamp("modified_dt"));
            return history;
        });
    }

    /**
     * Declared to throw SQLException so it can be called inside the row mapper lambdas, which may
     * throw it.
     */
    private void mapRate(MileageRuleRateDTO rate, ResultSet rs) throws SQLException {
        rate.setMileageRuleRateId(getLong(rs, "mileage_rule_rate_id"));
        rate.setCurrencyId(rs.getString("currency_id"));
        rate.setRate(rs.getBigDecimal("rate"));
    }
}
