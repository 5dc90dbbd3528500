/*
 * Turns a query result into at most one stage payment plan DTO wrapped in an Optional, reading
 * named columns from the first row. The DAO is used only to turn character flag columns into
 * booleans.
 */
package com.lorvoto.shared.modules.fees;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.modules.fees.dto.OfferedFeeStagePaymentPlanDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Optional;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * This class takes a result set and extracts a single stage payment plan object.
 *
 */
class OfferedFeeStageExtractor implements ResultSetExtractor<Optional<OfferedFeeStagePaymentPlanDTO>> {

	/**
	 * Shared DAO, used here only for getBooleanFromCharFlag.
	 */
	final SharedFeeStructureDAO dao;

	OfferedFeeStageExtractor(SharedFeeStructureDAO dao) {
		this.dao = dao;
	}

	@Override
	public Optional<OfferedFeeStagePaymentPlanDTO> extractData(ResultSet resultSet) throws SQLException, DataAccessException {
		// Only the first row is used
		if (resultSet.next()) {
			OfferedFeeStagePaymentPlanDTO offeredFeeStageModelLocal = new OfferedFeeStagePaymentPlanDTO();
			offeredFeeStageModelLocal.setCurrencyId(resultSet.getString("currency_id"));
			// Currency is set first because the Money fee amount is built from it.
			offeredFeeStageModelLocal.setFeeAmount(Money.valueOf(resultSet.getBigDecimal("fee_amount"), offeredFeeStageModelLocal.getCurrencyId()));
			offeredFeeStageModelLocal.setFeeStructureId(resultSet.getLong("fee_structure_id"));
			// Attached for any non-zero matter count, e.g. 3 gives true; a NULL count reads as 0
			// and so gives false.
			offeredFeeStageModelLocal.setAttached(resultSet.getLong("matter_count") != 0);
			offeredFeeStageModelLocal.setPayAllOnClose(dao.getBooleanFromCharFlag(resultSet.getString("pay_all_on_close")));
			offeredFeeStageModelLocal.setShowPaymentPlan(dao.getBooleanFromCharFlag(resultSet.getString("payment_plan_ind")));
			offeredFeeStageModelLocal.setShowThreshold(dao.getBooleanFromCharFlag(resultSet.getString("threshold_ind")));
			offeredFeeStageModelLocal.setStageName(resultSet.getString("stage_name"));
			offeredFeeStageModelLocal.setStageId(resultSet.getLong("fsn_id"));
			offeredFeeStageModelLocal.setStageNumber(resultSet.getLong("stage_number"));
			return Optional.of(offeredFeeStageModelLocal);
		}
		// An empty result gives Optional.empty, never null.
		return Optional.empty();
	}
}
