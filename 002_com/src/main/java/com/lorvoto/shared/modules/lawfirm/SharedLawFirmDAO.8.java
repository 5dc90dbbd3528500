package com.lorvoto.shared.modules.lawfirm;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO;

import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Calls in this DAO are retried on deadlock by the DeadLockRetryHandler aspect.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    public void deleteTaxGroupItems(final List<Long> taxGroupItemIds, Long groupId) {
        // The list is expanded to one placeholder per id, and the group id condition leaves
        // matching ids that belong to other groups untouched.
        SqlParameterSource namedParameters = new MapSqlParameterSource("taxGroupItemIds", taxGroupItemIds)
                .addValue("groupId", groupId);
        String sql = "DELETE FROM dbo.tax_item_lfo_group WHERE tax_item_lfo_group_id IN (:taxGroupItemIds) "
                + "AND ti_lfo_id = :groupId";
        jdbcTemplate.update(sql, namedParameters);
    }

    /**
     * Deletes the given tax item.
     */
    public void deleteTaxItem(final Long taxItemId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource("taxItemId", taxItemId);
        String sql = "b_lfo_tax_item_del :taxItemId";
        jdbcTemplate.update(sql, namedParameters);
    }

    /**
     * Deletes tax on tax values for the given tax item.
     */
    public void deleteTaxOnTaxItem(final Long taxItemId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource("taxItemId", taxItemId);
        String sql = "b_lfo_tax_on_item_del :taxItemId";
        jdbcTemplate.update(sql, namedParameters);
    }

    public boolean checkTaxOnTaxItem(final Long officeId, final Long taxItemId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource().addValue("officeId", officeId)
                .addValue("taxItemId", taxItemId);

        RowMapper<Boolean> rm = (rs, rowNum) -> {
            int count = rs.getInt("tax_on_tax_count");
            return count > 0 ? true : false;
        };

        // COUNT always yields exactly one row, so queryForObject does not fail for lack of a row
        // here.
        String sql = "SELECT COUNT(1) AS tax_on_tax_count FROM dbo.tax_item_lfo WHERE entity_id = :officeId AND "
                + "parent_ti_lfo_id = :taxItemId";
        return jdbcTemplate.queryForObject(sql, namedParameters, rm);
    }

    public List getTaxItemsForLawOffice(final Long lawOfficeId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource().addValue("lawOfficeId", lawOfficeId);

        String sql = "b_lfo_tax_item_list :lawOfficeId";
        return jdbcTemplate.query(sql, namedParameters, (rs, rowNum) -> _lambda$31(lawOfficeId, rs, rowNum));
    }

    /**
     * Returns a list of tax item id for all tax item having {@code parent_ti_lfo_id} with the given tax item id as the
     * value.
     * 
     * @param officeId
     *            the law office with an applied tax item and tax on tax item
     * @param taxItemId
     *            the applied tax id
     * @return the list of tax on tax item ids for the given applied tax
     */
    public List<Long> getTaxOnTaxItems(final Long officeId, final Long taxItemId) {

        SqlParameterSource namedParameters = new MapSqlParameterSource().addValue("officeId", officeId)
                .addValue("taxItemId", taxItemId);

        RowMapper<Long> rm = (rs, rowNum) -> rs.getLong("ti_lfo_id");

        String sql = "SELECT ti_lfo_id FROM dbo.tax_item_lfo WHERE entity_id = :officeId AND "
                + "parent_ti_lfo_id = :taxItemId";
        // Returns an empty list when the item has no tax on tax children for this office.
        return jdbcTemplate.query(sql, namedParameters, rm);
    }

    /**
     * Returns the customer info of the given client in the given law firm.
     * 
     * @param lawfirmId
     *            the id of the law firm which the client to be checked exists in
     * @param clientId
     *            the client id of which to check the existence in the law firm
     * @return the customer info of the given client in the given law firm
     */
    public LawFirmCustomerInfoDTO getLawFirmCustomerInfo(final Long lawfirmId, final Long clientId) {
        SqlParameterSource namedParameters = new MapSqlParameterSource("lawfirmId", lawfirmId)
                .addValue("clientId", clientId);

        RowMapper<LawFirmCustomerInfoDTO> rm = (rs, rowNum) -> {
            LawFirmCustomerInfoDTO info = new LawFirmCustomerInfoDTO();
            info.setExists(rs.getBoolean("exists"));
            String billingTerms = rs.getString("billingterms");
            // A null or empty value leaves billing terms unset. Any other value must match a
            // BillingTerms constant name exactly, or valueOf throws IllegalArgumentException.
            if (StringUtils.isNotEmpty(billingTerms)) {
                info.setBillingTerms(BillingTerms.valueOf(billingTerms));
            }
            info.setCreditLimit(rs.getLong("creditlimit"));
            // getLong returns 0 for SQL NULL, so wasNull must be checked right after each read to
            // keep a missing credit limit as null rather than 0. The same holds for customer id
            // and due days below.
            if (rs.wasNull()) {
                info.setCreditLimit(null);
            }
            info.setCustomerId(rs.getLong("customer_id"));
            if (rs.wasNull()) {
                info.setCustomerId(null);
            }
            info.setDueDays(rs.getInt("duedays"));
            if (rs.wasNull()) {
                info.setDueDays(null);
            }
            return info;
        };

        // The procedure takes the client id first and the law firm id second.
        String sql = "b_lf_customer_id_get :clientId, :lawfirmId";
        // queryForObject throws unless the procedure returns exactly one row.
        return jdbcTemplate.queryForObject(sql, namedParameters, rm);
    }
}
