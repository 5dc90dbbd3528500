package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDiscount;
import com.lorvoto.shared.modules.fees.dto.FeeOfferPaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferDiscountAdjustmentType;
import com.lorvoto.shared.security.SecurityContext;
import java.time.LocalDate;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for fee offer discounts, stages and payment plans. Each method runs one stored
 * procedure through the named-parameter template.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

  public List<FeeOfferDiscount> getFeeOfferDiscounts(final Long feeOfferId, final FeeOfferDiscountAdjustmentType adjustmentType, final SecurityContext user) {
    // With no type given, a SQL null is bound, and the procedure's own handling of null applies.
    final String type = adjustmentType == null ? null : adjustmentType.getType();

    SqlParameterSource parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("adjustmentType", type);

    var sql = "b_discount_get :feeOfferId, :adjustmentType";

    return jdbcTemplate.query(sql, parms, (rs, rowNum) -> {
      var fOfferDiscount = new FeeOfferDiscount();

      fOfferDiscount.setDiscountId(rs.getLong("discount_id"));
      fOfferDiscount.setFeeOfferId(rs.getLong("feeoffer_id"));
      fOfferDiscount.setAdjustmentType(rs.getString("adjustment_type"));
      fOfferDiscount.setOperator(rs.getString("operator"));
      // getInt, getLong and getBoolean turn SQL NULL into 0 or false. A missing qualifier,
      // processing days, sort sequence or charge type therefore cannot be told apart from a real
      // zero or false.
      fOfferDiscount.setQualifierValue(rs.getInt("qualifier_value"));
      fOfferDiscount.setDiscountRate(rs.getBigDecimal("discount_rate"));
      fOfferDiscount.setDiscountAmount(rs.getBigDecimal("discount_amount"));
      fOfferDiscount.setDiscountSource(rs.getString("discount_source"));
      fOfferDiscount.setAccountsPayableDays(rs.getInt("processing_days"));
      fOfferDiscount.setLastChangeDate(rs.getObject("last_change_date", LocalDate.class));
      fOfferDiscount.setSortSequence(rs.getInt("sort_sequence"));
      fOfferDiscount.setUserId(rs.getString("user_id"));
      fOfferDiscount.setDiscountDescription(rs.getString("discount_description"));
      fOfferDiscount.setChargeType(rs.getBoolean("charge_type"));

      return fOfferDiscount;
    });
  }

  public void updateFeeOfferDiscount(final FeeOfferDiscount fOfferDiscount, final Long feeOfferId, final Long ofsEventId) {

    // The existing id travels as oldDiscountId while discountId is always 0. Operator, discount
    // source and user id are always sent as null, so values read into those fields are not written
    // back.
    var parms = new MapSqlParameterSource()
        .addValue("discountId", 0)
        .addValue("feeOfferId", feeOfferId)
        .addValue("adjustmentType", fOfferDiscount.getAdjustmentType())
        .addValue("operator", null)
        .addValue("qualifierValue", fOfferDiscount.getQualifierValue())
        .addValue("discountRate", fOfferDiscount.getDiscountRate())
        .addValue("discountAmount", fOfferDiscount.getDiscountAmount())
        .addValue("discountSource", null)
        .addValue("processingDays", fOfferDiscount.getAccountsPayableDays())
        .addValue("sortSequence", fOfferDiscount.getSortSequence())
        .addValue("userId", null)
        .addValue("discountDescription", fOfferDiscount.getDiscountDescription())
        .addValue("chargeType", fOfferDiscount.getChargeType())
        .addValue("eventId", ofsEventId)
        .addValue("oldDiscountId", fOfferDiscount.getDiscountId());

    // Once expanded, the placeholders are bound by position, so this list must follow the
    // procedure's argument order. Swapping two names here silently shifts values into the wrong
    // arguments.
    var sql = "b_discount_upd :discountId, :feeOfferId, :adjustmentType, :operator, :qualifierValue, :discountRate, "
        + ":discountAmount, :discountSource, :processingDays, :sortSequence, :userId, :discountDescription, :chargeType, :eventId, :oldDiscountId";

    jdbcTemplate.update(sql, parms);
  }

  public void deleteFeeOfferDiscount(final Long discountId) {

    SqlParameterSource parms = new MapSqlParameterSource()
        .addValue("discountId", discountId);

    var sql = "b_discount_del :discountId";
    jdbcTemplate.update(sql, parms);
  }

  public FeeOfferPaymentPlanDTO getFeeOfferPaymentPlan(final Long feeOfferId, final Long stageId) {
    // Never returns null: with no rows, the plan holds an empty payment list.
    var feeOfferPayment = new FeeOfferPaymentPlanDTO(feeOfferId, stageId);

    SqlParameterSource parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId);

    var sql = "b_ofs_payment_plan_list :feeOfferId, :stageId";

    var list = jdbcTemplate.query(sql, parms, (rs, rowNum) -> {
      // Every payment takes the requested fee offer id rather than one read from the row.
      var paymentPlan = new PaymentPlanDTO(feeOfferId);

      paymentPlan.setPaymentNumber(rs.getInt("feeoffer_payment_id"));
      paymentPlan.setPaymentAmount(rs.getBigDecimal("payment_amount"));
      paymentPlan.setPaymentDueOn(rs.getObject("payment_due_on", LocalDate.class));
      paymentPlan.setIssuedOn(rs.getObject("payment_issued_on", LocalDate.class));
      paymentPlan.setIssueInvoiceNumber(rs.getString("payment_issue_inv_num"));
      paymentPlan.setPostedOn(rs.getObject("payment_posted_on", LocalDate.class));
      paymentPlan.setPostingInvoiceNumber(rs.getString("payment_posting_inv_num"));

      return paymentPlan;
    });

    feeOfferPayment.setPayments(list);

    return feeOfferPayment;
  }

  public void updateFeeOfferStage(final Long feeOfferId, final Long stageId, final Money feeAmount, final boolean isPayOnMatterCloseEnabled) {

    var parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId)
        .addValue("feeAmount", feeAmount.getAmount())
        .addValue("payOnClose", getTrueFalseIndicator(isPayOnMatterCloseEnabled));

    var sql = "b_ofs_stage_upd :feeOfferId, :stageId, :feeAmount, :payOnClose";

    jdbcTemplate.update(sql, parms);
  }

  public void updateFeeOfferPayment(
      final Long feeOfferId,
      final Long stageId,
      final Long paymentSequenceNumber,
      final Money paymentAmount) {

    var parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId)
        .addValue("paymentNumber", paymentSequenceNumber)
        .addValue("paymentAmount", paymentAmount.getAmount());

    var sql = "b_ofs_payment_plan_upd :feeOfferId, :stageId, :paymentNumber, :paymentAmount";

    jdbcTemplate.update(sql, parms);
  }

  public void deleteFeeOfferPaymentPlan(final Long feeOfferId, final Long stageId) {

    var parms = new MapSqlParameterSource()
        .addValue("feeOfferId", feeOfferId)
        .addValue("stageId", stageId)
        .addValue("deleteIndividualPayments", false);

    var sql = "b_ofs_payment_plan_del :feeOfferId, :stageId, :deleteIndividualPayments";

    jdbcTemplate.update(sql, parms);
  }
}
