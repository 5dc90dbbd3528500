package com.lorvoto.shared.modules.common.currency;

import com.garvonia.lp.currency.ExamenCurrency;
import com.garvonia.lp.currency.ExchangeRate;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads the currencies and the exchange rates between them.
 */
@Repository
public class CurrencyDAO extends BaseDAO {

	/**
	 * Every currency, keyed by its code, as a zero amount of that currency, in code order.
	 */
	public Map<String, Money> getCurrencies() {
		Map<String, Money> currencies = new LinkedHashMap<>();
		jdbcTemplate.query("b_currency_list :includeInactive", new MapSqlParameterSource("includeInactive", "Y"),
				rs -> {
					ExamenCurrency currency = mapCurrency(rs);
					currencies.put(currency.getCurrencyCode(), new Money(currency));
				});
		return currencies;
	}

	/**
	 * The currencies, the inactive ones only when asked for.
	 */
	public List<CurrencyDTO> getCurrencyList(boolean includeInactive) {
		return jdbcTemplate.query("b_currency_list :includeInactive",
				new MapSqlParameterSource("includeInactive", getTrueFalseIndicator(includeInactive)),
				(rs, rowNum) -> new CurrencyDTO(mapCurrency(rs)));
	}

	/**
	 * The rate into the target currency for the object's own currency, as of the object's rate
	 * date.
	 */
	public ExchangeRate getExchangeRate(String dataClassId, Long objectId, String targetCurrencyId) {
		return getExchangeRate(dataClassId, objectId, targetCurrencyId, null);
	}

	/**
	 * The rate from the source currency (the object's own when null) into the target currency for
	 * the object; null when no rate is found.
	 */
	public ExchangeRate getExchangeRate(String dataClassId, Long objectId, String targetCurrencyId,
			String sourceCurrencyId) {
		return first(jdbcTemplate.query(
				"b_object_exchange_rate_get :dataClassId, :objectId, :targetCurrencyId, :sourceCurrencyId",
				new MapSqlParameterSource("dataClassId", dataClassId).addValue("objectId", objectId)
						.addValue("targetCurrencyId", targetCurrencyId).addValue("sourceCurrencyId", sourceCurrencyId),
				(rs, rowNum) -> mapExchangeRate(rs)));
	}

	/**
	 * The rate from the source into the target currency in force on the date; null when none is.
	 */
	public ExchangeRate getExchangeRate(String sourceCurrencyId, String targetCurrencyId, Date date) {
		return first(jdbcTemplate.query("b_exchange_rate_get :sourceCurrencyId, :targetCurrencyId, :rateDate",
				new MapSqlParameterSource("sourceCurrencyId", sourceCurrencyId)
						.addValue("targetCurrencyId", targetCurrencyId).addValue("rateDate", date),
				(rs, rowNum) -> mapExchangeRate(rs)));
	}

	/**
	 * The latest start date of the rates of each currency, keyed by the currency code.
	 */
	public Map<String, Date> getMaxExchangeRateDates() {
		Map<String, Date> dates = new LinkedHashMap<>();
		jdbcTemplate.query("b_exchange_rate_max_date_list", new MapSqlParameterSource(),
				rs -> {
					dates.put(rs.getString("currency_id"), rs.getTimestamp("max_start_date"));
				});
		return dates;
	}

	public void updateExchangeRate(long exchangeRateId, String baseCurrencyId, String targetCurrencyId, Date startDate,
			Date endDate, BigDecimal exchangeRate) {
		jdbcTemplate.update("b_exchange_rate_upd :exchangeRateId, :baseCurrencyId, :targetCurrencyId, :startDate, "
				+ ":endDate, :exchangeRate",
				new MapSqlParameterSource("exchangeRateId", exchangeRateId).addValue("baseCurrencyId", baseCurrencyId)
						.addValue("targetCurrencyId", targetCurrencyId).addValue("startDate", startDate)
						.addValue("endDate", endDate).addValue("exchangeRate", exchangeRate));
	}

	public void enableCurrency(String currencyId, boolean enabled) {
		jdbcTemplate.update("b_currency_active_upd :currencyId, :activeInd",
				new MapSqlParameterSource("currencyId", currencyId).addValue("activeInd", getTrueFalseIndicator(enabled)));
	}

	private ExamenCurrency mapCurrency(ResultSet rs) throws SQLException {
		return new ExamenCurrency(rs.getString("currency_id"), rs.getString("currency_symbol"),
				rs.getString("currency_desc"), rs.getInt("fractional_digits"),
				getBooleanFromCharFlag(rs.getString("active_ind")));
	}

	private static ExchangeRate mapExchangeRate(ResultSet rs) throws SQLException {
		return ExchangeRate.getInstance(rs.getString("source_currency_id"), rs.getString("target_currency_id"),
				rs.getBigDecimal("exchange_rate"), rs.getString("exchange_rate_source"), rs.getTimestamp("start_date"));
	}

	private static ExchangeRate first(List<ExchangeRate> rates) {
		return rates.isEmpty() ? null : rates.get(0);
	}
}
