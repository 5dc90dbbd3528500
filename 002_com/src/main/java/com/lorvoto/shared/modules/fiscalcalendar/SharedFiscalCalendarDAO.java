/*
 * Reads and writes a client's fiscal calendar setup through named database routines: the
 * configuration, the fiscal years generated from it, the period and date ranges they yield, and a
 * log of configuration events with their column-level changes. Every method makes one call on the
 * inherited jdbcTemplate, binding named parameters, and the class keeps no state beyond its
 * constants and row mappers. The ids link the writes: updateFiscalCalendarConfig returns the
 * configuration id that fiscal years and events carry, and addFiscalCalendarConfigHistoryEvent
 * returns the event id that change-log rows carry. A missing result is handled per method: a blank
 * configuration, a null, or an exception from queryForObject.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigChangeDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigEventDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDateRangeDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDatesDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarDayOfTheWeek;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarQuarterDistribution;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * A client's fiscal calendar: its configuration, the fiscal years generated from it, the dates
 * they give, and the configuration's history.
 */
@Repository
public class SharedFiscalCalendarDAO extends BaseDAO {

    /**
     * Parameter name shared by every call; it must match the ":clientId" placeholder in each
     * statement text, or the client id is not bound.
     */
    private static final String CLIENT_ID = "clientId";

    /**
     * Maps one fiscal year row. getLong turns a SQL NULL into 0, so a missing config or client id
     * arrives as 0, not null, while getTimestamp leaves a NULL date as null.
     */
    private static final RowMapper<FiscalCalendarDTO> FISCAL_CALENDAR_ROW_MAPPER = (rs, rowNum) -> {
        FiscalCalendarDTO fiscalCalendar = new FiscalCalendarDTO();
        fiscalCalendar.setFiscalCalendarConfigId(rs.getLong("fiscal_calendar_config_id"));
        fiscalCalendar.setFiscalYearLabel(rs.getString("fiscal_year_label"));
        fiscalCalendar.setNormalizedFiscalYear(rs.getLong("normalized_fiscal_year"));
        fiscalCalendar.setFiscalYear(rs.getLong("fiscal_year"));
        fiscalCalendar.setFiscalYearStart(rs.getTimestamp("fiscal_year_start"));
        fiscalCalendar.setFiscalYearEnd(rs.getTimestamp("fiscal_year_end"));
        fiscalCalendar.setClientId(rs.getLong("client_id"));
        return fiscalCalendar;
    };

    /**
     * Delegates to mapConfig, so the single-config read and the due-list read build configurations
     * in one way.
     */
    private static final RowMapper<FiscalCalendarConfigDTO> CONFIG_ROW_MAPPER = (rs, rowNum) -> mapConfig(rs);

    /**
     * Each stored code is turned back into its enum through that enum's fromString, the reverse of
     * the getXCode calls in updateFiscalCalendarConfig; how an unknown or null code is treated is
     * left to those methods.
     */
    private static FiscalCalendarConfigDTO mapConfig(ResultSet rs) throws SQLException {
        FiscalCalendarConfigDTO config = new FiscalCalendarConfigDTO();
        config.setId(rs.getLong("fiscal_calendar_config_id"));
        config.setClientId(rs.getLong("client_id"));
        config.setCalendarStructure(FiscalCalendarStructure.fromString(rs.getString("calendar_structure")));
        config.setStartMonth(FiscalCalendarStartMonth.fromString(rs.getString("start_month")));
        config.setEndOnDayOfWeek(FiscalCalendarDayOfTheWeek.fromString(rs.getString("end_on_day_of_week")));
        config.setFiscalYearEndOccurrence(FiscalCalendarYearEndOccurrence.fromString(rs.getString("fiscal_year_end_occurrence")));
        config.setCreateDate(rs.getTimestamp("create_dt"));
        config.setLabelBasedOn(FiscalCalendarLabel.fromString(rs.getString("label_based_on")));
        // getInt reports a NULL column as 0, so wasNull is checked right after this read, before
        // any other column is read, to keep "no extra week" (null) apart from a stored 0.
        int periodExtraWeek = rs.getInt("period_extra_week");
        config.setPeriodExtraWeek(rs.wasNull() ? null : periodExtraWeek);
        config.setQuarterDistribution(FiscalCalendarQuarterDistribution.fromString(rs.getString("quarter_distribution")));
        return config;
    }

    /**
     * Each returned row becomes one FiscalCalendarDTO through FISCAL_CALENDAR_ROW_MAPPER; no rows
     * gives an empty list.
     */
    public List<FiscalCalendarDTO> getFiscalCalendars(Long fiscalYear, Long clientId) {
        return jdbcTemplate.query("b_fiscal_calendar_list :clientId, :fiscalYear",
                new MapSqlParameterSource(CLIENT_ID, clientId).addValue("fiscalYear", fiscalYear), FISCAL_CALENDAR_ROW_MAPPER);
    }

    /**
     * The periods of the fiscal year holding fiscalDate, split the way the budget period (its
     * name) asks for.
     */
    public List<FiscalCalendarDateRangeDTO> getFiscalCalendarDatesForBudgetPeriods(Long clientId, Date fiscalDate,
            String budgetPeriod) {
        // The three values are bound by name and passed in the order the statement text lists
        // them.
        MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("fiscalDate", fiscalDate)
                .addValue("budgetPeriod", budgetPeriod);
        // Each row is one period; period_num is read with getInt, so a NULL number would show as
        // 0.
        return jdbcTemplate.query("b_fiscal_calendar_budget_period_dates_get :clientId, :fiscalDate, :budgetPeriod", params,
                (rs, rowNum) -> {
                    FiscalCalendarDateRangeDTO range = new FiscalCalendarDateRangeDTO();
                    range.setPeriodNumber(rs.getInt("period_num"));
                    range.setStartDate(rs.getTimestamp("start_dt"));
                    range.setEndDate(rs.getTimestamp("end_dt"));
                    return range;
                });
    }

    /**
     * The client's configuration. A client without one gets a new configuration with a null id and
     * only its client id set, which callers read as "not created yet".
     */
    public FiscalCalendarConfigDTO getFiscalCalendarConfig(Long clientId) {
        // query is used here instead of queryForObject so that a client with no configuration
        // gives an empty list instead of an EmptyResultDataAccessException.
        List<FiscalCalendarConfigDTO> configs = jdbcTemplate.query("b_fiscal_calendar_config_get :clientId",
                new MapSqlParameterSource(CLIENT_ID, clientId), CONFIG_ROW_MAPPER);
        // Example: for client 42 with no stored configuration, the result has clientId 42 and
        // every other field, the id included, left unset.
        if (configs.isEmpty()) {
            FiscalCalendarConfigDTO config = new FiscalCalendarConfigDTO();
            config.setClientId(clientId);
            return config;
        }
        // Only the first row is used if the routine returns more than one.
        return configs.get(0);
    }

    /**
     * Configurations whose next fiscal year falls due on currentDate (or, with isPastYear, whose
     * past years are still to be created).
     */
    public List<FiscalCalendarConfigDTO> getFiscalCalendarConfigs(LocalDate currentDate, boolean isPastYear) {
        // The LocalDate is passed as a java.sql.Date, and the flag as a one-letter string:
        // isPastYear true sends "T", false sends "F".
        MapSqlParameterSource params = new MapSqlParameterSource("currentDate", java.sql.Date.valueOf(currentDate))
                .addValue("pastYear", isPastYear ? "T" : "F");
        // Rows are mapped with CONFIG_ROW_MAPPER, the same as getFiscalCalendarConfig, so both
        // give identical shapes.
        return jdbcTemplate.query("b_fiscal_calendar_config_due_list :currentDate, :pastYear", params, CONFIG_ROW_MAPPER);
    }

    /**
     * Inserts or updates the client's configuration and returns its id.
     */
    public Long updateFiscalCalendarConfig(FiscalCalendarConfigDTO config) {
        // Each enum is sent as its code, and a null enum is sent as null, so a partly filled
        // configuration can be saved without a NullPointerException; periodExtraWeek is passed as
        // it is and may be null.
        MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, config.getClientId())
                .addValue("calendarStructure", config.getCalendarStructure() == null ? null
                        : config.getCalendarStructure().getStructureCode())
                .addValue("startMonth", config.getStartMonth() == null ? null : config.getStartMonth().getMonthCode())
                .addValue("endOnDayOfWeek", config.getEndOnDayOfWeek() == null ? null : config.getEndOnDayOfWeek().getDayCode())
                .addValue("fiscalYearEndOccurrence", config.getFiscalYearEndOccurrence() == null ? null
                        : config.getFiscalYearEndOccurrence().getOccurrenceCode())
                .addValue("labelBasedOn", config.getLabelBasedOn() == null ? null : config.getLabelBasedOn().getLabelCode())
                .addValue("periodExtraWeek", config.getPeriodExtraWeek())
                .addValue("quarterDistribution", config.getQuarterDistribution() == null ? null
                        : config.getQuarterDistribution().getQuarterCode());
        // queryForObject needs exactly one row back: none throws EmptyResultDataAccessException
        // and several throw an IncorrectResultSizeDataAccessException, so the routine must return
        // the saved config id once.
        return jdbcTemplate.queryForObject("b_fiscal_calendar_config_upd :clientId, :calendarStructure, :startMonth, "
                + ":endOnDayOfWeek, :fiscalYearEndOccurrence, :labelBasedOn, :periodExtraWeek, :quarterDistribution",
                params, (rs, rowNum) -> rs.getLong("fiscal_calendar_config_id"));
    }

    /**
     * Removes the configuration by client id only; what happens to the client's fiscal years and
     * history is up to the routine.
     */
    public void deleteFiscalCalendarConfig(Long clientId) {
        jdbcTemplate.update("b_fiscal_calendar_config_del :clientId", new MapSqlParameterSource(CLIENT_ID, clientId));
    }

    /**
     * Builds one parameter set per change, in list order, and sends them as one batch; an empty
     * list gives an empty batch. The event id each change carries comes from
     * addFiscalCalendarConfigHistoryEvent, so that event is recorded first.
     */
    public void insertFiscalCalendarConfigChangeLog(List<FiscalCalendarConfigChangeDTO> configChanges) {
        MapSqlParameterSource[] batch = configChanges.stream()
                .map(change -> new MapSqlParameterSource("fiscalCalendarConfigEventId", change.getFiscalCalendarConfigEventId())
                        .addValue("columnName", change.getChangeType() == null ? null : change.getChangeType().getColumnName())
                        .addValue("oldValue", change.getOldValue())
                        .addValue("newValue", change.getNewValue())
                        .addValue(CLIENT_ID, change.getClientId()))
                .toArray(MapSqlParameterSource[]::new);
        // The placeholders must stay in step with the keys set above; a misspelled key leaves its
        // parameter unbound and the batch fails.
        jdbcTemplate.batchUpdate("b_fiscal_calendar_config_change_log_ins :fiscalCalendarConfigEventId, :columnName, "
                + ":oldValue, :newValue, :clientId", batch);
    }

    /**
     * Each row holds both event fields and the change fields (column_name, old and new value),
     * mapped into one FiscalCalendarConfigEventDTO.
     */
    public List<FiscalCalendarConfigEventDTO> getFiscalCalendarConfigHistoryEvents(Long clientId) {
        return jdbcTemplate.query("b_fiscal_calendar_config_event_list :clientId", new MapSqlParameterSource(CLIENT_ID, clientId),
                (rs, rowNum) -> {
                    FiscalCalendarConfigEventDTO event = new FiscalCalendarConfigEventDTO();
                    event.setFiscalCalendarConfigEventId(rs.getLong("fiscal_calendar_config_event_id"));
                    event.setFiscalCalendarConfigId(rs.getLong("fiscal_calendar_config_id"));
                    // The event code and the column name go back through fromString, the reverse
                    // of getEventId in addFiscalCalendarConfigHistoryEvent and getColumnName in
                    // insertFiscalCalendarConfigChangeLog.
                    event.setEventId(FiscalCalendarEvent.fromString(rs.getString("event_id")));
                    event.setChangeType(FiscalCalendarChangeType.fromString(rs.getString("column_name")));
                    event.setOldValue(rs.getString("old_value"));
                    event.setNewValue(rs.getString("new_value"));
                    event.setEventDate(rs.getTimestamp("event_dt"));
                    event.setEventComment(rs.getString("event_comment"));
                    // getLong reads a NULL entity id as 0.
                    event.setEntityId(rs.getLong("entity_id"));
                    event.setEntityName(rs.getString("entity_name"));
                    return event;
                });
    }

    /**
     * Records an event of the configuration and returns the new event's id.
     */
    public Long addFiscalCalendarConfigHistoryEvent(Long fiscalCalendarConfigId, FiscalCalendarEvent event, Date eventDate,
            String eventComment, Long entityId, Long clientId) {
        // event must not be null, since getEventId is called on it here.
        MapSqlParameterSource params = new MapSqlParameterSource("fiscalCalendarConfigId", fiscalCalendarConfigId)
                .addValue("eventId", event.getEventId())
                .addValue("eventDate", eventDate)
                .addValue("eventComment", eventComment)
                .addValue("entityId", entityId)
                .addValue(CLIENT_ID, clientId);
        // Like the config update, this expects exactly one row back, with the new event id.
        return jdbcTemplate.queryForObject("b_fiscal_calendar_config_event_ins :fiscalCalendarConfigId, :eventId, :eventDate, "
                + ":eventComment, :entityId, :clientId", params, (rs, rowNum) -> rs.getLong("fiscal_calendar_config_event_id"));
    }

    /**
     * One batch entry per fiscal year, in list order; each year carries its own config and client
     * ids, so the list may mix them as far as this code goes.
     */
    public void createFiscalCalendars(List<FiscalCalendarDTO> fiscalYears) {
        MapSqlParameterSource[] batch = fiscalYears.stream()
                .map(year -> new MapSqlParameterSource("fiscalCalendarConfigId", year.getFiscalCalendarConfigId())
                        .addValue("fiscalYearLabel", year.getFiscalYearLabel())
                        .addValue("normalizedFiscalYear", year.getNormalizedFiscalYear())
                        .addValue("fiscalYear", year.getFiscalYear())
                        .addValue("fiscalYearStart", year.getFiscalYearStart())
                        .addValue("fiscalYearEnd", year.getFiscalYearEnd())
                        .addValue(CLIENT_ID, year.getClientId()))
                .toArray(MapSqlParameterSource[]::new);
        jdbcTemplate.batchUpdate("b_fiscal_calendar_ins :fiscalCalendarConfigId, :fiscalYearLabel, :normalizedFiscalYear, "
                + ":fiscalYear, :fiscalYearStart, :fiscalYearEnd, :clientId", batch);
    }

    /**
     * Deletes by client id alone, so the client's generated years are removed together; a
     * regeneration would follow with createFiscalCalendars.
     */
    public void deleteFiscalCalendars(Long clientId) {
        jdbcTemplate.update("b_fiscal_calendar_del :clientId", new MapSqlParameterSource(CLIENT_ID, clientId));
    }

    /**
     * The current, next and previous fiscal year, quarter and month around the given date; null
     * when the client has no fiscal calendar covering it.
     */
    public FiscalCalendarDatesDTO getFiscalCalendarByDate(Long clientId, LocalDate currentDate) {
        // The date is sent as a java.sql.Date, so only the day counts, not a time of day.
        MapSqlParameterSource params = new MapSqlParameterSource(CLIENT_ID, clientId)
                .addValue("currentDate", java.sql.Date.valueOf(currentDate));
        try {
            // One row holds all sixteen boundaries; columns for a neighbouring period the calendar
            // lacks come back null through getTimestamp.
            return jdbcTemplate.queryForObject("b_fiscal_calendar_dates_get :clientId, :currentDate", params, (rs, rowNum) -> {
                FiscalCalendarDatesDTO dates = new FiscalCalendarDatesDTO();
                dates.setCurrentFiscalYearStart(rs.getTimestamp("current_fiscal_year_start"));
                dates.setCurrentFiscalYearEnd(rs.getTimestamp("current_fiscal_year_end"));
                dates.setCurrentFiscalQuarterStart(rs.getTimestamp("current_fiscal_quarter_start"));
                dates.setCurrentFiscalQuarterEnd(rs.getTimestamp("current_fiscal_quarter_end"));
                dates.setCurrentFiscalMonthStart(rs.getTimestamp("current_fiscal_month_start"));
                dates.setCurrentFiscalMonthEnd(rs.getTimestamp("current_fiscal_month_end"));
                dates.setNextFiscalYearStart(rs.getTimestamp("next_fiscal_year_start"));
                dates.setNextFiscalYearEnd(rs.getTimestamp("next_fiscal_year_end"));
                dates.setNextFiscalQuarterStart(rs.getTimestamp("next_fiscal_quarter_start"));
                dates.setNextFiscalQuarterEnd(rs.getTimestamp("next_fiscal_quarter_end"));
                dates.setNextFiscalMonthStart(rs.getTimestamp("next_fiscal_month_start"));
                dates.setNextFiscalMonthEnd(rs.getTimestamp("next_fiscal_month_end"));
                dates.setNextFiscalSemiAnnualStart(rs.getTimestamp("next_fiscal_semi_annual_start"));
                dates.setNextFiscalSemiAnnualEnd(rs.getTimestamp("next_fiscal_semi_annual_end"));
                dates.setPreviousFiscalYearStart(rs.getTimestamp("previous_fiscal_year_start"));
                dates.setPreviousFiscalYearEnd(rs.getTimestamp("previous_fiscal_year_end"));
                return dates;
            });
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    /**
     * The day after the end of the client's last generated fiscal year.
     */
    public Date getNextFiscalCalendarCreateDate(Long clientId) {
        // The Timestamp is returned as a java.util.Date; no row throws
        // EmptyResultDataAccessException instead of giving null.
        return jdbcTemplate.queryForObject("b_fiscal_calendar_next_create_date_get :clientId",
                new MapSqlParameterSource(CLIENT_ID, clientId), (rs, rowNum) -> rs.getTimestamp("next_create_dt"));
    }

    /**
     * True when the object (a budget, by its data class) uses the fiscal structure and its periods
     * were edited since.
     */
    public boolean isFiscalStructureAppliedAndEdited(Long objectId, Long clientId, String dataClassId) {
        MapSqlParameterSource params = new MapSqlParameterSource("objectId", objectId)
                .addValue(CLIENT_ID, clientId)
                .addValue("dataClassId", dataClassId);
        // The routine returns a count; example: 3 edited periods gives true, 0 gives false.
        Integer count = jdbcTemplate.queryForObject("b_fiscal_structure_applied_edited_count :objectId, :clientId, :dataClassId",
                params, (rs, rowNum) -> rs.getInt("edited_count"));
        // The null check covers a null result as well as a zero count, both giving false.
        return count != null && count > 0;
    }

    /**
     * The client's latest generated fiscal year, 0 when none.
     */
    public int getLastFiscalYear(Long clientId) {
        // getInt reads a NULL fiscal_year as 0, which is how a client without years gets 0; a
        // routine that returns no row at all throws EmptyResultDataAccessException.
        Integer year = jdbcTemplate.queryForObject("b_fiscal_calendar_last_year_get :clientId",
                new MapSqlParameterSource(CLIENT_ID, clientId), (rs, rowNum) -> rs.getInt("fiscal_year"));
        return year == null ? 0 : year;
    }

    /**
     * True when the routine counts at least one stored fiscal year with this number for the
     * client; example: year 2024 counted once gives true.
     */
    public boolean isFiscalCalendarYearExists(int year, Long clientId) {
        Integer count = jdbcTemplate.queryForObject("b_fiscal_calendar_year_count :clientId, :fiscalYear",
                new MapSqlParameterSource(CLIENT_ID, clientId).addValue("fiscalYear", year),
                (rs, rowNum) -> rs.getInt("year_count"));
        return count != null && count > 0;
    }

    /**
     * True when the routine counts the client at least once; like the other counts, no row at all
     * throws rather than returning false.
     */
    public boolean clientExists(Long clientId) {
        Integer count = jdbcTemplate.queryForObject("b_client_count :clientId", new MapSqlParameterSource(CLIENT_ID, clientId),
                (rs, rowNum) -> rs.getInt("client_count"));
        return count != null && count > 0;
    }
}
