package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.dto.LawFirmAssignFeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanActivityDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;
import com.lorvoto.shared.modules.fees.enums.FeeStructureOptionCategory;
import com.lorvoto.shared.modules.fees.enums.FeeType;

import java.sql.ResultSet;
import java.sql.SQLException;
import org.springframework.stereotype.Repository;

/**
 * Each private mapper has the (ResultSet, int) shape of Spring's RowMapper.mapRow, so it can be
 * passed as one; the row number is unused.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {

    private GenericFeeOfferDetailsDTO mapGenericFeeOfferDetails(final ResultSet resultSet, final int rowNumber) throws SQLException {
        return buildGenericFeeOfferDetailsModel(resultSet);
    }

    /**
     * JDBC getLong returns 0 for a SQL NULL, so a null fsn_id comes back as 0L rather than null.
     */
    private Long readFsnId(final ResultSet resultSet, final int rowNumber) throws SQLException {
        return resultSet.getLong("fsn_id");
    }

    private PaymentPlanDTO mapPaymentPlan(final ResultSet resultSet, final int rowNumber) throws SQLException {

        PaymentPlanDTO paymentPlanDTO = new PaymentPlanDTO();

        // The currency must be set before the amount, because Money.valueOf below reads it back
        // from the DTO.
        paymentPlanDTO.setCurrencyId(resultSet.getString("currency_id"));
        paymentPlanDTO.setPaymentNumber(resultSet.getLong("payment_number"));
        paymentPlanDTO.setPaymentAmount(Money.valueOf(resultSet.getBigDecimal("payment_amount"), paymentPlanDTO.getCurrencyId()));

        return paymentPlanDTO;
    }

    private PaymentPlanActivityDTO mapPaymentPlanActivity(final ResultSet resultSet, final int rowNumber) throws SQLException {

        PaymentPlanActivityDTO paymentPlanActivityDTO = new PaymentPlanActivityDTO();

        // The currency is set first for the same reason as in mapPaymentPlan: the activity amount
        // is built from it.
        paymentPlanActivityDTO.setCurrencyId(resultSet.getString("currency_id"));
        paymentPlanActivityDTO.setPaymentNumber(resultSet.getLong("payment_number"));
        paymentPlanActivityDTO.setActivityAmount(Money.valueOf(resultSet.getBigDecimal("activity_amount"), paymentPlanActivityDTO.getCurrencyId()));
        // For a NULL charge or bill id, getLong yields 0, so 0 means "no charge" or "no bill"
        // here.
        paymentPlanActivityDTO.setInvoiceChargeId(resultSet.getLong("legal_bill_charge_id"));
        paymentPlanActivityDTO.setInvoiceId(resultSet.getLong("legal_bill_id"));
        // getDate returns null for SQL NULL, unlike the numeric getters above.
        paymentPlanActivityDTO.setActivityDate(resultSet.getDate("activity_dt"));
        paymentPlanActivityDTO.setChargeDate(resultSet.getDate("charge_dt"));
        // The ofs_group_id column is stored as the offer id.
        paymentPlanActivityDTO.setOfferId(resultSet.getLong("ofs_group_id"));

        return paymentPlanActivityDTO;
    }

    private FeeStructureInformationDTO mapFeeStructureInformation(final ResultSet rs, final int rowNumber) throws SQLException {

        FeeStructureInformationDTO feeStructureInformationDTO = buildFeeStructureInformationModel(rs);

        feeStructureInformationDTO.setAreaOfLaw(rs.getString("aol_desc"));
        feeStructureInformationDTO.setOfferControl(rs.getString("offer_control"));
        feeStructureInformationDTO.setOfferViewable(getBooleanFromCharFlag(rs.getString("offer_viewable")));
        feeStructureInformationDTO.setClientApprovalRequired(getBooleanFromCharFlag(rs.getString("offer_approval_req")));
        feeStructureInformationDTO.setMatterType(rs.getString("mtc_desc"));
        feeStructureInformationDTO.setCurrencyDescription(rs.getString("currency_desc"));

        return feeStructureInformationDTO;
    }

    private FeeStructureOptionDTO mapFeeStructureOption(final ResultSet rs, final int rowNumber) throws SQLException {

        FeeStructureOptionDTO feeStructureOptionDTO = new FeeStructureOptionDTO();

        feeStructureOptionDTO.setId(rs.getLong("fso_id"));
        feeStructureOptionDTO.setName(rs.getString("fsoc_desc"));
        feeStructureOptionDTO.setDescription(rs.getString("fso_desc"));
        feeStructureOptionDTO.setCategory(FeeStructureOptionCategory.fromCategory(rs.getString("fsoc_id")));
        feeStructureOptionDTO.setSortSequence(rs.getInt("sort_seq"));

        return feeStructureOptionDTO;
    }

    /**
     * getInt gives 0 for a NULL count, so an empty count reads as zero records.
     */
    private Integer readTotalRecords(final ResultSet rs, final int rowNumber) throws SQLException {
        return rs.getInt("total_records");
    }

    private LawFirmAssignFeeOfferDTO mapLawFirmAssignFeeOffer(final ResultSet resultSet, final int rowId) throws SQLException {

        LawFirmAssignFeeOfferDTO lawFirmAssignFeeOfferDTO = new LawFirmAssignFeeOfferDTO();

        lawFirmAssignFeeOfferDTO.setLawFirmOfficeId(resultSet.getLong("entity_id"));
        lawFirmAssignFeeOfferDTO.setFeeStructureId(resultSet.getLong("fee_structure_id"));
        lawFirmAssignFeeOfferDTO.setOfsGroupId(resultSet.getLong("ofs_group_id"));
        lawFirmAssignFeeOfferDTO.setStatus(resultSet.getString("status_id"));
        lawFirmAssignFeeOfferDTO.setCountyId(resultSet.getLong("county_id"));
        lawFirmAssignFeeOfferDTO.setExchangeRateRuleId(resultSet.getString("exch_rate_rule_id"));
        lawFirmAssignFeeOfferDTO.setFsnId(resultSet.getLong("fsn_id"));
        lawFirmAssignFeeOfferDTO.setFeeType(FeeType.fromType(resultSet.getString("fee_type")));
        lawFirmAssignFeeOfferDTO.setFsnDescription(resultSet.getString("fsn_desc"));
        lawFirmAssignFeeOfferDTO.setFsnSequence(resultSet.getInt("fsn_seq"));
        // The fee stays a plain BigDecimal, which may be null, and its currency goes separately
        // into currencyCode, unlike the Money amounts in the payment plan mappers.
        lawFirmAssignFeeOfferDTO.setFeeAmount(resultSet.getBigDecimal("fee_amount"));
        lawFirmAssignFeeOfferDTO.setCurrencyCode(resultSet.getString("currency_id"));
        lawFirmAssignFeeOfferDTO.setStageCount(resultSet.getInt("stage_count"));

        return lawFirmAssignFeeOfferDTO;
    }
}
