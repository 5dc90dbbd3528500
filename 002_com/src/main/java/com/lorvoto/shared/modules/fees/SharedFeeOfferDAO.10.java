package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentTermsUpdateRequestDTO;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Set;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedFeeOfferDAO extends BaseDAO
{
    /**
     *
     * Deletes the individual payments with the given numbers from a fee stage payment plan.
     *
     * @param feeOfferId The fee offer id.
     * @param stageId The fee offer stage id.
     * @param paymentNumbers The numbers of the payments to delete.
     */
    public void deleteFeeOfferPayments(Long feeOfferId, Long stageId, Set paymentNumbers)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("stageId", stageId)
            .addValue("deleteIndividualPayments", Boolean.TRUE)
            .addValue("paymentNumbers", createIdList(paymentNumbers));

        // The procedure takes its arguments by position, so the placeholder order must follow its
        // parameter order. The names only select values from the parameter source.
        String procedureInvoke = "b_ofs_payment_plan_del :feeOfferId, :stageId, :deleteIndividualPayments, :paymentNumbers";

        // The affected row count is ignored, so a missing offer, stage or payment number fails
        // silently.
        jdbcTemplate.update(procedureInvoke, sqlParameterSource);
    }

    /**
     *
     * Sets whether all payments of a fee stage are due when the matter closes.
     *
     * @param feeOfferId The fee offer id.
     * @param stageId The fee offer stage id.
     * @param isPayAllOnMatterCloseEnabled Indicates if all payments of the fee stage are due on matter close.
     */
    public void updateFeeOfferPaymentPlan(Long feeOfferId, Long stageId, boolean isPayAllOnMatterCloseEnabled)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId)
            .addValue("stageId", stageId)
            .addValue("isPayAllOnMatterCloseEnabled", getTrueFalseIndicator(isPayAllOnMatterCloseEnabled));

        // Only the row matching both the offer and the stage changes. If nothing matches, no rows
        // are updated and no error is raised.
        String sql = "UPDATE dbo.offered_fee_node SET pay_all_on_close = :isPayAllOnMatterCloseEnabled WHERE ofs_group_id = :feeOfferId AND fsn_id = :stageId";

        jdbcTemplate.update(sql, sqlParameterSource);
    }

    /**
     *
     * Gets the preferred relationship payment terms for the specified client and law firm office.
     *
     * @param clientId The client id of a party related to the fee offer.
     * @param lawFirmOfficeId The law firm office associated to the fee offer.
     * @return The number of payment terms.
     */
    public Integer getPreferredRelationshipPaymentTerms(Long clientId, Long lawFirmOfficeId)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("lawFirmOfficeId", lawFirmOfficeId)
            .addValue("clientId", clientId);

        // getInt returns 0 for a SQL NULL, so missing payment terms reach the caller as 0, never
        // as null.
        RowMapper<Integer> rowMapper = (ResultSet resultSet, int rowNumber) -> resultSet.getInt("payment_terms");

        String sql = "b_pr_get :clientId, :lawFirmOfficeId";

        // queryForObject throws EmptyResultDataAccessException when the procedure returns no row,
        // and IncorrectResultSizeDataAccessException when it returns more than one. Neither is
        // caught here, unlike in getFeeOfferNotes.
        return jdbcTemplate.queryForObject(sql, sqlParameterSource, rowMapper);
    }

    /**
     *
     * Gets a <code>FeeOfferCurrencyDTO</code> containing the currency of the fee structure and the currency of the fee offer.
     *
     * @param feeOfferId The fee offer id.
     * @return An instance of <code>FeeOfferCurrencyDTO</code>.
     */
    public FeeOfferCurrencyDTO getCurrencies(Long feeOfferId)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", feeOfferId);

        RowMapper<FeeOfferCurrencyDTO> rowMapper = (ResultSet resultSet, int rownum) ->
        {
            FeeOfferCurrencyDTO feeOfferCurrencyDTO = new FeeOfferCurrencyDTO();

            feeOfferCurrencyDTO.setFeeStructureCurrencyId(resultSet.getString("fee_structure_currency"));
            feeOfferCurrencyDTO.setFeeOfferCurrencyId(resultSet.getString("fee_offer_currency"));

            return feeOfferCurrencyDTO;
        };

        String sql = "SELECT fs.currency_id AS fee_structure_currency, ofs.currency_id AS fee_offer_currency " +
                "FROM dbo.fee_structure AS fs " +
                "INNER JOIN dbo.offered_fee_structure AS ofs ON ofs.fee_structure_id = fs.fee_structure_id " +
                "WHERE ofs.ofs_group_id = :feeOfferId";

        // This throws if no offered structure matches the fee offer, or if the join yields more
        // than one row.
        return jdbcTemplate.queryForObject(sql, sqlParameterSource, rowMapper);
    }

    /**
     *
     * Gets fee offer notes.
     *
     * @param feeOfferId The fee offer id.
     * @return A string containing the fee offer notes, or null if there is none.
     */
    public String getFeeOfferNotes(Long feeOfferId)
    {
        try
        {
            String sql = "SELECT fee_offer_notes FROM dbo.offered_fee_structure WHERE ofs_group_id = :feeOfferId";

            MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("feeOfferId", feeOfferId);

            // A missing row and a NULL notes column both give null, so callers cannot tell them
            // apart. More than one matching row still throws.
            return jdbcTemplate.queryForObject(sql, sqlParameterSource, String.class);
        }
        catch (EmptyResultDataAccessException ex)
        {
            return null;
        }
    }

    /**
     *
     * Updates payment terms of a fee offer.
     *
     * @param paymentTermsUpdateRequestDTO The dto containing the information of the fee offer and the payment terms to be applied.
     * @param ofsEventId The id of the fee offer event.
     */
    public void updatePaymentTerms(PaymentTermsUpdateRequestDTO paymentTermsUpdateRequestDTO, Long ofsEventId)
    {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferId", paymentTermsUpdateRequestDTO.getFeeOfferId())
            .addValue("paymentTerms", paymentTermsUpdateRequestDTO.getPaymentTerms())
            .addValue("ofsEventId", ofsEventId)
            .addValue("applyToUnapprovedInvoices", paymentTermsUpdateRequestDTO.getApplyToUnapprovedInvoices());

        // The argument order must match the procedure. The apply-to-unapproved-invoices value is
        // passed through as the DTO returns it, including null.
        String procedureInvoke = "b_ofs_upd_payment :feeOfferId, :paymentTerms, :ofsEventId, :applyToUnapprovedInvoices";

        this.jdbcTemplate.update(procedureInvoke, sqlParameterSource);
    }

    /**
     *
     * Registers a record of an update of the currency for a fee offer.
     *
     * @param feeOfferCreateEventId The id of the event associated with the creation of the fee offer.
     * @param currencyCode The currency code of the fee offer.
     * @param effectiveDate The effective date of the change.
     */
    public void insertOfferedFeeStructureChangeLog(Long feeOfferCreateEventId, String currencyCode, Date effectiveDate)
    {
        // The creation event id is bound as the procedure's event argument.
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
            .addValue("feeOfferEventId", feeOfferCreateEventId)
            .addValue("currencyId", currencyCode)
            .addValue("effectiveDate", effectiveDate);

        // Positional call, so the event, currency and date order must match the procedure.
        String sql = "b_ofs_change_log :feeOfferEventId, :currencyId, :effectiveDate";

        this.jdbcTemplate.update(sql, sqlParameterSource);
    }
}
