/*
 * Reads and writes vendor scorecard data by calling stored procedures with named parameters, and
 * maps each result row into a model object. The scorecard config read is cached, keyed by owner
 * entity and client. The config update clears the same namespace, using its own two key parameters
 * in the same order. The compliance and AFA range queries reduce their input dates to month and
 * year in the JVM's default time zone before sending them. Vendor score snapshots are read for one
 * law firm at a time but written as a single batch.
 */
package com.lorvoto.shared.modules.vendorscorecard;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationAggregateModel;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationVendorSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.LegalBillChargeComplianceSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.ScoreInput;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorBillingCycleAggregateModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorEfficiencyModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScore;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScorecardConfigModel;

import java.sql.ResultSet;
import java.sql.Types;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedVendorScoreCardDAO extends BaseDAO {

	/**
	 * The getter's cache and the update's invalidation both use this constant, so they always
	 * point at the same namespace.
	 */
	private static final String VENDOR_SCORECARD_CONFIG_NS = "vendorScoreCardConfig";

	/**
	 * The cache key is ownerEntityId followed by clientId (order 1). queryForObject throws
	 * EmptyResultDataAccessException when the procedure returns no row, and that case is turned
	 * into a null return. A result with more than one row is not caught and propagates as an
	 * exception.
	 */
	@Cache(namespace = VENDOR_SCORECARD_CONFIG_NS)
	public VendorScorecardConfigModel getVendorScorecardConfig(
			@ParameterValueKeyProvider Long ownerEntityId,
			@ParameterValueKeyProvider(order = 1) Long clientId) {
		// The placeholders are bound by name, but the order they appear in must match the
		// procedure's own parameter order.
		String sql = "b_vendor_scorecard_config_get :ownerEntityId, :clientId";
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("ownerEntityId", ownerEntityId).addValue("clientId",
						clientId);
		try {
			return this.jdbcTemplate.queryForObject(sql, parameters,
					(ResultSet rs, int rowNum)
						-> {
						VendorScorecardConfigModel vendorScorecardConfig =
								new VendorScorecardConfigModel();
						// The weights and the id are read with getInt, so a SQL NULL in any of
						// them arrives as 0, not null.
						vendorScorecardConfig.setVendorScorecardConfigId(
								rs.getInt("vendor_scorecard_config_id"));
						vendorScorecardConfig
								.setOwnerEntityId(
										rs.getLong("owner_entity_id"));
						vendorScorecardConfig.setScorecardVisibilityInd(rs
								.getBoolean("scorecard_visibility_ind"));
						vendorScorecardConfig
								.setUserOverrideInd(
										rs.getBoolean("user_override_ind"));
						vendorScorecardConfig
								.setEfficiencyWeight(
										rs.getInt("efficiency_weight"));
						vendorScorecardConfig.setComplianceWeight(
								rs.getInt("compliance_weight"));
						vendorScorecardConfig.setPriceWeight(
								rs.getInt("price_weight"));
						vendorScorecardConfig.setInternalReviewWeight(
								rs.getInt("internal_review_weight"));
						vendorScorecardConfig
								.setClientId(
										rs.getLong("client_id"));
						return vendorScorecardConfig;
			});
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	/**
	 * The cleared cache key comes from the ownerEntityId and clientId arguments, while the update
	 * statement takes those values from the model. Callers should pass the same pair in both
	 * places, or the entry that is cleared will not be the row that was changed.
	 */
	@InvalidateCache(namespace = VENDOR_SCORECARD_CONFIG_NS)
	public Integer updateVendorScorecardConfig(
			VendorScorecardConfigModel vendorScorecardConfigModel,
			Long userId,
			@ParameterValueKeyProvider Long ownerEntityId,
			@ParameterValueKeyProvider(order = 1) Long clientId) {
		String sql =
				"b_vendor_scorecard_config_upd :vendorScorecardConfigId, "
				+ ":ownerEntityId, :scorecardVisibilityInd, :userOverrideInd, "
				+ ":efficiencyWeight, :complianceWeight, :priceWeight, "
				+ ":internalReviewWeight, :lastModifiedBy, :clientId";
		MapSqlParameterSource param =
				new MapSqlParameterSource()
				.addValue(
						"vendorScorecardConfigId",
						vendorScorecardConfigModel
						.getVendorScorecardConfigId())
				.addValue("ownerEntityId",
						vendorScorecardConfigModel.getOwnerEntityId())
				.addValue("scorecardVisibilityInd",
						vendorScorecardConfigModel.getScorecardVisibilityInd())
				.addValue("userOverrideInd",
						vendorScorecardConfigModel.getUserOverrideInd())
				.addValue("efficiencyWeight",
						vendorScorecardConfigModel.getEfficiencyWeight())
				.addValue("complianceWeight",
						vendorScorecardConfigModel.getComplianceWeight())
				.addValue("priceWeight",
						vendorScorecardConfigModel.getPriceWeight())
				.addValue("internalReviewWeight",
						vendorScorecardConfigModel.getInternalReviewWeight())
				.addValue("lastModifiedBy", userId)
				.addValue("clientId",
						vendorScorecardConfigModel.getClientId());

		// The procedure is expected to return exactly one row holding the config id. Unlike the
		// getter, an empty result is not caught here and reaches the caller as an exception.
		return this.jdbcTemplate.queryForObject(sql, param,
				(ResultSet rs, int rowNum) -> rs
				.getInt("vendor_scorecard_config_id"));
	}

	public List<LegalBillChargeComplianceSummaryModel>
	getLegalBillChargeComplianceSummaryList(ScoreInput scoreInput) {
		String sql = "b_lbc_compliance_summary_list :startMonth,"
				+ " :startYear, :endMonth, :endYear, :clientId, :lawFirmId";
		// Only month and year reach the procedure, so the day is dropped. For example, 15 Mar 2023
		// to 2 Jun 2023 becomes startMonth 3, startYear 2023, endMonth 6, endYear 2023. A null
		// start or end date fails with a NullPointerException at toInstant.
		LocalDate localStartDate = scoreInput.getStartDate().toInstant()
				.atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate localEndDate = scoreInput.getEndDate().toInstant()
				.atZone(ZoneId.systemDefault()).toLocalDate();
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("startMonth", localStartDate.getMonthValue())
				.addValue("startYear", localStartDate.getYear())
				.addValue("endMonth", localEndDate.getMonthValue())
				.addValue("endYear", localEndDate.getYear())
				.addValue("clientId", scoreInput.getClientId())
				.addValue("lawFirmId", scoreInput.getLawFirmId());
		return this.jdbcTemplate.query(sql, parameters,
				(ResultSet rs, int rowNum) -> {
				LegalBillChargeComplianceSummaryModel
				legalBillChargeComplianceSummaryModel
				= new LegalBillChargeComplianceSummaryModel();
				legalBillChargeComplianceSummaryModel
				.setLegalBillChargeComplianceSummaryId(rs.getInt(
						"legal_bill_charge_compliance_summary_id"));
				legalBillChargeComplianceSummaryModel
				.setChargeMonth(rs.getInt("charge_month"));
				legalBillChargeComplianceSummaryModel
				.setChargeYear(rs.getInt("charge_year"));
				// getBigDecimal keeps SQL NULL as null for every amount column. The id columns,
				// read with getInt or getLong, turn NULL into 0.
				legalBillChargeComplianceSummaryModel
				.setBilledAmount(rs.getBigDecimal("billed_amt"));
				legalBillChargeComplianceSummaryModel
				.setLawFirmAdjustmentAmount(
						rs.getBigDecimal("lawfirm_adjustment_amt"));
				legalBillChargeComplianceSummaryModel
				.setCurrentAdjustmentAmount(
						rs.getBigDecimal("current_adj_amt"));
				legalBillChargeComplianceSummaryModel
				.setSystemSavingsAmount(rs.getBigDecimal("system_savings_amt"));
				legalBillChargeComplianceSummaryModel
				.setPotentialSavingsSystemAdjustmentAmount(
						rs.getBigDecimal("potential_savings_system_adj_amt"));
				legalBillChargeComplianceSummaryModel
				.setPotentialSavingsSystemFlagAmount(
						rs.getBigDecimal("potential_savings_system_flag_amt"));
				legalBillChargeComplianceSummaryModel
				.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
				legalBillChargeComplianceSummaryModel
				.setLawFirmId(rs.getLong("law_firm_id"));
				legalBillChargeComplianceSummaryModel
				.setClientId(rs.getLong("client_id"));
				return legalBillChargeComplianceSummaryModel;
			});
	}

	public List<AfaUtilizationAggregateModel> getAfaUtilizationAggregateList(
			ScoreInput scoreInput) {
		String sql = "b_afa_utilization_aggregate_list :startMonth,"
				+ " :startYear, :endMonth, :endYear, :clientId, :lawFirmId";
		// The month and year reduction is the same as in the compliance summary query, so both
		// lists cover the same whole months for the same input.
		LocalDate localStartDate = scoreInput.getStartDate().toInstant()
				.atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate localEndDate = scoreInput.getEndDate().toInstant()
				.atZone(ZoneId.systemDefault()).toLocalDate();
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("startMonth", localStartDate.getMonthValue())
				.addValue("startYear", localStartDate.getYear())
				.addValue("endMonth", localEndDate.getMonthValue())
				.addValue("endYear", localEndDate.getYear())
				.addValue("clientId", scoreInput.getClientId())
				.addValue("lawFirmId", scoreInput.getLawFirmId());
		return this.jdbcTemplate.query(sql, parameters,
				(ResultSet rs, int rowNum) -> {
				AfaUtilizationAggregateModel afaUtilizationAggregateModel
				= new AfaUtilizationAggregateModel();
				afaUtilizationAggregateModel
				.setAssignmentMonth(rs.getInt("assignment_month"));
				afaUtilizationAggregateModel
				.setAssignmentYear(rs.getInt("assignment_year"));
				// The counts come from the afa_mfv and total_mfv columns. A NULL in either count
				// becomes 0.
				afaUtilizationAggregateModel
				.setAfaAssignCount(rs.getInt("afa_mfv_assign_count"));
				afaUtilizationAggregateModel
				.setTotalAssignCount(rs.getInt("total_mfv_assign_count"));
				afaUtilizationAggregateModel
				.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
				afaUtilizationAggregateModel
				.setLawFirmId(rs.getLong("law_firm_id"));
				afaUtilizationAggregateModel.setClientId(rs.getLong("client_id"));
				return afaUtilizationAggregateModel;
			});
	}

	/**
	 * This query is filtered by client and month range only, with no law firm filter. Each row
	 * summarises one law firm for that client.
	 */
	public List<AfaUtilizationVendorSummaryModel>
	getAfaUtilizationVendorSummaryByClientList(
			Long clientId, Date startDate, Date endDate) {
		String sql = "b_afa_utilization_vendor_summary_by_client_list "
				+ ":startMonth, :startYear, :endMonth, :endYear, :clientId";
		LocalDate localStartDate = startDate
				.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate localEndDate = endDate
				.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("startMonth", localStartDate.getMonthValue())
				.addValue("startYear", localStartDate.getYear())
				.addValue("endMonth", localEndDate.getMonthValue())
				.addValue("endYear", localEndDate.getYear())
				.addValue("clientId", clientId);
		return this.jdbcTemplate.query(sql, parameters,
				(ResultSet rs, int rowNum) -> {
				AfaUtilizationVendorSummaryModel afaUtilizationVendorSummaryModel
				= new AfaUtilizationVendorSummaryModel();;
				afaUtilizationVendorSummaryModel
				.setClientId(rs.getLong("client_id"));
				afaUtilizationVendorSummaryModel
				.setLawFirmId(rs.getLong("law_firm_id"));
				// getDouble turns a NULL ratio into 0.0, so a missing ratio cannot be told apart
				// from a real zero.
				afaUtilizationVendorSummaryModel
				.setAfaUtilizationRatio(rs.getDouble("afa_utilization_ratio"));
				afaUtilizationVendorSummaryModel
				.setAfaAssignCount(rs.getInt("afa_assign_count"));
				afaUtilizationVendorSummaryModel
				.setTotalAssignCount(rs.getInt("total_assign_count"));
				return afaUtilizationVendorSummaryModel;
			});
	}

	/**
	 * The clientId argument is sent as the procedure's ownerEntityId. The row mapper wraps its
	 * result in an Optional, so queryForObject already yields the Optional that is returned.
	 */
	public Optional<VendorScore> getVendorScoreSnapshot(Long lawFirmId,
			Long clientId) {
		// This empty Optional is returned only on the path where no row was found.
		Optional<VendorScore> optionalVendorScore = Optional.empty();
		try {
			String sql = "b_vendor_score_snapshot_get :lawFirmId,"
					+ " :ownerEntityId";

			MapSqlParameterSource parameters = new MapSqlParameterSource()
					.addValue("lawFirmId", lawFirmId)
					.addValue("ownerEntityId", clientId);

			return this.jdbcTemplate.queryForObject(sql, parameters,
					(ResultSet rs, int rowNum)
					-> {
						VendorScore vendorScore = new VendorScore();
						// The owner_entity_id column fills clientId, which mirrors how the
						// argument was bound.
						vendorScore.setClientId(rs.getLong("owner_entity_id"));
						vendorScore.setLawFirmId(rs.getLong("law_firm_id"));
						vendorScore
								.setComplianceScore(
										rs.getInt("compliance_score"));
						vendorScore.setCostScore(rs.getInt("cost_score"));
						vendorScore
								.setEfficiencyScore(
										rs.getInt("efficiency_score"));
						vendorScore
								.setSubjectivityScore(
										rs.getInt("subjectivity_score"));
						vendorScore
								.setOverallScore(rs.getInt("overall_score"));
						return Optional.of(vendorScore);
					});
		} catch (EmptyResultDataAccessException e) {
			log.info("No vendor snapshot found with Law Firm ID: {}", lawFirmId);
			return optionalVendorScore;
		}
	}

	/**
	 * One parameter source is built per score, and all of them are sent in a single batchUpdate.
	 * Every row gets the same now value, bound as a TIMESTAMP.
	 */
	public void updateVendorScoreSnapshot(List<VendorScore> vendorScores,
			Date now) {
		String sql = "b_vendor_score_snapshot_upd :ownerEntityId, "
				+ ":lawFirmId, :clientId, :complianceScore, :costScore, "
				+ ":efficiencyScore, :subjectivityScore, :overallScore, "
				+ ":lastUpdatedAt";
		List<MapSqlParameterSource> parameters = new ArrayList<>();
		for (VendorScore vendorScore : vendorScores) {
			// The client id is bound twice, as both ownerEntityId and clientId. Each score's
			// getValue result is narrowed to short, so values outside -32768 to 32767 wrap around;
			// for example, 40000 would be sent as -25536. A null score object throws a
			// NullPointerException and stops the whole batch before anything is sent.
			MapSqlParameterSource parameterSource = new MapSqlParameterSource()
					.addValue("ownerEntityId", vendorScore.getClientId())
					.addValue("lawFirmId", vendorScore.getLawFirmId())
					.addValue("clientId", vendorScore.getClientId())
					.addValue("complianceScore",
							(short)vendorScore.getComplianceScore().getValue())
					.addValue("costScore",
							(short)vendorScore.getCostScore().getValue())
					.addValue("efficiencyScore",
							(short)vendorScore.getEfficiencyScore().getValue())
					.addValue("subjectivityScore",
							(short)vendorScore
							.getSubjectivityScore().getValue())
					.addValue("overallScore",
							(short)vendorScore.getOverallScore().getValue())
					.addValue("lastUpdatedAt", now,
							java.sql.Types.TIMESTAMP);
			parameters.add(parameterSource);
		}
		this.jdbcTemplate.batchUpdate(sql,
				parameters.toArray(new MapSqlParameterSource[0]));
	}

	/**
	 * Loads every billing cycle aggregate row for a client and adds up their row_count values into
	 * a total. The result carries both the rows and that total.
	 */
	public VendorEfficiencyModel getVendorEfficiencyDetails(Long clientId) {
		// An AtomicInteger is used because the row-mapping lambda cannot reassign a local
		// variable. It is only filled while the query runs, so it is read after query returns.
		AtomicInteger billingCycleTotalRowCount = new AtomicInteger();
		String sql = "b_vendor_billing_cycle_aggregate_list :clientId";
		// The client id is bound with an explicit NUMERIC type, not a type inferred from the
		// value.
		MapSqlParameterSource parameters = new MapSqlParameterSource()
				.addValue("clientId", clientId, Types.NUMERIC);

		List<VendorBillingCycleAggregateModel> vendorBillingCycleAggregateModels
		= this.jdbcTemplate.query(sql, parameters,
				(ResultSet rs, int rowNum) -> {
				VendorBillingCycleAggregateModel billingCycle =
				new VendorBillingCycleAggregateModel();
				// The client id comes from the method argument rather than from a result column.
				billingCycle.setClientId(clientId);
				billingCycle.setLawFirmId(rs.getLong("law_firm_id"));
				billingCycle.setLawFirmOfficeId
				(rs.getLong("law_firm_office_id"));

				// wasNull describes the column read just before it, so each wasNull check must
				// directly follow its getDouble, before any other column is read.
				Double averageDaysToBill = rs.getDouble("average_days_to_bill");
				billingCycle.setAverageDaysToBill(rs.wasNull()
						? 0 : averageDaysToBill);

				Double averageDaysBetweenLegalBills =
						rs.getDouble("average_days_between_legal_bills");
				billingCycle.setAverageDaysBetweenLegalBills(rs.wasNull()
						? 0 : averageDaysBetweenLegalBills);

				// A NULL row_count is read as 0 and adds nothing to the total.
				billingCycle.setRowCount(rs.getInt("row_count"));
				billingCycle.setLastUpdatedDate(
						rs.getTimestamp("last_updated_dt"));
				// For example, rows with counts 4, 7 and 0 give a billingCycleTotalRowCount of 11.
				billingCycleTotalRowCount.addAndGet(billingCycle.getRowCount());
				return billingCycle;
			});
		VendorEfficiencyModel vendorEfficiencyModel =
				new VendorEfficiencyModel();
		vendorEfficiencyModel.setVendorBillingCycleAggregateModels(
				vendorBillingCycleAggregateModels);
		vendorEfficiencyModel.setBillingCycleTotalRowCount(
				billingCycleTotalRowCount.get());
		return vendorEfficiencyModel;
	}

}
