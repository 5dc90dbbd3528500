/*
 * Reads and writes accrual data for a client through named-parameter JDBC calls: accruals, their
 * periods, the law firm offices assigned to a period, the entries of those offices, optional
 * display columns, recurrence settings and history. Most calls go to stored procedures, and a few
 * run inline SQL. Most public methods build an AspectJ join point from a static part that
 * ajc$preClinit fills in, then call a static advice method that runs the body. That advice retries
 * up to three times after a DeadlockLoserDataAccessException, pausing 250 ms after each loss. Each
 * body brackets its template call with SqlLogger.initializeSqlInfo before the call and logAfter in
 * a finally block. Row mappers turn result rows into DTOs, and most queries also filter by client
 * id.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOptionalColumnEntriesExistDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualChangeLogColumn;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Accrual data access. Every call below is routed through the
 * DeadLockRetryHandler aspect, which runs the actual method body.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

    // Static parts of the two wrappers below, set by ajc$preClinit with the others.
    private static JoinPoint.StaticPart ajc$tjp_27;
    /**
     * Assigned in ajc$preClinit to the execution signature of getAccrualPeriods(Long, Long), which
     * the wrapper below hands to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_29;

    static {
        // Runs once when the class loads, before any instance method can run, so each ajc$tjp_
        // static part that a wrapper reads already holds its signature when the first join point
        // is built.
        ajc$preClinit();
    }

    /**
     * Moves the send date of the period's queued reminder emails to the new due date.
     */
    public void updateAccrualPeriodReminderEmails(Long accrualId, Long accrualPeriodId, Date newDueDate, Long clientId,
            Long entityId) {
        // The join point names this DAO as both this and target and holds the five arguments in
        // declaration order. The same object reaches the advice twice, typed once as JoinPoint and
        // once as ProceedingJoinPoint. The advice never calls proceed on it; it calls the body
        // method directly.
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this,
                new Object[] {accrualId, accrualPeriodId, newDueDate, clientId, entityId});
        // The advice runs updateAccrualPeriodReminderEmails_aroundBody26 and returns null because
        // the method is void. If the update loses a deadlock three times, the exception leaves
        // this method after three 250 ms pauses, 750 ms in all.
        updateAccrualPeriodReminderEmails_aroundBody27$advice(this, accrualId, accrualPeriodId, newDueDate, clientId,
                entityId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The periods of an accrual.
     */
    public List<AccrualPeriodDTO> getAccrualPeriods(Long accrualId, Long clientId) {
        // With two arguments the Factory.makeJP overload that takes two Objects is used, so no
        // array is built.
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, accrualId, clientId);
        // Rows come from b_accrual_period_get through the _lambda$9 mapper. The body turns an
        // EmptyResultDataAccessException into NotFoundException. The retry loop catches only
        // deadlock losses, so a NotFoundException leaves on the first attempt.
        return (List<AccrualPeriodDTO>) getAccrualPeriods_aroundBody29$advice(this, accrualId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

   /**
    * Static parts for the wrappers that follow. ajc$preClinit assigns the ones they read; for
    * example ajc$tjp_37 describes createAccrualHistoryEvent, ajc$tjp_51
    * getAccrualAssignedLawfirmLFOs and ajc$tjp_52 the private office row mapper.
    */
   private static JoinPoint.StaticPart ajc$tjp_37;
   private static JoinPoint.StaticPart ajc$tjp_39;
   private static JoinPoint.StaticPart ajc$tjp_41;
   private static JoinPoint.StaticPart ajc$tjp_43;
   private static JoinPoint.StaticPart ajc$tjp_45;
   private static JoinPoint.StaticPart ajc$tjp_47;
   private static JoinPoint.StaticPart ajc$tjp_49;
   private static JoinPoint.StaticPart ajc$tjp_51;
   private static JoinPoint.StaticPart ajc$tjp_52;
   private static JoinPoint.StaticPart ajc$tjp_53;
   private static JoinPoint.StaticPart ajc$tjp_55;
   private static JoinPoint.StaticPart ajc$tjp_57;
   private static JoinPoint.StaticPart ajc$tjp_59;
   private static JoinPoint.StaticPart ajc$tjp_61;
   private static JoinPoint.StaticPart ajc$tjp_62;
   private static JoinPoint.StaticPart ajc$tjp_63;
   private static JoinPoint.StaticPart ajc$tjp_65;
   private static JoinPoint.StaticPart ajc$tjp_68;
   private static JoinPoint.StaticPart ajc$tjp_70;
   private static JoinPoint.StaticPart ajc$tjp_72;
   private static JoinPoint.StaticPart ajc$tjp_74;
   private static JoinPoint.StaticPart ajc$tjp_76;
   private static JoinPoint.StaticPart ajc$tjp_78;
   private static JoinPoint.StaticPart ajc$tjp_80;
   private static JoinPoint.StaticPart ajc$tjp_82;
   private static JoinPoint.StaticPart ajc$tjp_84;
   private static JoinPoint.StaticPart ajc$tjp_86;
   private static JoinPoint.StaticPart ajc$tjp_88;
   private static JoinPoint.StaticPart ajc$tjp_90;
   private static JoinPoint.StaticPart ajc$tjp_92;
   private static JoinPoint.StaticPart ajc$tjp_94;

   /**
    * Create new history event for an accrual
    *
    * @param accrualId         accrual id
    * @param accrualPeriodId   accrual period id
    * @param eventType         the type of event
    * @param userId            the user id
    * @param clientId          the client id
    * @param lawfirmOfficeId   the lawfirm office id
    * @param eventDate         the event date
    * @param eventComment      the event comment
    * @return event id
    */
   public Long createAccrualHistoryEvent(final Long accrualId, final Long accrualPeriodId, final EventType eventType,
                                         final Long userId, final Long clientId, final Long lawfirmOfficeId,
                                         final Date eventDate, final String eventComment) {
      // All eight arguments go into the join point array in the order that the signature in
      // ajc$tjp_37 lists them.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {accrualId, accrualPeriodId,
            eventType, userId, clientId, lawfirmOfficeId, eventDate, eventComment});
      // The advice passes the body to retryOnDeadLock$. The body calls
      // b_accrual_history_event_create and returns the accrual_event_id column of the single row
      // it gets back. If the procedure returns no row, queryForObject throws
      // EmptyResultDataAccessException; it never returns null. Any exception other than a deadlock
      // loss leaves at once.
      return (Long) createAccrualHistoryEvent_aroundBody37$advice(this, accrualId, accrualPeriodId, eventType, userId,
            clientId, lawfirmOfficeId, eventDate, eventComment, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

    /**
     * Gets all lawfirm offices for a client and accrual period.
     *
     * @param clientId client id
     * @param accrualPeriodId accrual period id
     * @return list of lawfirm offices
     */
    @DeadLockRetry
    public List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient(Long clientId, Long accrualPeriodId) {
        // Calls b_accrual_lfo_get directly on jdbcTemplate, with no join point and no SqlLogger
        // bracket. Each row becomes an AccrualPeriodLawfirmOfficeDTO through its six-argument
        // constructor. Because getLong and getDouble read SQL NULL as 0, a row with no percent
        // gives 0.0 and a row with no law firm id gives 0.
        return jdbcTemplate.query( "b_accrual_lfo_get :clientId, :accrualPeriodId"
            ,new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("accrualPeriodId", accrualPeriodId)
            , (rs, rowNum) -> {
                    return new AccrualPeriodLawfirmOfficeDTO(
                        rs.getLong("id"),
                        rs.getLong("lfoId"),
                        rs.getString("lfoName"),
                        rs.getLong("lfId"),
                        rs.getString("lfName"),
                        rs.getDouble("percent")
                    );
                });
    }

    /**
     * Gets accrual period lawfirms with matter count
     * @param clientId client id
     * @param accrualPeriodId accrual period id
     * @return list of lawfirm offices and associated matter count
     */
    @DeadLockRetry
    public List<AccrualPeriodLawfirmOfficeDTO> getAccrualPeriodLawfirmsWithMatterCount(Long clientId, Long accrualPeriodId) {
        // Rows use the counting constructor: id, law firm name, then four counts read with getInt.
        // getInt turns a NULL count into 0, so a row with matterCount 5 and a NULL
        // activeMatterCount yields 5 and 0. No office id or office name is read here.
        return jdbcTemplate.query( "b_accrual_period_lf_matter_count_get :clientId, :accrualPeriodId"
            ,new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("accrualPeriodId", accrualPeriodId)
            , (rs, rowNum) -> {
                    return new AccrualPeriodLawfirmOfficeDTO(
                        rs.getLong("id"),
                        rs.getString("lfName"),
                        rs.getInt("matterCount"),
                        rs.getInt("activeMatterCount"),
                        rs.getInt("recoveryMatterCount"),
                        rs.getInt("disbursementMatterCount")
                    );
                });
    }

    /**
     * Adds offices to an accrual
     *
     * @param accrualPeriodId accrual period id
     * @param clientId client id
     * @param lawfirmOfficeIds a list of law firm office ids
     * @return a list of Ref to accrual
     */
    @DeadLockRetry
    public List<AccrualPeriodLawfirmOfficeResultDTO> addAccrualLawfirmOffices(Long accrualPeriodId, Long clientId,
                                                                              List<Long> lawfirmOfficeIds) {
        // The office ids go in as one structured parameter built by createIdList from BaseDAO.
        // deleteAccrualPeriodEntires joins that same kind of parameter as a table on its object_id
        // column. Rows come back in the layout that mapResultToAccrualPeriodLawfirmOffice reads,
        // so the result matches the assigned-office lookups below.
        return jdbcTemplate.query("b_accrual_add_lfo :accrualPeriodId, :clientId, :lawfirmOfficeIds"
                , new MapSqlParameterSource("accrualPeriodId",accrualPeriodId)
                    .addValue("clientId", clientId)
                    .addValue("lawfirmOfficeIds", createIdList(lawfirmOfficeIds))
                , (rs, rowNum) -> mapResultToAccrualPeriodLawfirmOffice(rs, rowNum));
    }
    /** Returns a list of law firm offices assigned to an accrual
     *
     * @param accrualId accrual id
     * @param accrualPeriodId accrual period id
     * @param clientId client id
     * @return a list of law firm offices of an accrual
     */
    @DeadLockRetry
    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmOffices(Long accrualId, Long accrualPeriodId, Long clientId) {
        // The procedure filters by accrual, period and client. Each row goes through the private
        // mapper wrapper, so every row gets its own join point and retry loop.
        return jdbcTemplate.query(
                "b_accrual_period_lfo_get :accrualId, :accrualPeriodId, :clientId",
                new MapSqlParameterSource().addValue("accrualId",accrualId).addValue("accrualPeriodId",accrualPeriodId).addValue("clientId",clientId),
                (rs, rowNum) -> mapResultToAccrualPeriodLawfirmOffice(rs, rowNum));
    }
    /** Returns a list of law firm offices assigned to an accrual
     *
     * @param accrualPeriodIds list of accrual period id
     * @param clientId client id
     * @return a list of law firm office entries of an accrual
     */
    @DeadLockRetry
    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmOffices(List<Long> accrualPeriodIds, Long clientId) {
        // This list overload sends all period ids in one createIdList parameter, so one call
        // covers many periods. Rows of different periods are told apart by the accrual_period_id
        // column that the mapper reads into accrualPeriodId.
        return jdbcTemplate.query(
            "b_accrual_period_lfo_list :accrualPeriodIds, :clientId",
            new MapSqlParameterSource().addValue("accrualPeriodIds",createIdList(accrualPeriodIds)).addValue("clientId",clientId),
            (rs, rowNum) -> mapResultToAccrualPeriodLawfirmOffice(rs, rowNum));
    }

    /**
     * Get gets accrual amounts for the given set of lawfirm offices
     * @param accrualPeriodId accrual period id
     * @param clientId client id
     * @param lawfirmOfficeIds list of lowfirm office ids
     * @return list of accrual amount entries
     */
    @DeadLockRetry
    public List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts(Long accrualPeriodId, Long clientId, List<Long> lawfirmOfficeIds) {
        // Rows are mapped by mapResultToAccrualPeriodEntry. It reads entry_currency_id into
        // currencyId and sets neither matterId nor invoiceId, so those stay unset on the returned
        // entries.
        return jdbcTemplate.query(
            "b_accrual_period_lfo_amounts_list :accrualPeriodId, :clientId, :lawfirmOfficeIds",
                new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId)
                .addValue("lawfirmOfficeIds", createIdList(lawfirmOfficeIds)),
                (rs, rowNum) -> mapResultToAccrualPeriodEntry(rs, rowNum)
        );
    }

   /**
    *
    * @param accrualId         the accrual id
    * @param accrualPeriodId   the accrual period id
    * @param lawfirmId         the lawfirm id
    * @param clientId          the client id
    * @return lawfirm offices data
    */
   public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmLFOs(final Long accrualId, final Long accrualPeriodId, final Long lawfirmId, final Long clientId) {
      // The four arguments go in declaration order, with the law firm id in third place as
      // ajc$tjp_51 declares.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this,
            new Object[] {accrualId, accrualPeriodId, lawfirmId, clientId});
      // The body calls b_accrual_period_lawfirm_lfo_get and maps every row with
      // mapResultToAccrualPeriodLawfirmOffice. Entry fields are filled only for rows that carry an
      // accrual_period_entry_id, so an office without entries comes back with its office fields
      // only.
      return (List<AccrualPeriodLawfirmOfficeResultDTO>) getAccrualAssignedLawfirmLFOs_aroundBody51$advice(this,
            accrualId, accrualPeriodId, lawfirmId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Map assigned lawfirm office
    *
    * @param rs       result set
    * @param rowNum   row number
    * @return assigned lawfirm/office
    * @throws SQLException if error occurs
    */
   private AccrualPeriodLawfirmOfficeResultDTO mapResultToAccrualPeriodLawfirmOffice(final ResultSet rs, final int rowNum) throws SQLException {
      // Conversions.intObject boxes the int row number so it can sit among the Object arguments of
      // the join point.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, rs, Conversions.intObject(rowNum));
      // Each row gets a join point and a retry loop of its own. The body always reads the office
      // columns and reads the entry columns only when the row has an entry id.
      return (AccrualPeriodLawfirmOfficeResultDTO) mapResultToAccrualPeriodLawfirmOffice_aroundBody53$advice(this, rs,
            rowNum, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Map a result set row to an accrual period entry
    *
    * @param rs       result set
    * @param rowNum   row number
    * @return mapped accrual period entry
    * @throws SQLException if error occurs
    */
   private AccrualPeriodEntryDTO mapResultToAccrualPeriodEntry(final ResultSet rs, final int rowNum) throws SQLException {
      // Built per row in the same way as the office mapper above, with ajc$tjp_53 as its static
      // part.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, rs, Conversions.intObject(rowNum));
      // The body copies entry columns into an AccrualPeriodEntryDTO. An SQLException from a column
      // read leaves through rethrow$ with its type unchanged, which matches the throws clause of
      // this method.
      return (AccrualPeriodEntryDTO) mapResultToAccrualPeriodEntry_aroundBody55$advice(this, rs, rowNum, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Create accrual matter entries
    *
    * @param accrualPeriodId            the accrual period id
    * @param mattersToAdd               matters to add
    * @param clientId                   the client id
    * @return number of records
    */
   public int createAccrualMatterEntry(final Long accrualPeriodId, final Map<Long, List<Long>> mattersToAdd, final Long clientId) {
      // The map goes into the join point as given. The body reads each key as a law firm office id
      // and each value as that office's list of matter ids.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this,
            new Object[] {accrualPeriodId, mattersToAdd, clientId});
      // Conversions.intValue unboxes the Integer that the advice returns. The count is the sum of
      // the positive batch update counts, so counts of 2 and 1 give 3, and an empty map gives 0.
      return Conversions.intValue(createAccrualMatterEntry_aroundBody57$advice(this, accrualPeriodId, mattersToAdd,
            clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
   }

   /**
    * Load the matter details for an import
    *
    * @param accrualPeriodId   accrual period id
    * @param clientId          client id
    * @param lawfirmOfficeId   lawfirm office id
    * @param entries           the imported entries
    * @return list of matter details
    */
   public List<AccrualImportMatterDetailsDTO> getAccrualImportMatterDetails(final Long accrualPeriodId, final Long clientId, final Long lawfirmOfficeId, final List<? extends AccrualPeriodEntryDTO> entries) {
      // The join point holds the DTO list itself; the body builds the table-valued parameter from
      // it later.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this,
            new Object[] {accrualPeriodId, clientId, lawfirmOfficeId, entries});
      // Returns one AccrualImportMatterDetailsDTO per row of
      // b_accrual_period_entry_matter_lookup_list, each mapped by _lambda$21. An empty or null
      // entries list still sends a table that has its columns and no rows.
      return (List<AccrualImportMatterDetailsDTO>) getAccrualImportMatterDetails_aroundBody59$advice(this,
            accrualPeriodId, clientId, lawfirmOfficeId, entries, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Get list of excluded matters
    *
    * @param accrualPeriodId the accrual period id
    * @param clientId client id
    * @return a list of matters
    */
   public List<String> getExcludedMatterList(final Long accrualPeriodId, final Long clientId) {
      // A two-argument join point, as for the other period-and-client lookups.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, accrualPeriodId, clientId);
      // Each row yields its matter_id column read as a String, so the list holds ids as text. If
      // EmptyResultDataAccessException is thrown, the body returns a new empty list instead.
      return (List<String>) getExcludedMatterList_aroundBody61$advice(this, accrualPeriodId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Import lawfirm office entries
    *
    * @param accrualPeriodId   accrual period id
    * @param clientId          client id
    * @param lawfirmOfficeId   lawfirm office id
    * @param entries           the imported entries
    */
   public void importLFOEntries(final Long accrualPeriodId, final Long clientId, final Long lawfirmOfficeId, final List<? extends AccrualPeriodEntryDTO> entries) {
      // The entries stay in the join point as the DTO list. The body converts them to the
      // dbo.AccrualPeriodEntryList table just before the call.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this,
            new Object[] {accrualPeriodId, clientId, lawfirmOfficeId, entries});
      // The advice returns null once b_accrual_period_entry_import has run. After a deadlock the
      // whole import is sent again, and the table is rebuilt from the same list.
      importLFOEntries_aroundBody63$advice(this, accrualPeriodId, clientId, lawfirmOfficeId, entries, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Create TVP list of accrual period entries
    *
    * @param entries   list of accrual period entries
    * @return the TVP data table
    */
   private SQLServerDataTable createAccrualPeriodEntryList(final List<? extends AccrualPeriodEntryDTO> entries) {
      // Building the table also goes through a join point and the retry advice, although no
      // database call happens inside it.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, entries);
      // The body returns the SQLServerDataTable it built. Rows are added only for a non-empty
      // list; otherwise the table carries just its column metadata.
      return (SQLServerDataTable) createAccrualPeriodEntryList_aroundBody65$advice(this, entries, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Return formatted date
    *
    * @param date  date object
    * @return Formatted date as a String
    */
   @Override
   protected String getDateString(final Date date) {
      // The table builder calls this three times per entry, once for each date column, and each
      // call builds its own join point.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, date);
      // Returns null for a null date. Otherwise it returns the date as text in yyyy-MM-dd form,
      // using the JVM default time zone that SimpleDateFormat applies when none is set.
      return (String) getDateString_aroundBody67$advice(this, date, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Insert a record into the DB for user configured columns
    *
    * @param accrualEditDTO the accrual edit DTO
    */
   public void insertAccrualColumns(final AccrualEditDTO accrualEditDTO) {
      // A one-argument join point carrying the edit DTO.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, accrualEditDTO);
      // Inserts one accrual_column row for each column that is both optional and selected. Nothing
      // reaches the database when no column passes that filter.
      insertAccrualColumns_aroundBody69$advice(this, accrualEditDTO, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Update the user configured columns
    *
    * @param accrualEditDTO the accrual edit DTO
    */
   public void updateAccrualColumns(final AccrualEditDTO accrualEditDTO) {
      // Same single-argument shape as insertAccrualColumns, using ajc$tjp_68.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, accrualEditDTO);
      // The body runs a delete batch and then an insert batch, each only when its list is
      // non-empty. In one edit, a stored optional column that was switched off is deleted, and a
      // new optional column that was switched on is inserted.
      updateAccrualColumns_aroundBody71$advice(this, accrualEditDTO, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualId the accrual id
    * @param user      the security context
    * @return the columns to display
    */
   public List<AccrualColumnDTO> getAccrualColumns(final Long accrualId, final SecurityContext user) {
      // The security context supplies the client id, through getCurrentClientId inside the body.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, accrualId, user);
      // Returns every accrual_column row of the accrual for the user's current client, active or
      // not. Each row becomes an AccrualColumnDTO whose type is looked up from the stored ordinal.
      return (List<AccrualColumnDTO>) getAccrualColumns_aroundBody73$advice(this, accrualId, user, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

	/**
	 * Matches names without regard to case, because both sides go through LOWER; 'Q1 Fees' and 'q1
	 * fees' count as the same name. Only accruals of the given client are counted.
	 */
	public int getAccrualCountByAccrualName(String accrualName, Long clientId) {

		// COUNT always yields exactly one row, so queryForObject returns 0 when nothing matches
		// rather than throwing.
		return jdbcTemplate.queryForObject("SELECT COUNT(1) as accrual_count FROM accrual WHERE LOWER(accrual_name) = LOWER(:accrualName) AND client_id = :clientId",
				new MapSqlParameterSource("accrualName", accrualName).addValue("clientId", clientId),
				(rs, rowNum) -> rs.getInt("accrual_count"));
	}

	/**
	 * Lists the entries of one accrual period law firm office row, passing the client id to the
	 * procedure as well.
	 */
	public List<AccrualPeriodEntryDTO> getAccrualPeriodEntriesByAccrualLawFirmOffice(Long accrualLawFirmOfficeId, Long clientId) {
		// A new BeanPropertyRowMapper is created for each row and fills AccrualPeriodEntryDTO
		// properties whose names match result columns. Result columns with no matching property
		// are skipped, since a full match is not required by default.
		return jdbcTemplate.query(
				"b_accrual_period_entry_by_law_firm_list :accrualLawFirmOfficeId, :clientId",
				new MapSqlParameterSource("accrualLawFirmOfficeId", accrualLawFirmOfficeId).addValue("clientId", clientId),
				(rs, rowNum) -> new BeanPropertyRowMapper<>(AccrualPeriodEntryDTO.class).mapRow(rs, rowNum));
	}

	/**
	 * Rewrites existing entries in one JDBC batch, calling b_accrual_period_entry_upd once per
	 * entry.
	 */
	public void updateAccrualPeriodEntries(List<AccrualPeriodEntryDTO> accrualPeriodEntries, Long clientId) {
		// Parameter sources are collected in list order, so the batch runs the updates in the same
		// order as the input.
		List<SqlParameterSource> parameterSources = new ArrayList<>();

		// Each key below must match a placeholder in the statement passed to batchUpdate. For
		// example, lf_legal_bill_number takes getLawfirmInvoiceNumber and start_dt takes
		// getStartOfDateOfService. The client id comes from the method argument, not from the
		// entry, so every row is written under that client.
		accrualPeriodEntries.forEach(accrualPeriodEntry -> parameterSources.add(
				new MapSqlParameterSource()
						.addValue("accrual_period_entry_id", accrualPeriodEntry.getAccrualPeriodEntryId())
						.addValue("accrual_period_lawfirm_office_id", accrualPeriodEntry.getAccrualPeriodLawfirmOfficeId())
						.addValue("client_id", clientId)
						.addValue("invoice_id", accrualPeriodEntry.getInvoiceId())
						.addValue("lf_legal_bill_number", accrualPeriodEntry.getLawfirmInvoiceNumber())
						.addValue("matter_id", accrualPeriodEntry.getMatterId())
						.addValue("matter_number", accrualPeriodEntry.getMatterNumber())
						.addValue("amount", accrualPeriodEntry.getAmount())
						.addValue("comment", accrualPeriodEntry.getComment())
						.addValue("currency_id", accrualPeriodEntry.getCurrencyId())
						.addValue("start_dt", accrualPeriodEntry.getStartOfDateOfService())
						.addValue("end_dt", accrualPeriodEntry.getEndOfDateOfService())
						.addValue("legal_bill_dt", accrualPeriodEntry.getInvoiceDate())
						.addValue("matter_title", accrualPeriodEntry.getMatterTitle())
						.addValue("lawfirm_matter_id", accrualPeriodEntry.getLawfirmMatterId())
		));

		// The array has one element per entry, and the update counts that batchUpdate returns are
		// discarded.
		jdbcTemplate.batchUpdate(
				"b_accrual_period_entry_upd :accrual_period_entry_id, :accrual_period_lawfirm_office_id, :client_id, :invoice_id, :lf_legal_bill_number, :matter_id, :matter_number, :amount, :comment, :currency_id, :start_dt, :end_dt, :legal_bill_dt, :matter_title, :lawfirm_matter_id",
				parameterSources.toArray(new MapSqlParameterSource[0]));
	}

	/**
	 * Deletes entries with one procedure call per id, each call checked against the client id.
	 */
	public void deleteAccrualPeriodEntries(List<Long> accrualPeriodEntryIds, Long clientId) {
		// Each id gets its own parameter source, collected into an array, so a duplicate id yields
		// a second call for the same entry.
		MapSqlParameterSource[] mapSqlParameterSources = accrualPeriodEntryIds
				.stream()
				.map(id -> new MapSqlParameterSource()
						.addValue("accrualPeriodEntryId", id)
						.addValue("clientId", clientId))
				.toArray(MapSqlParameterSource[]::new);

		// All deletes run as one batch in the order of the id list.
		jdbcTemplate.batchUpdate("b_accrual_period_entry_del :accrualPeriodEntryId, :clientId", mapSqlParameterSources);
	}

	/**
	 * Resolves the office name for one period office row. The query filters only by that row id
	 * and by the entity type 'LAWOFF'; it does not filter by client.
	 */
	public String getLawFirmOfficeNameFromAccrualLawFirmOfficeId(Long accrualLawFirmOfficeId) {
		// queryForObject throws EmptyResultDataAccessException when the row is missing or its
		// entity has another type. The name is read from the first column.
		return jdbcTemplate.queryForObject(
				"SELECT entity_name FROM accrual_period_lawfirm_office aplfo INNER JOIN entity e ON e.entity_id = aplfo.lawfirm_office_id WHERE aplfo.accrual_period_lawfirm_office_id = :lawFirmOfficeId AND e.entity_type = 'LAWOFF'",
				new MapSqlParameterSource("lawFirmOfficeId", accrualLawFirmOfficeId),
				(rs, rowNum) -> rs.getString(1));
	}

	/**
	 * Reads the client_contact_id of the accrual; getLong turns a NULL contact into 0.
	 */
	public Long getAccrualContactEntityId(Long accrualId, Long clientId) {
		// If the accrual does not exist for the client, queryForObject throws
		// EmptyResultDataAccessException, and this method does not catch it.
		return jdbcTemplate.queryForObject(
				"SELECT client_contact_id FROM dbo.accrual WHERE accrual_id = :accrualId AND client_id = :clientId",
				(new MapSqlParameterSource("accrualId", accrualId).addValue("clientId", clientId)),
				(rs, rowNum) -> rs.getLong(1));
	}

   /**
    * Update the status of the accrual lawfirm offices.
    */
   public void updateAccrualLawfirmOfficesStatus(@SecurityObject final Long accrualPeriodId, final List<Long> lawfirmOfficeIds, final Long clientId, final AccrualLawFirmStatusType currentStatus, final AccrualLawFirmStatusType newStatus) {
      // The five arguments go into the array in declaration order, matching the signature in
      // ajc$tjp_84.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, this, this,
            new Object[] {accrualPeriodId, lawfirmOfficeIds, clientId, currentStatus, newStatus});
      // The body sends a null currentStatus as SQL NULL, but reads the code of newStatus without a
      // null check, so newStatus must not be null. The office ids go in as one createIdList
      // parameter.
      updateAccrualLawfirmOfficesStatus_aroundBody87$advice(this, accrualPeriodId, lawfirmOfficeIds, clientId,
            currentStatus, newStatus, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Get list of accrual history events
    *
    * @param accrualId             accrualId
    * @param accrualPeriodId       accrualPeriodId
    * @param clientId              clientId
    * @return a list of accrual history events
    */
   public List<AccrualHistoryDTO> getAccrualHistoryEvents(final Long accrualId, final Long accrualPeriodId, final Long clientId) {
      // The three ids go into the array in declaration order.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this,
            new Object[] {accrualId, accrualPeriodId, clientId});
      // Rows come from b_accrual_event_and_change_log_list and are mapped by mapAccrualHistory. If
      // EmptyResultDataAccessException is raised, the body returns the empty list it started with.
      return (List<AccrualHistoryDTO>) getAccrualHistoryEvents_aroundBody89$advice(this, accrualId, accrualPeriodId,
            clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Get the name of the accrual.
    */
   public String getAccrualName(final Long accrualId, final Long clientId) {
      // A two-argument join point using ajc$tjp_88.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, accrualId, clientId);
      // Reads accrual_name for the accrual and client. With no matching row, queryForObject throws
      // EmptyResultDataAccessException, which the retry loop does not catch.
      return (String) getAccrualName_aroundBody91$advice(this, accrualId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Writes change log rows for one event. Every row stores both the String eventId and the
    * numeric accrualEventId.
    */
   public void insertAccrualChangeLog(final String eventId, final Long accrualEventId, final Long accrualId, final Long accrualPeriodId, final Long clientId, final List<AccrualChangeDTO> accrualChangeList) {
      // The six arguments go in declaration order, as ajc$tjp_90 lists them.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this,
            new Object[] {eventId, accrualEventId, accrualId, accrualPeriodId, clientId, accrualChangeList});
      // Each AccrualChangeDTO becomes one INSERT ... SELECT against data_column. A change whose
      // column name has no data_column row for table 'accrual' inserts zero rows and raises no
      // error.
      insertAccrualChangeLog_aroundBody93$advice(this, eventId, accrualEventId, accrualId, accrualPeriodId, clientId,
            accrualChangeList, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualPeriodId       Accrual period id
    * @param clientId              The client id
    * @return                      A list of accrual period matter totals
    */
   public List<AccrualPeriodMatterTotalDTO> getAccrualPeriodMatterTotals(final Long accrualPeriodId, final Long clientId) {
      // The single-period overload; ajc$tjp_92 names the Long parameter.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, accrualPeriodId, clientId);
      // Rows from b_accrual_period_matter_totals_list carry the office id, matter number and total
      // but no period id. Only the list overload reads the period id.
      return (List<AccrualPeriodMatterTotalDTO>) getAccrualPeriodMatterTotals_aroundBody95$advice(this,
            accrualPeriodId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualPeriodIds      A list of accrual period ids
    * @param clientId              The client id
    * @return                      A list of accrual period matter totals
    */
   public List<AccrualPeriodMatterTotalDTO> getAccrualPeriodMatterTotals(final List<Long> accrualPeriodIds, final Long clientId) {
      // The list overload; ajc$tjp_94 names the List parameter, so the two overloads keep separate
      // static parts.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, accrualPeriodIds, clientId);
      // Sends all period ids through createIdList in one call. Each row is mapped by
      // mapMatterTotalWithPeriod, which also sets accrualPeriodId, so the same matter in two
      // periods yields two distinguishable totals.
      return (List<AccrualPeriodMatterTotalDTO>) getAccrualPeriodMatterTotals_aroundBody97$advice(this,
            accrualPeriodIds, clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }
    /**
     * Static parts for the methods from here through the row mapper wrappers. ajc$preClinit
     * assigns the ones the wrappers read; for example ajc$tjp_124 describes
     * getAccrualPeriodIdsFromMatterId and ajc$tjp_137 the overview row mapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_183;

    /**
     * Looks up the preferred exchange rate to the target currency for each of the given accrual periods.
     *
     * @param accrualPeriodIds
     * @param targetCurrencyId
     * @param clientId
     * @return exchange rates keyed by accrual period id
     */
    @DeadLockRetry
    public Map<Long, Double> getPreferredExchangeRates(List<Long> accrualPeriodIds, String targetCurrencyId, Long clientId) {

        // The row callback below fills this map; the list the query itself builds is not used. A
        // HashMap holds one rate per period id.
        final Map<Long, Double> preferredExchangeRates = new HashMap<>();

        // Fetches rates for several periods and one target currency in a single procedure call.
        String query =
            "b_search_exchange_rate_accrual_list :accrualPeriodIds, :targetCurrencyId, :clientId";

        // The period ids go through createIdList, and the currency is passed as its String id.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("accrualPeriodIds", createIdList(accrualPeriodIds))
            .addValue("targetCurrencyId", targetCurrencyId)
            .addValue("clientId", clientId);

            // Only the side effect on preferredExchangeRates is kept. When two rows share a period
            // id, the later one wins: rows (7, 1.10) then (7, 1.12) leave 7 mapped to 1.12.
            jdbcTemplate.query(query, params, (rs, rowNum) -> {
                // getDouble reads a NULL prefExho as 0.0, so a period whose row has no rate maps
                // to 0.0. A period with no row at all is absent from the map, and a lookup for it
                // returns null.
                preferredExchangeRates.put(rs.getLong("accrual_period_id"), rs.getDouble("prefExho"));
                return preferredExchangeRates.get(rs.getLong("accrual_period_id"));
            });

        // An empty id list or no matching rows gives an empty map, never null.
        return preferredExchangeRates;
    }

    /**
     * Retrieve lawFirmOfficeIds associated with specified accrualPeriodId.
     *
     * @param user
     * @param accrualPeriodId
     * @return List<Long>
     */
    @DeadLockRetry
    public List<Long> getAccrualPeriodLawFirmOfficeIds(SecurityContext user, Long accrualPeriodId) {
        // The client id is taken from the user's current client rather than passed in.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", user.getCurrentClientId());

        // Returns lawfirm_office_id values, which are office entity ids, not the
        // accrual_period_lawfirm_office row ids that
        // getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod returns. getLong(1) reads a NULL as 0.
        return jdbcTemplate.query(GET_AUTHORIZATION_ALLOCATIONS_FOR_ACCRUAL_PERIOD_SQL, params, (rs, rowNum) -> rs.getLong(1));
    }

    /*
    Delete a accrual by accrualId
    @param accrualId
    @param clientId
     */
    @DeadLockRetry
    public void deleteAccrual(Long accrualId, Long clientId) {
        // Deletes the accrual row itself. The statement names only the accrual table, so rows in
        // other tables that refer to it are left to how the database handles them.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualId", accrualId).addValue("clientId", clientId);

        // The row count that update returns is ignored, so a wrong id or client simply deletes
        // nothing.
        jdbcTemplate.update(DELETE_ACCRUAL_SQL, params);
    }

    /*
        Change the status of an accrual by accrualId
        @param accrualId
        @param status
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualStatus(Long accrualId, AccrualStatusType status, Long clientId) {
        // The enum is stored as its accrual status code. A null status fails on
        // getAccrualStatusCode before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource("statusId", status.getAccrualStatusCode()).addValue("accrualId", accrualId)
                .addValue("clientId", clientId);

        // Only a row that matches both the accrual id and the client id changes.
        jdbcTemplate.update(UPDATE_ACCRUAL_STATUS_SQL, params);
    }

    /*
        Change the due date of an accrual period by accrualPeriodId
        @param accrualPeriodId
        @param dueDate
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualPeriodDueDate(Long accrualPeriodId, Date dueDate, Long clientId) {
        // The Date is bound as given, so any time part it carries reaches due_dt unchanged.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("dueDate", dueDate)
                .addValue("clientId", clientId);

        // Changes only due_dt. Queued reminder emails are not moved here;
        // updateAccrualPeriodReminderEmails does that.
        jdbcTemplate.update(UPDATE_ACCRUAL_PERIOD_DUE_DATE_SQL, params);
    }

    /*
        Change the exchange rate date of an accrual period by accrualPeriodId
        @param accrualPeriodId
        @param exchangeRateDate
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualPeriodExchangeRateDate(Long accrualPeriodId, Date exchangeRateDate, Long clientId) {
        // Binds the new exchange rate date for one period.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("exchangeRateDate", exchangeRateDate)
                .addValue("clientId", clientId);

        // A period of another client is left untouched, because client_id is part of the WHERE
        // clause.
        jdbcTemplate.update(UPDATE_ACCRUAL_PERIOD_EXCH_RATE_DATE_SQL, params);
    }

    /*
        Change the status of an accrual period by accrualId and accrualPeriodId
        @param accrualId
        @param accrualPeriodId
        @param status
        @param clientId
         */
    @DeadLockRetry
    public void updateAccrualPeriodStatus(Long accrualId, Long accrualPeriodId, AccrualStatusType status, Long clientId) {
        // The accrual id is part of the filter too, so a period id paired with the wrong accrual
        // changes nothing.
        MapSqlParameterSource params = new MapSqlParameterSource("statusId", status.getAccrualStatusCode()).addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);

        // The row count is dropped, so a call that matches no row is not reported.
        jdbcTemplate.update(UPDATE_ACCRUAL_PERIOD_STATUS_SQL, params);
    }

    /**
     * Retrieve lawFirmOfficeId from specified accrualPeriodLawFirmOfficeId.
     *
     * @param accrualPeriodLawFirmOfficeId
     * @param clientId
     * @return Long
     */
    @DeadLockRetry
    public Long getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId, Long clientId) {
        // Looks up a period office row by its row id and the client id.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodLawFirmOfficeId", accrualPeriodLawFirmOfficeId).addValue("clientId",
                clientId);

        // Returns the office entity id. queryForObject throws EmptyResultDataAccessException when
        // no row matches, and getLong(1) turns a NULL into 0.
        return jdbcTemplate.queryForObject(GET_LAW_FIRM_OFFICE_ID_FROM_ALLOWED_ALLOCATION_SQL, params, (rs, rowNum) -> rs.getLong(1));
    }

    /**
     * Returns pairs of period office row id and office entity id for one period.
     */
    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualPeriodLawFirmOfficeIdsByAccrualPeriodId(Long accrualPeriodId, Long clientId) {
        // The period id and client id are the only filters.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);
        // Columns are read by position: the first becomes the row id and the second the office id,
        // through the two-argument constructor.
        return jdbcTemplate.query("SELECT accrual_period_lawfirm_office_id, lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId", params,
                (rs, rowNum) -> new AccrualPeriodLawfirmOfficeResultDTO(rs.getLong(1), rs.getLong(2))
        );
    }

    /**
     * Removes the period office rows for the given office entity ids in one batch.
     */
    public void deleteLawFirmOfficesFromAccrualPeriod(Long accrualPeriodId, List<Long> lawfirmOfficeIds, Long clientId) {
        // Each delete matches period, office entity id and client together, so an id removes only
        // that office's rows in that period.
        final String deleteStmt = "DELETE FROM accrual_period_lawfirm_office " +
                "WHERE accrual_period_id = :accrualPeriodId " +
                "AND lawfirm_office_id = :lawfirmOfficeId " +
                "AND client_id = :clientId";

        // Holds one parameter source per office id, in list order.
        List<MapSqlParameterSource> params = new ArrayList<>();
        // A duplicate id yields a second delete, which finds nothing.
        lawfirmOfficeIds.forEach((id) -> {
            params.add(new MapSqlParameterSource("accrualPeriodId", accrualPeriodId)
                    .addValue("clientId", clientId)
                    .addValue("lawfirmOfficeId", id));
        });

        // For an empty id list the batch is skipped, so no statement reaches the database.
        if (!CollectionUtils.isEmpty(params)) {
            jdbcTemplate.batchUpdate(deleteStmt, params.toArray(new MapSqlParameterSource[0]));
        }
    }

    /**
     * Deletes entries by id in one statement rather than a batch, joining the ids as a table.
     */
    public void deleteAccrualPeriodEntires(List<Long> accrualPeriodEntryIds, Long clientId) {
        // createIdList turns the ids into a structured parameter whose object_id column the join
        // below reads.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodEntryIds", createIdList(accrualPeriodEntryIds)).addValue("clientId", clientId);
        // A SQL Server DELETE with FROM and joins. It removes only entries whose id is in the list
        // and whose office row belongs to the client, so ids of another client are ignored.
        jdbcTemplate.update("DELETE ape FROM accrual_period_entry ape INNER JOIN :accrualPeriodEntryIds ids ON ids.object_id = ape.accrual_period_entry_id INNER JOIN accrual_period_lawfirm_office aple ON aple.accrual_period_lawfirm_office_id = ape.accrual_period_lawfirm_office_id WHERE aple.client_id = :clientId", params);
    }

    /**
     * Returns one row per unique matter of the period, as b_accrual_unique_matter_list supplies
     * them.
     */
    public List<AccrualMatterDTO> getAccrualPeriodEntries(Long accrualPeriodId, Long clientId) {
        // The period id and client id are the only inputs.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);
        // Rows are built with the AccrualMatterDTO builder; getLong reads a NULL responsible
        // attorney id as 0.
        return jdbcTemplate.query(
                "b_accrual_unique_matter_list :accrualPeriodId, :clientId",
                params,
                (rs, rowNum) -> AccrualMatterDTO.builder()
                        .clientId(rs.getLong("client_id"))
                        .matterId(rs.getLong("matter_id"))
                        .matterName(rs.getString("name"))
                        .responsibleAttorneyId(rs.getLong("responsible_attorney_id"))
                        .responsibleAttorneyName(rs.getString("responsible_attorney_name"))
                        .build()
        );
    }

    /**
     * Returns accrual_period_lawfirm_office_id row ids, unlike getAccrualPeriodLawFirmOfficeIds,
     * which returns office entity ids.
     */
    public List<Long> getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        // The client id comes from the user's current client.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId).addValue("clientId", user.getCurrentClientId());
        // Each row yields its first column as a long.
        return jdbcTemplate.query("SELECT accrual_period_lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId", params,
                (rs, rowNum) -> rs.getLong(1));
    }

    /**
     * Finds the matters of the given offices in a period that were created after a date.
     */
    public List<AccrualMatterDTO> getAccrualMattersCreatedAfter(Long accrualPeriodId, Collection<Long> lawfirmOfficeIds, Date createdAfterDate, SecurityContext user) {
        // The office ids go through createIdList, and the Date is bound as given.
        MapSqlParameterSource params = new MapSqlParameterSource("lawfirmOfficeIds", createIdList(lawfirmOfficeIds))
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("createdAfterDate", createdAfterDate)
                .addValue("clientId", user.getCurrentClientId());
        // Uses the same builder mapping as getAccrualPeriodEntries, so both methods return the
        // same five fields.
        return jdbcTemplate.query(
                "b_accrual_matters_after_date_list :lawfirmOfficeIds, :accrualPeriodId, :createdAfterDate, :clientId",
                params,
                (rs, rowNum) -> AccrualMatterDTO.builder()
                        .clientId(rs.getLong("client_id"))
                        .matterId(rs.getLong("matter_id"))
                        .matterName(rs.getString("name"))
                        .responsibleAttorneyId(rs.getLong("responsible_attorney_id"))
                        .responsibleAttorneyName(rs.getString("responsible_attorney_name"))
                        .build()
        );
    }

    /**
     * One row per matter (or ad hoc law firm matter id) and office among the given accrual period
     * law firm office ids of the period, with the office name and the office's status on the matter.
     */
    public List<AccrualMatterDTO> getUniqueMattersForLawFirmOfficeIds(Long accrualPeriodId, Collection<Long> accrualPeriodLawFirmIds, Long clientId) {
        // The period office row ids become a table that the SQL below joins on object_id.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodLawFirmIds", createIdList(accrualPeriodLawFirmIds))
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);
        // Grouping by office row and matter fields returns each matter once per office. MIN picks
        // the lowest entry id and the lowest vendor status. The LEFT JOIN leaves lawfirm_status
        // NULL when the office has no matter_fs_vendor row for the matter. For example, entries 41
        // and 44 for one matter and office give one row with entry id 41.
        String sql = "SELECT MIN(ape.accrual_period_entry_id) AS accrual_period_entry_id, aple.accrual_period_lawfirm_office_id, aple.client_id, " +
                "ape.matter_id, ape.matter_number, ape.matter_title, ape.lawfirm_matter_id, e.entity_name AS lawfirm_office_name, " +
                "aple.lawfirm_office_id, MIN(mfv.status_id) AS lawfirm_status " +
                "FROM accrual_period_entry ape " +
                "INNER JOIN accrual_period_lawfirm_office aple ON ape.accrual_period_lawfirm_office_id = aple.accrual_period_lawfirm_office_id " +
                "INNER JOIN :accrualPeriodLawFirmIds ids ON ids.object_id = aple.accrual_period_lawfirm_office_id " +
                "INNER JOIN entity e ON e.entity_id = aple.lawfirm_office_id " +
                "LEFT JOIN matter_fs_vendor mfv ON mfv.matter_id = ape.matter_id AND mfv.entity_id = aple.lawfirm_office_id AND mfv.client_id = aple.client_id " +
                "WHERE aple.accrual_period_id = :accrualPeriodId AND aple.client_id = :clientId " +
                "GROUP BY aple.accrual_period_lawfirm_office_id, aple.client_id, ape.matter_id, ape.matter_number, ape.matter_title, " +
                "ape.lawfirm_matter_id, e.entity_name, aple.lawfirm_office_id";
        // mapAccrualMatter reads the aliased columns, including lawfirm_office_name and
        // lawfirm_status.
        return jdbcTemplate.query(sql, params, mapAccrualMatter);
    }

    /**
     * Lists the distinct accrual period ids that hold an entry for the matter, limited to the
     * client through the office row.
     */
    public List<Long> getAccrualPeriodIdsFromMatterId(Long matterId, Long clientId) {
        // A two-argument join point using ajc$tjp_124.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, matterId, clientId);
        // The raw List cast fits the body, which maps each row through mapPeriodId to a Long.
        return (List) getAccrualPeriodIdsFromMatterId_aroundBody127$advice(this, matterId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Sets the client contact on the accrual that owns the given period.
     */
    public void updateAccrualClientContact(Long accrualPeriodId, Long clientContactId, Long clientId) {
        // The three arguments go in declaration order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this,
                new Object[] {accrualPeriodId, clientContactId, clientId});
        // The body runs an UPDATE ... FROM join, so the new contact lands on the accrual row and
        // is therefore shared by every period of that accrual.
        updateAccrualClientContact_aroundBody129$advice(this, accrualPeriodId, clientContactId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns contact details for each of the listed periods.
     */
    public List<AccrualPeriodContactDTO> getAccrualPeriodContacts(List<Long> accrualPeriodIds, Long clientId) {
        // A two-argument join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, accrualPeriodIds, clientId);
        // The body's inner join to entity on contact_office_id leaves out periods whose accrual
        // has no matching contact office entity.
        return (List) getAccrualPeriodContacts_aroundBody131$advice(this, accrualPeriodIds, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Accrual id of one accrual period (null when the period is not the client's).
     */
    public Long getAccrualId(Long accrualPeriodId, Long clientId) {
        // Reuses the list query with a one-element list.
        List<Long> accrualIds = getAccrualIdsFromAccrualPeriodIds(Collections.singletonList(accrualPeriodId), clientId);
        // The query selects DISTINCT accrual ids, so one period yields at most one id. An empty
        // result, for example for a period of another client, gives null.
        return accrualIds.isEmpty() ? null : accrualIds.get(0);
    }

    /**
     * The accrual as {@link #getAccrualOverview(Long, Long)} reads it for the user's client, with its
     * recurrence configuration; null when no such accrual exists.
     */
    public AccrualDTO getAccrual(Long accrualId, SecurityContext user) {
        // The overview lookup and the recurrence lookup run as two separate queries.
        try {
            // getAccrualOverview throws NotFoundException when b_accrual_get returns no row, and
            // the catch below turns that into null.
            AccrualDTO accrual = getAccrualOverview(accrualId, user.getCurrentClientId()).getAccrual();
            // getAccrualRecurrenceConfig returns null when no recurrence row exists, so a
            // non-recurring accrual comes back with a null config.
            accrual.setRecurrenceConfig(getAccrualRecurrenceConfig(accrualId, user.getCurrentClientId()));
            return accrual;
        } catch (NotFoundException e) {
            // Only NotFoundException becomes null; other data access errors pass through to the
            // caller.
            return null;
        }
    }

    /**
     * Returns the accrual id that the procedure reports back.
     */
    public Long updateAccrual(AccrualDTO accrualDTO) {
        // A single-argument join point holding the whole DTO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_147, this, this, accrualDTO);
        // The body sends seventeen parameters to b_accrual_upd and reads accrual_id from its
        // single result row.
        return (Long) updateAccrual_aroundBody31$advice(this, accrualDTO, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the period id that b_accrual_period_upd reports back.
     */
    public Long updateAccrualPeriod(AccrualPeriodDTO accrualPeriodDTO) {
        // The DTO is the only argument of the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_148, this, this, accrualPeriodDTO);
        // The advice retries the whole call after a deadlock, so the procedure can run up to three
        // times with the same DTO.
        return (Long) updateAccrualPeriod_aroundBody33$advice(this, accrualPeriodDTO, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Deletes one period through b_accrual_period_del.
     */
    public void deleteAccrualPeriod(Long accrualPeriodId, Long clientId) {
        // A two-argument join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, accrualPeriodId, clientId);
        // The advice returns null once the procedure has run, since the method is void.
        deleteAccrualPeriod_aroundBody35$advice(this, accrualPeriodId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps period ids to their accrual ids for one client.
     */
    public List<Long> getAccrualIdsFromAccrualPeriodIds(List<Long> accrualPeriodIds, Long clientId) {
        // A two-argument join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, accrualPeriodIds, clientId);
        // The body binds the list as a plain collection in an IN clause and selects DISTINCT
        // accrual ids, so several periods of one accrual collapse to a single id.
        return (List) getAccrualIdsFromAccrualPeriodIds_aroundBody133$advice(this, accrualPeriodIds, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the accruals that b_accrual_fiscal_structure_list returns for the client.
     */
    public List<AccrualFiscalStructureDTO> getAccrualsWithFiscalStructure(Long clientId) {
        // The client id is the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_132, this, this, clientId);
        // Each row is mapped by mapFiscalStructure, reached through the _lambda$53 wrappers.
        return (List) getAccrualsWithFiscalStructure_aroundBody135$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reads contact_office_id of an accrual by accrual id alone, with no client filter.
     */
    public Long getAccrualContactOfficeIdByAccrualId(Long accrualId) {
        // A single-argument join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, accrualId);
        // Returns null when the accrual is missing, because the body catches
        // EmptyResultDataAccessException.
        return (Long) getAccrualContactOfficeIdByAccrualId_aroundBody137$advice(this, accrualId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // ============================================================
    // OPTIONAL / NON-STANDARD COLUMN DETECTION
    // ============================================================

    public AccrualOptionalColumnEntriesExistDTO checkAccrualColumnUpdates(Long accrualId, Long clientId) {
        // A one-row check per accrual and client.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, accrualId, clientId);
        // b_accrual_column_update_check returns one row of flags that mapOptionalColumns reads as
        // booleans. If it returns no row, queryForObject throws and nothing here catches it.
        return (AccrualOptionalColumnEntriesExistDTO) checkAccrualColumnUpdates_aroundBody139$advice(this, accrualId,
                clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // ============================================================
    // ROW MAPPERS
    // ============================================================

    private AccrualOverviewDTO _lambda$0(ResultSet rs, int rowNum) throws SQLException {
        // The row mapper for getAccrualOverview, wrapped the same way as the public methods.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, rs, Conversions.intObject(rowNum));
        // The body builds an AccrualOverviewDTO holding the accrual, the client contact and the
        // contact office, all from one row.
        return (AccrualOverviewDTO) _lambda$0_aroundBody141$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps the lawfirm_office_assigned flag of a row to a Boolean through getBooleanFromCharFlag.
     */
    private Boolean _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        // The join point holds the result set and the boxed row number.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_144, this, this, rs, Conversions.intObject(rowNum));
        // The cast unwraps the Boolean that the advice returns as Object.
        return (Boolean) _lambda$7_aroundBody155$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps office rows that carry an active_ind flag.
     */
    private AccrualPeriodLawfirmOfficeDTO _lambda$14(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, rs, Conversions.intObject(rowNum));
        // The body sets the office id, name, matter count and active flag. Unlike the _lambda$13
        // mapping, it does not read lawfirm_type.
        return (AccrualPeriodLawfirmOfficeDTO) _lambda$14_aroundBody169$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Adds one batch parameter source for createAccrualMatterEntry. The arguments arrive as batch
     * list, period id, office-to-matters map, client id and office id, which is the order the body
     * reads them in.
     */
    private void _lambda$20(List result, Long lfoId, Map preferredExchangeRates, Long currentAccrualPeriodId, Long key) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_152, this, this,
                new Object[] {result, lfoId, preferredExchangeRates, currentAccrualPeriodId, key});
        // The advice returns null once the source has been appended; the list passed in is changed
        // in place.
        _lambda$20_aroundBody171$advice(this, result, lfoId, preferredExchangeRates, currentAccrualPeriodId, key,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps rows of the import matter lookup.
     */
    private AccrualImportMatterDetailsDTO _lambda$21(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, rs, Conversions.intObject(rowNum));
        // The body fills matter, entry, office, date and invoice fields, keeping NULL ids as null.
        return (AccrualImportMatterDetailsDTO) _lambda$21_aroundBody173$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps entry rows that use start_dt, end_dt and legal_bill_dt as column names.
     */
    private AccrualPeriodEntryDTO _lambda$31(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_161, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualPeriodEntryDTO) _lambda$31_aroundBody189$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The history row mapper; its body calls mapAccrualHistory.
     */
    private AccrualHistoryDTO _lambda$37(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_166, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualHistoryDTO) _lambda$37_aroundBody199$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps one law firm office id through mapLawfirmOfficeId.
     */
    private Long _lambda$43(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_172, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$43_aroundBody211$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps one law firm office id through mapLawfirmOfficeIdOther, which reads the same column.
     */
    private Long _lambda$44(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_173, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$44_aroundBody213$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delegates to the mapAccrualMatter field.
     */
    private AccrualMatterDTO _lambda$47(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_176, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualMatterDTO) _lambda$47_aroundBody219$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delegates to the mapOfficeId field.
     */
    private Long _lambda$48(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_177, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$48_aroundBody221$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delegates to mapPeriodId; getAccrualPeriodIdsFromMatterId maps its rows with it.
     */
    private Long _lambda$50(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_179, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$50_aroundBody225$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delegates to mapAccrualId; getAccrualIdsFromAccrualPeriodIds maps its rows with it.
     */
    private Long _lambda$52(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_181, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$52_aroundBody229$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delegates to mapContactOfficeId; getAccrualContactOfficeIdByAccrualId maps its row with it.
     */
    private Long _lambda$54(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_183, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$54_aroundBody233$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetches data for a single accrual
     *
     * @param accrualId ID of the accrual to fetch information for
     * @param clientId  Client ID
     * @return Available accrual information as an {@link AccrualOverviewDTO} object
     * @throws NotFoundException when no accrual has been found for the given ID
     */
    public AccrualOverviewDTO getAccrualOverview(Long accrualId, Long clientId) {
        try {
            // Each row goes through the retry advice of _lambda$0. b_accrual_get must return
            // exactly one row: none leads to the catch below, and more than one makes
            // queryForObject throw IncorrectResultSizeDataAccessException, which is not caught.
            return jdbcTemplate.queryForObject("b_accrual_get :accrualId, :clientId",
                    new MapSqlParameterSource()
                            .addValue("accrualId", accrualId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> _lambda$0(rs, rowNum));
        } catch (EmptyResultDataAccessException e) {
            // Logs the missing id before throwing, so the miss is recorded even when a caller such
            // as getAccrual turns the exception into null.
            log.error("No accrual found for ID {}", accrualId);
            // NotFoundException replaces the Spring exception; getAccrual relies on this type to
            // detect a missing accrual.
            throw new NotFoundException("No accrual found with ID: " + accrualId);
        }
    }

    /**
     * Fetches the configuration for a potential recurring accrual
     *
     * @param accrualId ID of the accrual to fetch the recurrence configuration for
     * @param clientId  Client ID
     * @return The recurrence configuration for the accrual with the given ID or <code>null</code> if no recurring accrual configuration could be found
     * @see #updateAccrualRecurrenceConfig(AccrualRecurrenceConfigDTO) {@link #deleteAccrualRecurrenceConfig(Long, Long)}
     */
    public AccrualRecurrenceConfigDTO getAccrualRecurrenceConfig(Long accrualId, Long clientId) {
        try {
            // The procedure filters by accrual and client.
            return jdbcTemplate.queryForObject("b_accrual_recurrence_config_get :accrualId, :clientId",
                    new MapSqlParameterSource("accrualId", accrualId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> {
                        // Columns map one to one onto the DTO, and the config id comes from a
                        // column named id.
                        AccrualRecurrenceConfigDTO recurrenceConfigDTO = new AccrualRecurrenceConfigDTO();
                        recurrenceConfigDTO.setAccrualRecurrenceConfigId(rs.getLong("id"));
                        recurrenceConfigDTO.setAccrualId(rs.getLong("accrual_id"));
                        // getBoolean reads a NULL flag as false, so an unset option counts as
                        // switched off.
                        recurrenceConfigDTO.setCopyLawfirmsToNewPeriod(rs.getBoolean("copy_lawfirms_to_new_period"));
                        recurrenceConfigDTO.setCopyMattersToNewPeriod(rs.getBoolean("copy_matters_to_new_period"));
                        recurrenceConfigDTO.setSendEmailAfterPeriodCreation(rs.getBoolean("send_email_after_period_creation"));
                        recurrenceConfigDTO.setAutoRequestNewPeriod(rs.getBoolean("auto_request_new_period"));
                        recurrenceConfigDTO.setClientId(rs.getLong("client_id"));
                        return recurrenceConfigDTO;
                    });
        } catch (EmptyResultDataAccessException e) {
            // No row means the accrual has no recurrence configuration, which is reported as null
            // rather than as an exception.
            return null;
        }
    }

    /**
     * Stores the given recurrence configuration of an existing accrual
     *
     * @param recurrenceConfig Recurrence configuration to store
     */
    public void updateAccrualRecurrenceConfig(AccrualRecurrenceConfigDTO recurrenceConfig) {
        // The procedure receives the accrual id, the four flags and the client id but not the
        // config id, so the accrual and client choose which row is written.
        jdbcTemplate.update("b_accrual_recurrence_config_upd :accrualId, :copyLawfirmsToNewPeriod, :copyMattersToNewPeriod, :sendEmailAfterPeriodCreation, :autoRequestNewPeriod, :clientId",
                new MapSqlParameterSource()
                        .addValue("accrualId", recurrenceConfig.getAccrualId())
                        .addValue("copyLawfirmsToNewPeriod", recurrenceConfig.isCopyLawfirmsToNewPeriod())
                        .addValue("copyMattersToNewPeriod", recurrenceConfig.isCopyMattersToNewPeriod())
                        .addValue("sendEmailAfterPeriodCreation", recurrenceConfig.isSendEmailAfterPeriodCreation())
                        .addValue("autoRequestNewPeriod", recurrenceConfig.isAutoRequestNewPeriod())
                        .addValue("clientId", recurrenceConfig.getClientId()));
    }

    /**
     * Deletes an existing recurring accrual configuration from the database
     *
     * @param accrualId ID of the accrual to delete its recurrence configuration
     * @param clientId  Client ID
     */
    public void deleteAccrualRecurrenceConfig(Long accrualId, Long clientId) {
        // Deletes every recurrence row of the accrual for the client; deleting zero rows is not an
        // error.
        jdbcTemplate.update("DELETE FROM dbo.accrual_recurrence_config WHERE accrual_id = :accrualId AND client_id = :clientId",
                new MapSqlParameterSource()
                        .addValue("accrualId", accrualId)
                        .addValue("clientId", clientId));
    }

    /**
     * Checks whether an accrual with the given ID has a recurrence configuration
     *
     * @param accrualId ID of the accrual to check
     * @param clientId  Client ID
     *
     * @return <code>true</code> if the accrual with the given ID has a recurrence configuration or <code>false</code> otherwise
     */
    public boolean hasAccrualRecurrenceConfig(Long accrualId, Long clientId) {
        // EXISTS returns 1 or 0, which getBoolean reads as true or false. Comparing through
        // Boolean.TRUE.equals would also give false if the mapper ever returned null.
        return Boolean.TRUE
                .equals(jdbcTemplate.queryForObject("SELECT CASE WHEN EXISTS(SELECT 1 FROM dbo.accrual_recurrence_config WHERE accrual_id = :accrualId AND client_id = :clientId) THEN 1 ELSE 0 END AS 'has_recurrence_config'",
                        new MapSqlParameterSource()
                                .addValue("accrualId", accrualId)
                                .addValue("clientId", clientId),
                        (rs, i) -> rs.getBoolean(1)));
    }

    /**
     * Fetches the accrual periods to add for due recurrent accrual configurations
     *
     * @return Accrual periods to add for due recurrent accrual configurations
     */
    public List<AccrualPeriodDTO> getAccrualRecurrencePeriodsToAdd() {
        // Takes no parameters; the procedure itself decides which recurring accruals are due.
        return jdbcTemplate.query("b_accrual_recurrence_periods_get",
                new MapSqlParameterSource(),
                (rs, rowNum) -> {
                    // Only the accrual id and the new period's dates are set. Period id, due date
                    // and status stay unset for the caller to fill in.
                    AccrualPeriodDTO newPeriod = new AccrualPeriodDTO();
                    newPeriod.setAccrualId(rs.getLong("accrual_id"));
                    // getDate drops any time part, unlike the getTimestamp reads in
                    // getAccrualPeriodDetails.
                    newPeriod.setStartDate(rs.getDate("period_from"));
                    newPeriod.setEndDate(rs.getDate("period_until"));

                    return newPeriod;
                });
    }

    /**
     * Get all accrual period ids for accrual
     *
     * @param accrualId Accrual id
     * @param user      User
     * @return List of accrual period ids
     */
    public List<Long> getAccrualPeriodIdsForAccrual(Long accrualId, SecurityContext user) {
        // Selects the period ids of one accrual for the user's current client.
        String queryForId = "SELECT accrual_period_id FROM accrual_period WHERE accrual_id = :accrualId AND client_id = :clientId";
        // Rows are read by column name, and an accrual with no periods yields an empty list.
        return jdbcTemplate.query(queryForId, new MapSqlParameterSource("accrualId", accrualId).addValue("clientId", user.getCurrentClientId()), (rs, rowNum) -> rs.getLong("accrual_period_id"));
    }

    /**
     * Get details for accrual period
     *
     * @param accrualPeriodId Accrual period id
     * @param clientId        Client id
     * @return Accrual period details
     */
    public AccrualPeriodDTO getAccrualPeriodDetails(Long accrualPeriodId, Long clientId) {
        // The join to accrual adds the accrual name to the period columns.
        String accrualPeriodDetailSql = "SELECT ap.accrual_id, ap.accrual_period_id, ap.due_dt, ap.status_id, a.accrual_name, ap.start_dt, ap.end_dt"
                + " FROM dbo.accrual_period ap"
                + " INNER JOIN accrual a ON a.accrual_id = ap.accrual_id"
                + " WHERE ap.accrual_period_id = :accrualPeriodId AND ap.client_id = :clientId";
        // The period id and client id are the only inputs.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);


        // queryForObject throws EmptyResultDataAccessException for an unknown period or for
        // another client's period, and nothing here catches it.
        AccrualPeriodDTO accrualPeriodDetails = jdbcTemplate.queryForObject(accrualPeriodDetailSql, params, (rs, row) -> {

            AccrualPeriodDTO accrualPeriod = new AccrualPeriodDTO();
            accrualPeriod.setAccrualId(rs.getLong("accrual_id"));
            accrualPeriod.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            // getTimestamp keeps the time of day, unlike the getDate reads in the other period
            // mappers.
            accrualPeriod.setStartDate(rs.getTimestamp("start_dt"));
            accrualPeriod.setEndDate(rs.getTimestamp("end_dt"));
            accrualPeriod.setDueDate(rs.getTimestamp("due_dt"));
            accrualPeriod.setAccrualName(rs.getString("accrual_name"));
            // getLong reads a NULL id column as 0.
            accrualPeriod.setStatusId(AccrualStatusType.fromString(rs.getString("status_id")));
            return accrualPeriod;
        });

        return accrualPeriodDetails;
    }

    /**
     * Get AccrualPeriod details for given list of accrual period ids
     *
     * @param accrualPeriodIds List of accrual period ids
     * @param clientId         Client id
     * @return List of AccrualPeriod details
     */
    public List<AccrualPeriodDTO> getAccrualPeriodDetailsByAccrualPeriodIds(List<Long> accrualPeriodIds, Long clientId) {
        // Reads the same columns as getAccrualPeriodDetails, but for several periods at once.
        String accrualPeriodDetailSql = "SELECT ap.accrual_id, ap.accrual_period_id, ap.due_dt, ap.status_id, a.accrual_name, ap.start_dt, ap.end_dt"
                + " FROM dbo.accrual_period ap"
                + " INNER JOIN accrual a ON a.accrual_id = ap.accrual_id"
                + " WHERE ap.accrual_period_id  IN (:accrualPeriodIds) AND ap.client_id = :clientId";
        // The list is bound as a plain collection for the IN clause, not through createIdList.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodIds", accrualPeriodIds)
                .addValue("clientId", clientId);

        // Rows come back in whatever order the database returns them, not the order of the ids,
        // and ids that match nothing are simply missing.
        List<AccrualPeriodDTO> accrualPeriodDetails = jdbcTemplate.query(accrualPeriodDetailSql, params, (rs, row) -> {
            AccrualPeriodDTO accrualPeriod = new AccrualPeriodDTO();
            accrualPeriod.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            accrualPeriod.setAccrualId(rs.getLong("accrual_id"));
            accrualPeriod.setStartDate(rs.getTimestamp("start_dt"));
            accrualPeriod.setEndDate(rs.getTimestamp("end_dt"));
            accrualPeriod.setDueDate(rs.getTimestamp("due_dt"));
            accrualPeriod.setAccrualName(rs.getString("accrual_name"));
            accrualPeriod.setStatusId(AccrualStatusType.fromString(rs.getString("status_id")));
            return accrualPeriod;
        });

        return accrualPeriodDetails;
    }

    /**
     * Retrieve whether lawfirm office is assigned to accrual period
     *
     * @param accrualPeriodId AccrualPeriod id
     * @param lawfirmOfficeId Lawfirm office id
     * @param clientId        Client id
     * @return True if lawfirm office is assigned to accrual period else False
     */
    public boolean isLawfirmOfficeAssignedToPeriod(Long accrualPeriodId, Long lawfirmOfficeId, Long clientId) {
        // CASE over EXISTS always produces one row holding 'T' or 'F', so queryForObject does not
        // throw when the office is not assigned.
        String query = "SELECT CASE WHEN EXISTS("
                + "SELECT 1 FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND lawfirm_office_id = :lawfirmOfficeId AND client_id = :clientId"
                + ") THEN 'T' ELSE 'F' END AS 'lawfirm_office_assigned'";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("clientId", clientId);
        // The CASE never yields NULL, so equals("T") always has a value to work on; 'F' maps to
        // false.
        Boolean lawfirmAssigned = jdbcTemplate.queryForObject(query, params,
                (rs, rowNum) -> rs.getString("lawfirm_office_assigned").equals("T"));

        // Auto-unboxing turns the Boolean into the primitive result.
        return lawfirmAssigned;
    }

    /**
     * Returns the status for an accrual by lawfirm office
     *
     * @param accrualPeriodId Accrual period Id
     * @param lawfirmOfficeId LawFirm Office Id
     *
     * @return AccrualLawFirmStatusType instant
     */
    public AccrualLawFirmStatusType getAccrualLawfirmOfficeStatus(final Long accrualPeriodId, final Long lawfirmOfficeId, final Long clientId){
        // Reads status_id of the period office row for the office, period and client.
        String statusQry = "SELECT status_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND lawfirm_office_id = :lawfirmOfficeId AND client_id = :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("clientId",clientId);

        // When the office is not assigned, queryForObject throws EmptyResultDataAccessException.
        // If more than one row matches, it throws IncorrectResultSizeDataAccessException.
        AccrualLawFirmStatusType lfStatus = jdbcTemplate.queryForObject(statusQry, params, (resultSet, row) -> AccrualLawFirmStatusType.fromString(resultSet.getString("status_id")));
        return lfStatus;
    }


    /**
     * Retrieve accrual reminder days for accrual
     *
     * @param accrualId Accrual Id
     * @param clientId  Client id
     * @return Accrual duedays
     */
    public Integer getAccrualReminderDays(Long accrualId, Long clientId) {
        // COALESCE turns a NULL email_reminder_days into 0, so an accrual without reminders yields
        // 0 rather than null.
        String query = "SELECT COALESCE(email_reminder_days, 0) FROM dbo.accrual WHERE accrual_id = :accrualId AND client_id = :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("clientId", clientId);
        // Integer.class selects single-column mapping. A missing accrual makes queryForObject
        // throw EmptyResultDataAccessException.
        Integer dueDays = jdbcTemplate.queryForObject(query, params, Integer.class);

        return dueDays;
    }
    /**
     * Static parts for the template call sites inside the bodies below, and for the row mappers of
     * updateAccrual, updateAccrualPeriod and createAccrualHistoryEvent.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;

    // Deadlock retry: up to three attempts, pausing 250 ms after each lost deadlock.
    private static final Object getAccrualReminderDays_aroundBody25$advice(SharedAccrualDAO dao, Long accrualId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and goes up at the top of each pass, so the check numAttempts >
        // 2 first holds on the third failure.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Runs getAccrualReminderDays_aroundBody24, which calls the public
                // getAccrualReminderDays.
                Object result = getAccrualReminderDays_aroundBody24(dao, accrualId, clientId, joinPoint);
                // A success that followed at least one lost deadlock is logged at info level.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Each lost deadlock is logged with its stack trace before the pause.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause happens even after the last loss, so three losses take 750 ms
                // before the exception leaves.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // After the first and second losses the loop runs again; after the third loss the
                // exception is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The body of updateAccrualPeriodReminderEmails.
     */
    private static final void updateAccrualPeriodReminderEmails_aroundBody26(SharedAccrualDAO dao, Long accrualId,
            Long accrualPeriodId, Date newDueDate, Long clientId, Long entityId, JoinPoint point) {
        // The method is static, so it reads the inherited jdbcTemplate through the DAO passed in.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // These five names must match the placeholders of the procedure call below.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("newDueDate", newDueDate)
                .addValue("clientId", clientId)
                .addValue("entityId", entityId);

        // The procedure receives the accrual, the period, the new due date, the client and an
        // entity id.
        String dml = "b_accrual_period_reminder_email_upd :accrualId, :accrualPeriodId, :newDueDate, :clientId, :entityId";
        // This join point describes the update call itself: the DAO as this, the template as
        // target, and the SQL and parameters as arguments, which is what SqlLogger reads.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_26, dao, jdbcTemplate, dml, params);
        try {
            // Logging is set up before the call so that logAfter has something to finish.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.update(dml, params);
        } finally {
            // logAfter runs in a finally block, so a failed update is logged too before its
            // exception reaches the retry loop.
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object updateAccrualPeriodReminderEmails_aroundBody27$advice(SharedAccrualDAO dao,
            Long accrualId, Long accrualPeriodId, Date newDueDate, Long clientId, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry loop for the reminder email update: up to three attempts, pausing 250 ms after
        // each lost deadlock.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // After a deadlock, the whole procedure call is repeated with the same parameters.
                updateAccrualPeriodReminderEmails_aroundBody26(dao, accrualId, accrualPeriodId, newDueDate,
                        clientId, entityId, joinPoint);
                // The void body gives nothing back, so the advice returns null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The third lost deadlock is rethrown and ends the call.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualPeriods_aroundBody28(SharedAccrualDAO dao, Long accrualId, Long clientId,
            JoinPoint point) {
        // The outer try turns EmptyResultDataAccessException into NotFoundException.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("accrualId", accrualId)
                    .addValue("clientId", clientId);

            // Each row gets its own join point and goes through the retry advice of _lambda$9.
            RowMapper<AccrualPeriodDTO> rowMapper = (rs, rowNum) -> {
                // The row join point has no this or target, matching the static _lambda$9 body.
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_146, null, null, rs, Conversions.intObject(rowNum));
                return (AccrualPeriodDTO) _lambda$9_aroundBody159$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };

            String dml = "b_accrual_period_get :accrualId, :clientId";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_28, dao, jdbcTemplate,
                    new Object[] { dml, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // query returns a list, empty when there are no rows, so an accrual without
                // periods normally yields an empty list rather than NotFoundException.
                return jdbcTemplate.query(dml, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }

        } catch (EmptyResultDataAccessException e) {
            // Logs the accrual id through the DAO's logger before throwing.
            dao.log.error("No accrual periods found for ID {}", accrualId);
            throw new NotFoundException("No accrual periods found with ID: " + accrualId);
        }
    }

    private static final Object getAccrualPeriods_aroundBody29$advice(SharedAccrualDAO dao, Long accrualId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualPeriods. Only DeadlockLoserDataAccessException is retried, so a
        // NotFoundException from the body passes straight out.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A fresh attempt repeats the whole query and maps every row again.
                Object result = getAccrualPeriods_aroundBody28(dao, accrualId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long updateAccrual_aroundBody30(SharedAccrualDAO dao, AccrualDTO accrualDTO,
            JoinPoint point) {
        // The method is static, so the template is taken from the DAO argument.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // An emailReminderDays value of 0 or less is sent as NULL, so the -1 that the overview
        // mapper sets for a missing value goes back as NULL. A null datesOfServiceConfig falls
        // back to the code of NONE. The exchange rate type, status and period type are read
        // without null checks, so all three must be set.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualDTO.getId())
                .addValue("clientId", accrualDTO.getClientId())
                .addValue("currencyId", accrualDTO.getCurrencyId())
                .addValue("startDt", accrualDTO.getStartDate())
                .addValue("endDt", accrualDTO.getEndDate())
                .addValue("exchRateType", accrualDTO.getExchangeRateConfigurationType().getType())
                .addValue("instruction", accrualDTO.getInstruction())
                .addValue("accrualName", accrualDTO.getAccrualName())
                .addValue("contactOfficeId", accrualDTO.getContactOfficeId())
                .addValue("clientContactId", accrualDTO.getClientContactId())
                .addValue("dueDateDays", accrualDTO.getDueDateDays())
                .addValue("emailReminderDays", accrualDTO.getEmailReminderDays() > 0 ? accrualDTO.getEmailReminderDays() : null)
                .addValue("statusId", accrualDTO.getStatusId().getAccrualStatusCode())
                .addValue("thresholdAmount", accrualDTO.getThresholdAmount())
                .addValue("periodType", accrualDTO.getPeriodType().getAccrualType())
                .addValue("fiscalStructure", accrualDTO.isFiscalCalendarStructure())
                .addValue("servicePeriod", accrualDTO.getDatesOfServiceConfig() != null ?
                        accrualDTO.getDatesOfServiceConfig().getAccrualType() : AccrualDatesOfServiceConfig.NONE.getAccrualType());

        // The single result row yields accrual_id through _lambda$10.
        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_147, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$10_aroundBody161$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        // Seventeen placeholders in the order the procedure expects; their names match the keys
        // added above.
        String dml = "b_accrual_upd :accrualId, :clientId, :currencyId, :startDt, :endDt, :exchRateType, :instruction, :accrualName, :contactOfficeId, :clientContactId, :dueDateDays, :emailReminderDays, :statusId, :thresholdAmount, :periodType, :fiscalStructure, :servicePeriod";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_30, dao, jdbcTemplate,
                new Object[] { dml, params, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject needs exactly one row from the procedure; none or several make it
            // throw.
            return jdbcTemplate.queryForObject(dml, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object updateAccrual_aroundBody31$advice(SharedAccrualDAO dao, AccrualDTO accrualDTO,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry loop for updateAccrual: after a deadlock the procedure runs again with the same
        // DTO, up to three times in all.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The Long id from the body is returned unchanged as Object.
                Object result = updateAccrual_aroundBody30(dao, accrualDTO, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long updateAccrualPeriod_aroundBody32(SharedAccrualDAO dao,
            AccrualPeriodDTO accrualPeriodDTO, JoinPoint point) {
        // The template comes from the DAO argument.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // statusId must be set, since its code is read without a null check. A null exchange rate
        // date is sent as SQL NULL.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodDTO.getAccrualPeriodId())
                .addValue("accrualId", accrualPeriodDTO.getAccrualId())
                .addValue("clientId", accrualPeriodDTO.getClientId())
                .addValue("dueDt", accrualPeriodDTO.getDueDate())
                .addValue("startDt", accrualPeriodDTO.getStartDate())
                .addValue("endDt", accrualPeriodDTO.getEndDate())
                .addValue("exchRateDt", accrualPeriodDTO.getExchangeRateDate())
                .addValue("statusId", accrualPeriodDTO.getStatusId().getAccrualStatusCode());

        // The result row yields accrual_period_id through _lambda$11.
        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_148, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$11_aroundBody163$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        // Eight placeholders, in the order of the keys above.
        String dml = "b_accrual_period_upd :accrualPeriodId, :accrualId, :clientId, :dueDt, :startDt, :endDt, :exchRateDt, :statusId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_32, dao, jdbcTemplate,
                new Object[] { dml, params, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return jdbcTemplate.queryForObject(dml, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object updateAccrualPeriod_aroundBody33$advice(SharedAccrualDAO dao,
            AccrualPeriodDTO accrualPeriodDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for updateAccrualPeriod; each new attempt sends the same eight parameters.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateAccrualPeriod_aroundBody32(dao, accrualPeriodDTO, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void deleteAccrualPeriod_aroundBody34(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, JoinPoint point) {
        // The template comes from the DAO argument.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);

        // Only the period id and client id are sent; which related rows go with the period is
        // decided by the procedure.
        String dml = "b_accrual_period_del :accrualPeriodId, :clientId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_34, dao, jdbcTemplate, dml, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The row count is not read.
            jdbcTemplate.update(dml, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object deleteAccrualPeriod_aroundBody35$advice(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for deleteAccrualPeriod; it returns null because the body is void.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteAccrualPeriod_aroundBody34(dao, accrualPeriodId, clientId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long createAccrualHistoryEvent_aroundBody36(SharedAccrualDAO dao, Long accrualId,
            Long accrualPeriodId, EventType eventType, Long userId, Long clientId, Long lawfirmOfficeId, Date eventDate,
            String eventComment, JoinPoint point) {
        // The template comes from the DAO argument.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // getEventType() is called on eventType without a null check. The office id, event date
        // and comment may be null and are then sent as SQL NULL.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("eventType", eventType.getEventType())
                .addValue("userId", userId)
                .addValue("clientId", clientId)
                .addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("eventDate", eventDate)
                .addValue("eventComment", eventComment);

        // The result row yields accrual_event_id through _lambda$12.
        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_149, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$12_aroundBody165$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        // Eight placeholders, matching the keys above.
        String dml = "b_accrual_history_event_create :accrualId, :accrualPeriodId, :eventType, :userId, :clientId, :lawfirmOfficeId, :eventDate, :eventComment";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_36, dao, jdbcTemplate,
                new Object[] { dml, params, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return jdbcTemplate.queryForObject(dml, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }
    /**
     * Static parts for the template calls inside the office, import and matter entry bodies, and
     * for the excluded-matter row mapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_154;

    private static final List getAccrualAssignedLawfirmLFOs_aroundBody50(SharedAccrualDAO dao, Long accrualId,
            Long accrualPeriodId, Long lawfirmId, Long clientId, JoinPoint point) {
        // The template comes from the DAO argument.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("accrualId", accrualId)
                .addValue("accrualPeriodId", accrualPeriodId).addValue("lawfirmId", lawfirmId)
                .addValue("clientId", clientId);
        // Reuses the instance mapper, so every row goes through that mapper's own join point and
        // retry loop.
        RowMapper mapper = (rs, rowNum) -> dao.mapResultToAccrualPeriodLawfirmOffice(rs, rowNum);
        String query = "b_accrual_period_lawfirm_lfo_get :accrualId, :accrualPeriodId, :lawfirmId, :clientId";
        // The three-element array makes the join point arguments mirror query(sql, params,
        // mapper), which is what SqlLogger reads.
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_50, dao, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return jdbcTemplate.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call again when it loses a deadlock, giving up after the third attempt.
    private static final Object getAccrualAssignedLawfirmLFOs_aroundBody51$advice(SharedAccrualDAO dao,
            Long accrualId, Long accrualPeriodId, Long lawfirmId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualAssignedLawfirmLFOs: up to three attempts with 250 ms pauses.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A new attempt re-runs the query and every row mapping.
                Object result = getAccrualAssignedLawfirmLFOs_aroundBody50(dao, accrualId, accrualPeriodId,
                        lawfirmId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final AccrualPeriodLawfirmOfficeResultDTO mapResultToAccrualPeriodLawfirmOffice_aroundBody52(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // The office columns are read for every row.
            AccrualPeriodLawfirmOfficeResultDTO result = new AccrualPeriodLawfirmOfficeResultDTO();
            result.setAccrualPeriodLawfirmOfficeId(rs.getLong("accrual_period_lawfirm_office_id"));
            result.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            result.setClientId(rs.getLong("client_id"));
            result.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
            result.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            // lawfirm_office_active holds a character flag that getBooleanFromCharFlag from
            // BaseDAO turns into a boolean.
            result.setLawfirmOfficeActive(dao.getBooleanFromCharFlag(rs.getString("lawfirm_office_active")));
            result.setRequestedDate(rs.getDate("requested_dt"));
            result.setSubmittedDate(rs.getDate("submitted_dt"));
            result.setCurrencyId(rs.getString("currency_id"));
            result.setStatus(AccrualLawFirmStatusType.fromString(rs.getString("status_id")));
            // Entry columns are only filled when the office has an entry
            if (dao.getLong(rs, "accrual_period_entry_id") != null) {
                // The entry id column is read a second time. Matter and invoice ids also use
                // BaseDAO.getLong, so a NULL stays null instead of becoming 0 as with rs.getLong.
                result.setAccrualPeriodEntryId(dao.getLong(rs, "accrual_period_entry_id"));
                result.setMatterId(dao.getLong(rs, "matter_id"));
                result.setMatterNumber(rs.getString("matter_number"));
                result.setMatterTitle(rs.getString("matter_title"));
                result.setInvoiceId(dao.getLong(rs, "legal_bill_id"));
                result.setInvoiceDate(rs.getDate("invoice_dt"));
                result.setLawfirmInvoiceNumber(rs.getString("lf_legal_bill_number"));
                // The amount keeps full precision as a BigDecimal.
                result.setAmount(rs.getBigDecimal("amount"));
                result.setStartOfDateOfService(rs.getDate("start_date_of_service"));
                result.setEndOfDateOfService(rs.getDate("end_date_of_service"));
                // The entry's own currency is kept apart from the office currency read into
                // currencyId above.
                result.setEntryCurrencyId(rs.getString("entry_currency_id"));
                result.setComment(rs.getString("comment"));
                result.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ lets the SQLException leave with its type unchanged, although this static
            // body declares no throws clause.
            throw rethrow$(undeclared);
        }
    }

    private static final Object mapResultToAccrualPeriodLawfirmOffice_aroundBody53$advice(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for the office row mapper. A column read throws SQLException, not a deadlock
        // exception, so in practice the first attempt returns or fails.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapResultToAccrualPeriodLawfirmOffice_aroundBody52(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final AccrualPeriodEntryDTO mapResultToAccrualPeriodEntry_aroundBody54(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            AccrualPeriodEntryDTO result = new AccrualPeriodEntryDTO();
            // Ids are read with BaseDAO.getLong, so NULLs stay null.
            result.setAccrualPeriodEntryId(dao.getLong(rs, "accrual_period_entry_id"));
            result.setAccrualPeriodLawfirmOfficeId(dao.getLong(rs, "accrual_period_lawfirm_office_id"));
            result.setClientId(dao.getLong(rs, "client_id"));
            result.setMatterNumber(rs.getString("matter_number"));
            result.setMatterTitle(rs.getString("matter_title"));
            result.setAmount(rs.getBigDecimal("amount"));
            result.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            result.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            // currencyId here takes the entry currency column, not an office currency.
            result.setCurrencyId(rs.getString("entry_currency_id"));
            result.setStartOfDateOfService(rs.getDate("start_date_of_service"));
            result.setEndOfDateOfService(rs.getDate("end_date_of_service"));
            result.setInvoiceDate(rs.getDate("invoice_dt"));
            result.setLawfirmInvoiceNumber(rs.getString("lf_legal_bill_number"));
            result.setComment(rs.getString("comment"));
            return result;
        } catch (Throwable undeclared) {
            // An SQLException leaves with its original type.
            throw rethrow$(undeclared);
        }
    }

    private static final Object mapResultToAccrualPeriodEntry_aroundBody55$advice(SharedAccrualDAO dao,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for the entry row mapper. Repeating it re-reads the same current row, so a
        // later attempt would yield the same DTO.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapResultToAccrualPeriodEntry_aroundBody54(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final int createAccrualMatterEntry_aroundBody56(SharedAccrualDAO dao, Long accrualPeriodId,
            Map mattersToAdd, Long clientId, JoinPoint point) {
        // The map keys are law firm office ids, and each key becomes one batch row.
        Set matterIds = mattersToAdd.keySet();
        List batchParams = new ArrayList<>();
        // For {10: [1, 2], 11: [3]} two parameter sources are added, one per office, each carrying
        // its matter list through createIdList.
        matterIds.forEach((Consumer<Long>) matterId -> dao._lambda$20(batchParams, accrualPeriodId, mattersToAdd,
                clientId, matterId));
        // Starts as an empty array, so an empty map returns 0 without touching the database.
        int[] returnCodes = new int[0];
        int numberMattersAdded = 0;
        if (!batchParams.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // toArray with a zero-length MapSqlParameterSource array gives a typed array, which is
            // then viewed as SqlParameterSource[].
            SqlParameterSource[] sources = (SqlParameterSource[]) batchParams.toArray(new MapSqlParameterSource[0]);
            String sql = "b_accrual_period_matter_add :accrualPeriodId, :lawfirmOfficeId, :matterIds, :clientId";
            JoinPoint batchJoinPoint = Factory.makeJP(ajc$tjp_54, dao, jdbcTemplate, sql, sources);
            int[] batchResults;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(batchJoinPoint);
                // One call of b_accrual_period_matter_add per office, all in one batch.
                batchResults = jdbcTemplate.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(batchJoinPoint);
            }
            returnCodes = batchResults;
        }
        // Only positive counts are added up, so JDBC's negative codes such as SUCCESS_NO_INFO (-2)
        // are skipped. Counts [2, 1] give 3, and [-2, -2] give 0.
        for (int rc : returnCodes) {
            if (rc > 0) {
                numberMattersAdded += rc;
            }
        }
        return numberMattersAdded;
    }

    private static final Object createAccrualMatterEntry_aroundBody57$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Map mattersToAdd, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry loop for createAccrualMatterEntry. After a deadlock the parameter list is rebuilt
        // and the batch runs again.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Conversions.intObject boxes the count so the advice can return Object.
                Object result = Conversions.intObject(createAccrualMatterEntry_aroundBody56(dao, accrualPeriodId,
                        mattersToAdd, clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualImportMatterDetails_aroundBody58(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientId, Long lawfirmOfficeId, List entries, JoinPoint point) {
        // The template comes from the DAO argument.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The entries are turned into the table here, through the createAccrualPeriodEntryList
        // wrapper.
        MapSqlParameterSource params = new MapSqlParameterSource("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId).addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("entries", dao.createAccrualPeriodEntryList(entries));
        // Each row is mapped by _lambda$21 on the DAO instance.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$21(rs, rowNum);
        String query = "b_accrual_period_entry_matter_lookup_list :accrualPeriodId, :clientId, :lawfirmOfficeId, :entries";
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_56, dao, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Returns the mapped rows, empty when the procedure finds none.
            return jdbcTemplate.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getAccrualImportMatterDetails_aroundBody59$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientId, Long lawfirmOfficeId, List entries, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry loop for the import lookup; each attempt builds the table again.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualImportMatterDetails_aroundBody58(dao, accrualPeriodId, clientId,
                        lawfirmOfficeId, entries, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getExcludedMatterList_aroundBody60(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // The period id and client id are the only parameters.
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                    .addValue("clientId", clientId);
            // Each row goes through _lambda$22, which reads matter_id as text.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_154, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$22_aroundBody175$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            String query = "b_accrual_period_matter_exclusion_list :accrualPeriodId, :clientId";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = mapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_58, dao, jdbcTemplate, args);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return jdbcTemplate.query(query, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // If EmptyResultDataAccessException is thrown, a new, mutable empty list is returned.
            return new ArrayList<>();
        }
    }

    private static final Object getExcludedMatterList_aroundBody61$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getExcludedMatterList: up to three attempts, 250 ms apart.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getExcludedMatterList_aroundBody60(dao, accrualPeriodId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void importLFOEntries_aroundBody62(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientId, Long lawfirmOfficeId, List entries, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The table is built before the call; null or empty entries give a table without rows.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId).addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("entries", dao.createAccrualPeriodEntryList(entries));
        String importQuery = "b_accrual_period_entry_import :accrualPeriodId, :clientId, :lawfirmOfficeId, :entries";
        JoinPoint updateJoinPoint = Factory.makeJP(ajc$tjp_60, dao, jdbcTemplate, importQuery, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updateJoinPoint);
            // The update count is ignored; the import logic sits in the procedure.
            jdbcTemplate.update(importQuery, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updateJoinPoint);
        }
    }
    /**
     * Static parts for the calls and lambdas in the column bodies, including ajc$tjp_157, which
     * both column methods share for their array generators.
     */
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;

    // Deadlock retry: runs the body up to three times, sleeping 250 ms after each deadlock
    private static final Object importLFOEntries_aroundBody63$advice(SharedAccrualDAO ajc$this, Long accrualPeriodId,
            Long clientId, Long lawfirmOfficeId, List entries, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry rebuilds the table, because the body calls
                // createAccrualPeriodEntryList again.
                importLFOEntries_aroundBody62(ajc$this, accrualPeriodId, clientId, lawfirmOfficeId, entries, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The caught exception is kept in a local and rethrown from it after the third
                // loss.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Builds the table-valued parameter; column types are java.sql.Types codes (2 NUMERIC, 12 VARCHAR, 91 DATE)
    private static final SQLServerDataTable createAccrualPeriodEntryList_aroundBody64(SharedAccrualDAO ajc$this,
            List entries, JoinPoint point) {
        // Any failure while building the table is logged and rethrown by the catch below.
        SQLServerDataTable entryListTVP = null;
        // The table is created inside the try, so any failure, including one from addRow, reaches
        // the catch below.
        try {
            entryListTVP = new SQLServerDataTable();
            // The TVP name must match a table type in the database. The column order below must
            // match that type, and each row's values must follow the same order.
            entryListTVP.setTvpName("dbo.AccrualPeriodEntryList");
            entryListTVP.addColumnMetadata("accrual_period_entry_id", 2);
            entryListTVP.addColumnMetadata("accrual_period_lawfirm_office_id", 2);
            entryListTVP.addColumnMetadata("client_id", 2);
            entryListTVP.addColumnMetadata("legal_bill_id", 2);
            entryListTVP.addColumnMetadata("lf_legal_bill_number", 12);
            entryListTVP.addColumnMetadata("matter_id", 2);
            entryListTVP.addColumnMetadata("matter_number", 12);
            entryListTVP.addColumnMetadata("amount", 2);
            entryListTVP.addColumnMetadata("comment", 12);
            entryListTVP.addColumnMetadata("currency_id", 12);
            entryListTVP.addColumnMetadata("start_dt", 91);
            entryListTVP.addColumnMetadata("end_dt", 91);
            entryListTVP.addColumnMetadata("legal_bill_dt", 91);
            entryListTVP.addColumnMetadata("matter_title", 12);
            entryListTVP.addColumnMetadata("lawfirm_matter_id", 12);
            // isNotEmpty is false for a null or empty list; then the table is returned from the
            // end of the method with columns and no rows.
            if (CollectionUtils.isNotEmpty(entries)) {
                for (AccrualPeriodEntryDTO entry : (List<AccrualPeriodEntryDTO>) entries) {
                    // Values follow the metadata order. Empty matter numbers and law firm matter
                    // ids become NULL. The amount is sent as a Double, so BigDecimal 1234.50
                    // becomes 1234.5. The three dates become yyyy-MM-dd text, or NULL.
                    entryListTVP.addRow(new Object[]{entry.getAccrualPeriodEntryId(),
                            entry.getAccrualPeriodLawfirmOfficeId(), entry.getClientId(), entry.getInvoiceId(),
                            entry.getLawfirmInvoiceNumber(), entry.getMatterId(),
                            "".equals(entry.getMatterNumber()) ? null : entry.getMatterNumber(),
                            entry.getAmount() != null ? Double.valueOf(entry.getAmount().doubleValue()) : null,
                            entry.getComment(), entry.getCurrencyId(),
                            ajc$this.getDateString(entry.getStartOfDateOfService()),
                            ajc$this.getDateString(entry.getEndOfDateOfService()),
                            ajc$this.getDateString(entry.getInvoiceDate()), entry.getMatterTitle(),
                            "".equals(entry.getLawfirmMatterId()) ? null : entry.getLawfirmMatterId()});
                }
                // Returns the filled table straight from inside the loop branch.
                return entryListTVP;
            }
        } catch (Exception ex) {
            // Logs the failure with its stack trace; rethrow$ then passes the original exception
            // on unchanged.
            ajc$this.log.error("An error occurred while creating the TVP", ex);
            throw rethrow$(ex);
        }
        return entryListTVP;
    }

    private static final Object createAccrualPeriodEntryList_aroundBody65$advice(SharedAccrualDAO ajc$this,
            List entries, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for table building, which makes no database call of its own.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The result is the table, or a rethrown build failure.
                Object result = createAccrualPeriodEntryList_aroundBody64(ajc$this, entries, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String getDateString_aroundBody66(SharedAccrualDAO ajc$this, Date date, JoinPoint point) {
        // A null date becomes a null column value in the table.
        if (date == null) {
            return null;
        }
        // A new SimpleDateFormat is made for each call, because instances of that class must not
        // be shared between threads. It formats in the JVM default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    private static final Object getDateString_aroundBody67$advice(SharedAccrualDAO ajc$this, Date date,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry loop for date formatting; the body cannot raise a deadlock exception, so the first
        // attempt decides.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDateString_aroundBody66(ajc$this, date, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void insertAccrualColumns_aroundBody68(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint point) {
        // active_ind comes from the parameter, which the mapping lambda always sets to true.
        String insertStatement = "INSERT INTO accrual_column (accrual_id, client_id, accrual_column_type_id, active_ind) VALUES (:accrualId, :clientId, :accrualColumnType, :active_ind)";
        // _lambda$23 keeps columns that are not required and are selected. Each kept column
        // becomes a parameter source through _lambda$24, with the ordinal of
        // getAccrualColumnType() as its type.
        List parameterSources = accrualEditDTO.getAccrualColumns().stream().filter(column -> {
            AccrualColumnDTO dto = column;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_155, null, null, dto);
            return Conversions.booleanValue(_lambda$23_aroundBody177$advice(dto, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
        }).map(column -> {
            AccrualColumnDTO dto = column;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_156, null, null, dto);
            return (MapSqlParameterSource) _lambda$24_aroundBody179$advice(dto, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        }).collect(Collectors.toList());
        // No statement runs when no column passes the filter.
        if (!parameterSources.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The array generator goes through _lambda$25 and its own retry advice, and only
            // allocates an array of the requested size.
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(size -> {
                int length = size;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_157, (Object) null, (Object) null,
                        (Object) Conversions.intObject(length));
                return (MapSqlParameterSource[]) _lambda$25_aroundBody181$advice(length, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
            String sql = insertStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // One INSERT per kept column, all in one batch. This method does not look at
                // accrualColumnId, unlike updateAccrualColumns.
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        }
    }

    private static final Object insertAccrualColumns_aroundBody69$advice(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for insertAccrualColumns; every attempt filters and inserts anew.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertAccrualColumns_aroundBody68(ajc$this, accrualEditDTO, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateAccrualColumns_aroundBody70(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint point) {
        // The delete matches accrual, client and column type, so every row of that type for the
        // accrual is removed.
        String deleteStatement = "DELETE FROM accrual_column WHERE accrual_id = :accrualId AND client_id = :clientId AND accrual_column_type_id = :accrualColumnType";
        String insertStatement = "INSERT INTO accrual_column (accrual_id, client_id, accrual_column_type_id, active_ind) VALUES (:accrualId, :clientId, :accrualColumnType, :active_ind)";
        // Each column lands in at most one of these two lists.
        List parameterSourcesToDelete = new ArrayList<>();
        List parameterSourcesToInsert = new ArrayList<>();
        // _lambda$26 sorts each column into the delete list, the insert list or neither.
        accrualEditDTO.getAccrualColumns().forEach(column -> {
            // The captured values are copied into locals that fill the join point argument array.
            AccrualEditDTO editDto = accrualEditDTO;
            List deleteSources = parameterSourcesToDelete;
            List insertSources = parameterSourcesToInsert;
            AccrualColumnDTO columnDto = column;
            JoinPoint.StaticPart part = ajc$tjp_158;
            Object[] args = new Object[4];
            args[0] = editDto;
            args[1] = deleteSources;
            args[2] = insertSources;
            args[3] = columnDto;
            JoinPoint lambdaPoint = Factory.makeJP(part, null, null, args);
            _lambda$26_aroundBody183$advice(editDto, deleteSources, insertSources, columnDto, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });
        // Deletes run only when some stored optional column was deselected.
        if (!parameterSourcesToDelete.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // Same array generator as the insert path, sharing ajc$tjp_157.
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSourcesToDelete.toArray(size -> {
                int length = size;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_157, (Object) null, (Object) null,
                        (Object) Conversions.intObject(length));
                return (MapSqlParameterSource[]) _lambda$25_aroundBody181$advice(length, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
            String sql = deleteStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        }
        // Inserts run after the deletes and only for optional, selected columns that have no id
        // yet.
        if (!parameterSourcesToInsert.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSourcesToInsert.toArray(size -> {
                int length = size;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_157, (Object) null, (Object) null,
                        (Object) Conversions.intObject(length));
                return (MapSqlParameterSource[]) _lambda$25_aroundBody181$advice(length, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
            String sql = insertStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_67, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        }
    }

    private static final Object updateAccrualColumns_aroundBody71$advice(SharedAccrualDAO ajc$this,
            AccrualEditDTO accrualEditDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for updateAccrualColumns. After a deadlock both batches run again, so a
        // delete that already took effect is repeated and finds nothing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAccrualColumns_aroundBody70(ajc$this, accrualEditDTO, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getAccrualColumns_aroundBody72(SharedAccrualDAO ajc$this, Long accrualId,
            SecurityContext user, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The client id comes from the security context.
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
                    .addValue("clientId", user.getCurrentClientId());
            // Each row goes through _lambda$29, which turns the stored type number back into an
            // AccrualColumnType.
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_159, null, null, resultSet, Conversions.intObject(row));
                return (AccrualColumnDTO) _lambda$29_aroundBody185$advice(resultSet, row, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            };
            MapSqlParameterSource parameters = source;
            // Reads every stored column of the accrual, active or not, so deselected columns come
            // back with selected false.
            String sql = "SELECT accrual_column_id, accrual_id, client_id, accrual_column_type_id, active_ind FROM accrual_column where accrual_id = :accrualId AND client_id = :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_69;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                return template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // An immutable empty list is returned if EmptyResultDataAccessException is thrown, so
            // callers must not add to it.
            return Collections.emptyList();
        }
    }

    private static final Object getAccrualColumns_aroundBody73$advice(SharedAccrualDAO ajc$this, Long accrualId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualColumns: up to three attempts, 250 ms apart.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualColumns_aroundBody72(ajc$this, accrualId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
    /**
     * Static parts for the status, history, name, change log and totals bodies and for their row
     * mappers.
     */
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;

    private static final void updateAccrualLawfirmOfficesStatus_aroundBody86(SharedAccrualDAO ajc$this,
            Long accrualPeriodId, List lawfirmOfficeIds, Long clientId, AccrualLawFirmStatusType currentStatus,
            AccrualLawFirmStatusType newStatus, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null currentStatus is sent as SQL NULL. newStatus has its code read directly and must
        // not be null.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                .addValue("lawfirmOfficeIds", ajc$this.createIdList(lawfirmOfficeIds)).addValue("clientId", clientId)
                .addValue("currentStatus", currentStatus != null ? currentStatus.getAccrualLawFirmStatusCode() : null)
                .addValue("newStatus", newStatus.getAccrualLawFirmStatusCode());
        // The procedure receives the period, the office id list, the client and both status codes.
        String sql = "b_accrual_period_status_upd :accrualPeriodId, :lawfirmOfficeIds, :clientId, :currentStatus, :newStatus";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_83, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The update count is ignored.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the update up to three times when the database picks it as a deadlock victim
    private static final Object updateAccrualLawfirmOfficesStatus_aroundBody87$advice(SharedAccrualDAO ajc$this,
            Long accrualPeriodId, List lawfirmOfficeIds, Long clientId, AccrualLawFirmStatusType currentStatus,
            AccrualLawFirmStatusType newStatus, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A repeated attempt sends the same status change again with the same office list.
                updateAccrualLawfirmOfficesStatus_aroundBody86(ajc$this, accrualPeriodId, lawfirmOfficeIds, clientId,
                        currentStatus, newStatus, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getAccrualHistoryEvents_aroundBody88(SharedAccrualDAO ajc$this, Long accrualId,
            Long accrualPeriodId, Long clientId, JoinPoint point) {
        // Starts empty so the catch below can return it unchanged.
        List accrualHistoryEvents = new ArrayList<>();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
                    .addValue("accrualPeriodId", accrualPeriodId).addValue("clientId", clientId);
            // Rows go through _lambda$37, which calls mapAccrualHistory on the DAO.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$37(rs, rowNum);
            MapSqlParameterSource parameters = source;
            String sql = "b_accrual_event_and_change_log_list :accrualId, :accrualPeriodId, :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_85;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
            List rows;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                rows = template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // Replaces the empty list with the rows that were read.
            accrualHistoryEvents = rows;
        } catch (EmptyResultDataAccessException e) {
            // no history: the empty list is returned
        }
        return accrualHistoryEvents;
    }

    private static final Object getAccrualHistoryEvents_aroundBody89$advice(SharedAccrualDAO ajc$this, Long accrualId,
            Long accrualPeriodId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualHistoryEvents: up to three attempts, 250 ms apart.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualHistoryEvents_aroundBody88(ajc$this, accrualId, accrualPeriodId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final String getAccrualName_aroundBody90(SharedAccrualDAO ajc$this, Long accrualId, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualId", accrualId)
                .addValue("clientId", clientId);
        // The mapper goes through _lambda$38 and reads accrual_name.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_167, null, null, resultSet, Conversions.intObject(row));
            return (String) _lambda$38_aroundBody201$advice(resultSet, row, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource parameters = source;
        String sql = "SELECT accrual_name FROM accrual WHERE accrual_id = :accrualId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_87;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object accrualName;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // Exactly one row is expected; none makes queryForObject throw
            // EmptyResultDataAccessException, which is not caught here.
            accrualName = template.queryForObject(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (String) accrualName;
    }

    private static final Object getAccrualName_aroundBody91$advice(SharedAccrualDAO ajc$this, Long accrualId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualName; an empty result is not a deadlock, so it leaves on the
        // first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualName_aroundBody90(ajc$this, accrualId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void insertAccrualChangeLog_aroundBody92(SharedAccrualDAO ajc$this, String eventId,
            Long accrualEventId, Long accrualId, Long accrualPeriodId, Long clientId, List accrualChangeList,
            JoinPoint point) {
        // INSERT ... SELECT looks up column_id in data_column by table 'accrual' and the change's
        // column name, so a name with no match inserts zero rows. The accrual, period, client and
        // both event ids repeat on every inserted row.
        String insertStatement = "INSERT INTO accrual_change_log (accrual_id, column_id, old_value, new_value, client_id, accrual_period_id, event_id, accrual_event_id) SELECT :accrualId, column_id, :oldValue, :newValue, :clientId, :accrualPeriodId, :eventId, :accrualEventId FROM data_column where table_name = 'accrual' AND column_name = :columnName";
        // Holds one parameter source per change, in list order.
        List parameterSources = new ArrayList<>();
        // one parameter source per change is collected into parameterSources
        accrualChangeList.forEach((Consumer<AccrualChangeDTO>) change -> {
            // The captured values are copied into locals that fill the join point argument array.
            List targets = parameterSources;
            Long changeAccrualId = accrualId;
            Long changeClientId = clientId;
            Long changePeriodId = accrualPeriodId;
            String changeEventId = eventId;
            Long changeAccrualEventId = accrualEventId;
            AccrualChangeDTO accrualChange = change;
            JoinPoint.StaticPart staticPart = ajc$tjp_168;
            Object[] args = new Object[7];
            args[0] = targets;
            args[1] = changeAccrualId;
            args[2] = changeClientId;
            args[3] = changePeriodId;
            args[4] = changeEventId;
            args[5] = changeAccrualEventId;
            args[6] = accrualChange;
            JoinPoint lambdaJoinPoint = Factory.makeJP(staticPart, null, null, args);
            // _lambda$39 appends the parameters of one change through addAccrualChangeParam.
            _lambda$39_aroundBody203$advice(targets, changeAccrualId, changeClientId, changePeriodId, changeEventId,
                    changeAccrualEventId, accrualChange, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        });
        // The batch is skipped for an empty change list.
        if (!CollectionUtils.isEmpty(parameterSources)) {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
            String sql = insertStatement;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_89, ajc$this, template, sql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // One INSERT ... SELECT per change, all in one batch.
                template.batchUpdate(sql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        }
    }

    private static final Object insertAccrualChangeLog_aroundBody93$advice(SharedAccrualDAO ajc$this, String eventId,
            Long accrualEventId, Long accrualId, Long accrualPeriodId, Long clientId, List accrualChangeList,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retry loop for insertAccrualChangeLog. After a deadlock the whole batch runs again, so
        // changes written before the loss can be inserted twice if the batch was not rolled back.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertAccrualChangeLog_aroundBody92(ajc$this, eventId, accrualEventId, accrualId, accrualPeriodId,
                        clientId, accrualChangeList, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getAccrualPeriodMatterTotals_aroundBody94(SharedAccrualDAO ajc$this, Long accrualPeriodId,
            Long clientId, JoinPoint point) {
        // Starts empty so the catch below can return it.
        List matterTotals = new ArrayList<>();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId)
                    .addValue("clientId", clientId);
            // Each row goes through _lambda$40, which calls mapMatterTotal.
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_169, null, null, resultSet, Conversions.intObject(row));
                return (AccrualPeriodMatterTotalDTO) _lambda$40_aroundBody205$advice(resultSet, row, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource parameters = source;
            // The single-period procedure takes the period id and client id.
            String sql = "b_accrual_period_matter_totals_list :accrualPeriodId, :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_91;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
            List rows;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                rows = template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            matterTotals = rows;
        } catch (EmptyResultDataAccessException e) {
            // no totals: the empty list is returned
        }
        // Returns the rows, or the empty list if EmptyResultDataAccessException was thrown.
        return matterTotals;
    }

    private static final Object getAccrualPeriodMatterTotals_aroundBody95$advice(SharedAccrualDAO ajc$this,
            Long accrualPeriodId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for the single-period totals.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodMatterTotals_aroundBody94(ajc$this, accrualPeriodId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getAccrualPeriodMatterTotals_aroundBody96(SharedAccrualDAO ajc$this,
            List accrualPeriodIds, Long clientId, JoinPoint point) {
        List matterTotals = new ArrayList<>();
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // The period ids go through createIdList, unlike the plain IN-clause lists in
            // getAccrualIdsFromAccrualPeriodIds.
            MapSqlParameterSource source = new MapSqlParameterSource()
                    .addValue("accrualPeriodIds", ajc$this.createIdList(accrualPeriodIds))
                    .addValue("clientId", clientId);
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet resultSet = rs;
                int row = rowNum;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_170, null, null, resultSet, Conversions.intObject(row));
                // Each row goes through _lambda$41, which calls mapMatterTotalWithPeriod so the
                // period id is kept.
                return (AccrualPeriodMatterTotalDTO) _lambda$41_aroundBody207$advice(resultSet, row, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            MapSqlParameterSource parameters = source;
            String sql = "b_accrual_period_list_matter_totals_list :accrualPeriodIds, :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_93;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, ajc$this, template, args);
            List rows;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                rows = template.query(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            matterTotals = rows;
        } catch (EmptyResultDataAccessException e) {
            // no totals: the empty list is returned
        }
        return matterTotals;
    }

    private static final Object getAccrualPeriodMatterTotals_aroundBody97$advice(SharedAccrualDAO ajc$this,
            List accrualPeriodIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for the multi-period totals.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodMatterTotals_aroundBody96(ajc$this, accrualPeriodIds, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Used by getAccrualPeriodLawFirmOfficeIds; returns the office entity ids of a period for a
     * client.
     */
    public static final String GET_AUTHORIZATION_ALLOCATIONS_FOR_ACCRUAL_PERIOD_SQL = "SELECT lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /**
     * Used by deleteAccrual; deletes one accrual row of a client.
     */
    public static final String DELETE_ACCRUAL_SQL = "DELETE FROM accrual WHERE accrual_id = :accrualId AND client_id = :clientId";

    /**
     * Used by updateAccrualStatus; statusId holds the enum's accrual status code.
     */
    public static final String UPDATE_ACCRUAL_STATUS_SQL = "UPDATE accrual SET status_id = :statusId WHERE accrual_id = :accrualId AND client_id = :clientId";

    /**
     * Used by updateAccrualPeriodDueDate.
     */
    public static final String UPDATE_ACCRUAL_PERIOD_DUE_DATE_SQL = "UPDATE accrual_period SET due_dt = :dueDate WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /**
     * Used by updateAccrualPeriodExchangeRateDate.
     */
    public static final String UPDATE_ACCRUAL_PERIOD_EXCH_RATE_DATE_SQL = "UPDATE accrual_period SET exch_rate_dt = :exchangeRateDate WHERE accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /**
     * Used by updateAccrualPeriodStatus; it filters by accrual as well as by period and client.
     */
    public static final String UPDATE_ACCRUAL_PERIOD_STATUS_SQL = "UPDATE accrual_period SET status_id = :statusId WHERE accrual_id = :accrualId AND accrual_period_id = :accrualPeriodId AND client_id = :clientId";

    /**
     * Used by getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId; maps a period office row id to
     * its office entity id.
     */
    public static final String GET_LAW_FIRM_OFFICE_ID_FROM_ALLOWED_ALLOCATION_SQL = "SELECT lawfirm_office_id FROM accrual_period_lawfirm_office WHERE accrual_period_lawfirm_office_id = :accrualPeriodLawFirmOfficeId AND client_id = :clientId";
    /**
     * Static parts for the template calls and row mappers from getAccrualPeriodIdsFromMatterId
     * through checkAccrualColumnUpdates.
     */
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_184;

    private static final List getAccrualPeriodIdsFromMatterId_aroundBody126(SharedAccrualDAO dao, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        // DISTINCT collapses several entries of the matter in one period into one id, and the
        // client filter is applied on the office row.
        String sql =  "SELECT DISTINCT accrual_period_id " +
                      "FROM accrual_period_entry ape " +
                      "INNER JOIN accrual_period_lawfirm_office aple ON ape.accrual_period_lawfirm_office_id = aple.accrual_period_lawfirm_office_id " +
                      "WHERE ape.matter_id = :matterId " +
                      "AND aple.client_id = :clientId";

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", clientId);

        // Each row is mapped by _lambda$50, which uses mapPeriodId.
        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$50(rs, rowNum);

        // SQL logging around the query
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_123, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Returns an empty list when the matter has no entries for the client.
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries up to three times when the database picks this call as deadlock victim
    private static final Object getAccrualPeriodIdsFromMatterId_aroundBody127$advice(SharedAccrualDAO dao,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The whole query runs again on each retry.
                Object result = getAccrualPeriodIdsFromMatterId_aroundBody126(dao, matterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void updateAccrualClientContact_aroundBody128(SharedAccrualDAO dao, Long accrualPeriodId,
            Long clientContactId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("clientContactId", clientContactId)
                .addValue("accrualPeriodId", accrualPeriodId)
                .addValue("clientId", clientId);

        // A SQL Server UPDATE ... FROM join: the accrual that owns the period gets the new
        // contact, and every other period of that accrual shares it.
        String sql =  "UPDATE accrual " +
                      "SET client_contact_id = :clientContactId " +
                      "FROM accrual a " +
                      "INNER JOIN accrual_period ap ON ap.accrual_id = a.accrual_id " +
                      "WHERE ap.accrual_period_id = :accrualPeriodId " +
                      "AND a.client_id = :clientId ";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_125, dao, jdbcTemplate, sql, sqlParams);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The update count is ignored.
            jdbcTemplate.update(sql, sqlParams);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object updateAccrualClientContact_aroundBody129$advice(SharedAccrualDAO dao,
            Long accrualPeriodId, Long clientContactId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retry loop for updateAccrualClientContact.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAccrualClientContact_aroundBody128(dao, accrualPeriodId, clientContactId, clientId,
                        joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualPeriodContacts_aroundBody130(SharedAccrualDAO dao, List accrualPeriodIds,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        // The list is bound as a plain collection for the IN clause.
        MapSqlParameterSource sqlParams = new MapSqlParameterSource("accrualPeriodIds", accrualPeriodIds)
                .addValue("clientId", clientId);

        // Each row is mapped through the deadlock retry advice
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_180, null, null, rs, Conversions.intObject(rowNum));
            return (AccrualPeriodContactDTO) _lambda$51_aroundBody227$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // The inner join on entity leaves out accruals whose contact_office_id matches no entity
        // row.
        String sql =  "SELECT ap.accrual_period_id, a.accrual_name, a.contact_office_id, e.entity_name, ap.start_dt, ap.end_dt, a.client_contact_id " +
                      "FROM accrual a " +
                      "INNER JOIN accrual_period ap ON ap.accrual_id = a.accrual_id " +
                      "INNER JOIN entity e ON a.contact_office_id = e.entity_id " +
                      "WHERE ap.accrual_period_id IN (:accrualPeriodIds) " +
                      "AND a.client_id = :clientId ";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_127, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getAccrualPeriodContacts_aroundBody131$advice(SharedAccrualDAO dao,
            List accrualPeriodIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualPeriodContacts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualPeriodContacts_aroundBody130(dao, accrualPeriodIds, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualIdsFromAccrualPeriodIds_aroundBody132(SharedAccrualDAO dao,
            List accrualPeriodIds, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        // The list is bound as a plain collection for the IN clause.
        MapSqlParameterSource sqlParams = new MapSqlParameterSource()
                .addValue("accrualPeriodIds", accrualPeriodIds)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$52(rs, rowNum);

        // DISTINCT returns each accrual once, even when several of its periods are listed.
        String sql =  "SELECT DISTINCT accrual_id " +
                      "FROM dbo.accrual_period " +
                      "WHERE accrual_period_id IN (:accrualPeriodIds) " +
                      "AND client_id = :clientId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_129, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getAccrualIdsFromAccrualPeriodIds_aroundBody133$advice(SharedAccrualDAO dao,
            List accrualPeriodIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualIdsFromAccrualPeriodIds.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualIdsFromAccrualPeriodIds_aroundBody132(dao, accrualPeriodIds, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getAccrualsWithFiscalStructure_aroundBody134(SharedAccrualDAO dao, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        // The client id is the only parameter.
        MapSqlParameterSource sqlParams = new MapSqlParameterSource("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_182, null, null, rs, Conversions.intObject(rowNum));
            return (AccrualFiscalStructureDTO) _lambda$53_aroundBody231$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // Calls the procedure with just the client id.
        String sql =  "b_accrual_fiscal_structure_list :clientId ";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_131, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getAccrualsWithFiscalStructure_aroundBody135$advice(SharedAccrualDAO dao,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualsWithFiscalStructure.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualsWithFiscalStructure_aroundBody134(dao, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Long getAccrualContactOfficeIdByAccrualId_aroundBody136(SharedAccrualDAO dao,
            Long accrualId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

            MapSqlParameterSource sqlParams = new MapSqlParameterSource("accrualId", accrualId);

            RowMapper rowMapper = (rs, rowNum) -> dao._lambda$54(rs, rowNum);

            // Filters only by accrual id; no client id is applied.
            String sql =  "SELECT contact_office_id FROM accrual WHERE accrual_id = :accrualId";

            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_133, dao, jdbcTemplate,
                    new Object[] { sql, sqlParams, rowMapper });
            Object contactOfficeId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                contactOfficeId = jdbcTemplate.queryForObject(sql, sqlParams, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            // getLong from BaseDAO is used in the mapper, so a NULL contact office comes back as
            // null.
            return (Long) contactOfficeId;
        } catch (EmptyResultDataAccessException e) {
            // A missing accrual yields null.
            return null;
        }
    }

    private static final Object getAccrualContactOfficeIdByAccrualId_aroundBody137$advice(SharedAccrualDAO dao,
            Long accrualId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retry loop for getAccrualContactOfficeIdByAccrualId.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAccrualContactOfficeIdByAccrualId_aroundBody136(dao, accrualId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final AccrualOptionalColumnEntriesExistDTO checkAccrualColumnUpdates_aroundBody138(SharedAccrualDAO dao,
            Long accrualId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;

        // Both ids are sent to the check procedure.
        MapSqlParameterSource sqlParams = new MapSqlParameterSource()
                .addValue("accrualId", accrualId)
                .addValue("clientId", clientId);

        // The row goes through _lambda$55, which uses mapOptionalColumns.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_184, null, null, rs, Conversions.intObject(rowNum));
            return (AccrualOptionalColumnEntriesExistDTO) _lambda$55_aroundBody235$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        String sql =  "b_accrual_column_update_check :accrualId, :clientId";

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_135, dao, jdbcTemplate,
                new Object[] { sql, sqlParams, rowMapper });
        Object columnUpdates;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // One row is expected; none makes queryForObject throw, which is not caught here.
            columnUpdates = jdbcTemplate.queryForObject(sql, sqlParams, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (AccrualOptionalColumnEntriesExistDTO) columnUpdates;
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object checkAccrualColumnUpdates_aroundBody139$advice(SharedAccrualDAO dao,
            Long accrualId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry runs the check procedure again and maps its row anew.
                Object result = checkAccrualColumnUpdates_aroundBody138(dao, accrualId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final AccrualOverviewDTO _lambda$0_aroundBody140(SharedAccrualDAO dao
            , ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            AccrualOverviewDTO accrualOverview = new AccrualOverviewDTO();
            AccrualDTO accrual = new AccrualDTO();
            accrual.setId(rs.getLong("accrual_id"));
            accrual.setClientId(rs.getLong("client_id"));
            accrual.setClientName(rs.getString("client_name"));
            accrual.setCurrencyId(rs.getString("currency_id"));
            accrual.setStartDate(rs.getDate("start_dt"));
            accrual.setEndDate(rs.getDate("end_dt"));
            // The exchange rate type is converted from its stored text through fromString.
            accrual.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.fromString(rs.getString("exch_rate_type")));
            accrual.setInstruction(rs.getString("instruction"));
            accrual.setAccrualName(rs.getString("accrual_name"));
            // The contact and office ids are read with getLong, so a NULL becomes 0, and that 0 is
            // also copied into the EntityDTO and ClientOfficeDTO below.
            accrual.setClientContactId(rs.getLong("client_contact_id"));
            accrual.setContactOfficeId(rs.getLong("contact_office_id"));
            accrual.setClientContactEmailAddress(rs.getString("client_contact_email"));
            accrual.setDueDateDays(rs.getInt("due_date_days"));
            // A positive reminder count is kept, and 0 or NULL, which getInt reads as 0, becomes
            // -1. updateAccrual sends -1 back as NULL, so an accrual without reminders still has
            // NULL after a save.
            accrual.setEmailReminderDays(rs.getInt("email_reminder_days") > 0 ? rs.getInt("email_reminder_days") : -1);
            accrual.setStatusId(AccrualStatusType.fromString(rs.getString("status_id")));
            accrual.setCreateDate(rs.getDate("create_dt"));
            accrual.setLastUpdatedDate(rs.getDate("last_updated_dt"));
            // The threshold is read through BaseDAO.getBigDecimal rather than rs.getBigDecimal.
            accrual.setThresholdAmount(dao.getBigDecimal(rs, "threshold_amount"));
            accrual.setPeriodType(AccrualType.fromString(rs.getString("period_type")));
            // calendar_structure_ind becomes the fiscal calendar flag; a NULL reads as false.
            accrual.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
            accrual.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.fromString(rs.getString("service_period")));

            accrualOverview.setAccrual(accrual);

            // The contact entity shares the accrual's contact id and takes its name and active
            // flag from the same row.
            EntityDTO clientContact = new EntityDTO();
            clientContact.setEntityId(accrual.getClientContactId());
            clientContact.setEntityName(rs.getString("client_contact_name"));
            clientContact.setActive(dao.getBooleanFromCharFlag(rs.getString("client_active_ind")));
            accrualOverview.setClientContact(clientContact);

            // The contact office shares the accrual's contact office id and takes its name and
            // division id from the same row.
            ClientOfficeDTO contactOffice = new ClientOfficeDTO();
            contactOffice.setId(accrual.getContactOfficeId());
            contactOffice.setName(rs.getString("contact_office_name"));
            contactOffice.setDivisionId(rs.getLong("division_id"));
            accrualOverview.setContactOffice(contactOffice);
            return accrualOverview;
        } catch (Throwable thrown) {
            // A column read failure leaves with its original type.
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$0_aroundBody141$advice(SharedAccrualDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A repeated attempt re-reads the same current row of the result set, so it yields
                // the same DTO.
                Object result = _lambda$0_aroundBody140(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a recurrence row using column names other than those read by
     * getAccrualRecurrenceConfig: accrual_recurrence_config_id, copy_over_lawfirms,
     * copy_over_matters, send_email and auto_request.
     */
    private static final AccrualRecurrenceConfigDTO _lambda$1_aroundBody142(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualRecurrenceConfigDTO recurrenceConfig = new AccrualRecurrenceConfigDTO();
            recurrenceConfig.setAccrualId(resultSet.getLong("accrual_id"));
            recurrenceConfig.setAccrualRecurrenceConfigId(resultSet.getLong("accrual_recurrence_config_id"));
            recurrenceConfig.setCopyLawfirmsToNewPeriod(resultSet.getBoolean("copy_over_lawfirms"));
            recurrenceConfig.setCopyMattersToNewPeriod(resultSet.getBoolean("copy_over_matters"));
            recurrenceConfig.setSendEmailAfterPeriodCreation(resultSet.getBoolean("send_email"));
            recurrenceConfig.setAutoRequestNewPeriod(resultSet.getBoolean("auto_request"));
            recurrenceConfig.setClientId(resultSet.getLong("client_id"));
            return recurrenceConfig;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$1_aroundBody143$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry maps the same row again.
                Object result = _lambda$1_aroundBody142(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads has_recurrence_config by name, whereas hasAccrualRecurrenceConfig reads the same alias
     * by position.
     */
    private static final Boolean _lambda$2_aroundBody144(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            return resultSet.getBoolean("has_recurrence_config");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$2_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The Boolean is returned as Object to the caller.
                Object result = _lambda$2_aroundBody144(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A period mapper that reads the exchange rate date and client id but not the accrual name.
     */
    private static final AccrualPeriodDTO _lambda$3_aroundBody146(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();
            period.setAccrualId(resultSet.getLong("accrual_id"));
            period.setAccrualPeriodId(resultSet.getLong("accrual_period_id"));
            period.setDueDate(resultSet.getDate("due_dt"));
            period.setStartDate(resultSet.getDate("start_dt"));
            period.setEndDate(resultSet.getDate("end_dt"));
            period.setExchangeRateDate(resultSet.getDate("exch_rate_dt"));
            period.setStatusId(AccrualStatusType.fromString(resultSet.getString("status_id")));
            period.setClientId(resultSet.getLong("client_id"));
            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$3_aroundBody147$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                Object result = _lambda$3_aroundBody146(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads only accrual_period_id; getLong gives 0 for NULL.
     */
    private static final Long _lambda$4_aroundBody148(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            return resultSet.getLong("accrual_period_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$4_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boxed Long is returned as Object.
                Object result = _lambda$4_aroundBody148(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * A period mapper that includes the accrual name; it reads dates with getDate, so time parts
     * are dropped.
     */
    private static final AccrualPeriodDTO _lambda$5_aroundBody150(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();
            period.setAccrualId(resultSet.getLong("accrual_id"));
            period.setAccrualPeriodId(resultSet.getLong("accrual_period_id"));
            period.setDueDate(resultSet.getDate("due_dt"));
            period.setAccrualName(resultSet.getString("accrual_name"));
            period.setStartDate(resultSet.getDate("start_dt"));
            period.setEndDate(resultSet.getDate("end_dt"));
            period.setStatusId(AccrualStatusType.fromString(resultSet.getString("status_id")));
            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$5_aroundBody151$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                Object result = _lambda$5_aroundBody150(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the same columns as _lambda$5_aroundBody150.
     */
    private static final AccrualPeriodDTO _lambda$6_aroundBody152(ResultSet resultSet, int i, JoinPoint joinPoint) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();
            period.setAccrualId(resultSet.getLong("accrual_id"));
            period.setAccrualPeriodId(resultSet.getLong("accrual_period_id"));
            period.setDueDate(resultSet.getDate("due_dt"));
            period.setAccrualName(resultSet.getString("accrual_name"));
            period.setStartDate(resultSet.getDate("start_dt"));
            period.setEndDate(resultSet.getDate("end_dt"));
            period.setStatusId(AccrualStatusType.fromString(resultSet.getString("status_id")));
            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$6_aroundBody153$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                Object result = _lambda$6_aroundBody152(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Turns lawfirm_office_assigned into a Boolean through getBooleanFromCharFlag, whereas
     * isLawfirmOfficeAssignedToPeriod compares the value with 'T' itself.
     */
    private static final Boolean _lambda$7_aroundBody154(SharedAccrualDAO dao
            , ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            return dao.getBooleanFromCharFlag(rs.getString("lawfirm_office_assigned"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: runs the body, waits 250 ms after each deadlock and gives up after the third attempt.
    private static final Object _lambda$7_aroundBody155$advice(SharedAccrualDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                Object result = _lambda$7_aroundBody154(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads status_id and converts it with AccrualLawFirmStatusType.fromString.
     */
    private static final AccrualLawFirmStatusType _lambda$8_aroundBody156(ResultSet rs, int i, JoinPoint joinPoint) {
        try {
            return AccrualLawFirmStatusType.fromString(rs.getString("status_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the wrapped body, retrying after a deadlock; the third failed attempt is rethrown.
    private static final Object _lambda$8_aroundBody157$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        // The do/while(true) behaves like the while(true) loops elsewhere: it ends only through
        // the return or the throw.
        do {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody156(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * The mapper for getAccrualPeriods; it also reads matters_copied_ind into
     * haveMattersBeenCopied.
     */
    private static final AccrualPeriodDTO _lambda$9_aroundBody158(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualPeriodDTO period = new AccrualPeriodDTO();

            period.setAccrualPeriodId(rs.getLong("accrual_period_id"));
            period.setAccrualId(rs.getLong("accrual_id"));
            period.setClientId(rs.getLong("client_id"));
            period.setDueDate(rs.getDate("due_dt"));
            period.setStartDate(rs.getDate("start_dt"));
            period.setEndDate(rs.getDate("end_dt"));
            period.setExchangeRateDate(rs.getDate("exch_rate_dt"));
            period.setStatusId(AccrualStatusType.fromString(rs.getString("status_id")));
            // getBoolean reads NULL as false, so a period with no flag counts as not copied.
            period.setHaveMattersBeenCopied(rs.getBoolean("matters_copied_ind"));

            return period;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody159$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for each period row, using a do/while form.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody158(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Reads accrual_id from the row that b_accrual_upd returns.
     */
    private static final Long _lambda$10_aroundBody160(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getLong("accrual_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody161$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for the updateAccrual result row.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody160(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Reads accrual_period_id from the row that b_accrual_period_upd returns.
     */
    private static final Long _lambda$11_aroundBody162(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getLong("accrual_period_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody163$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for the updateAccrualPeriod result row.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody162(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Reads accrual_event_id from the row that b_accrual_history_event_create returns.
     */
    private static final Long _lambda$12_aroundBody164(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getLong("accrual_event_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody165$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for the history event result row.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody164(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * An office mapper that reads lawfirm_type and the matter count but no active flag.
     */
    private static final AccrualPeriodLawfirmOfficeDTO _lambda$13_aroundBody166(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualPeriodLawfirmOfficeDTO office = new AccrualPeriodLawfirmOfficeDTO();

            office.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
            office.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            office.setMatterCount(rs.getLong("matter_count"));
            office.setLawfirmType(rs.getString("lawfirm_type"));

            return office;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody167$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for that office mapper.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody166(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * An office mapper that reads the active_ind flag through getBooleanFromCharFlag.
     */
    private static final AccrualPeriodLawfirmOfficeDTO _lambda$14_aroundBody168(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualPeriodLawfirmOfficeDTO office = new AccrualPeriodLawfirmOfficeDTO();

            office.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
            office.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
            office.setMatterCount(rs.getLong("matter_count"));
            office.setLawfirmOfficeActive(dao.getBooleanFromCharFlag(rs.getString("active_ind")));

            return office;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$14_aroundBody169$advice(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for the active-flag office mapper.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody168(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Appends one batch row holding the period id, the office id used as the map key, that
     * office's matter ids as a createIdList parameter, and the client id.
     */
    private static final void _lambda$20_aroundBody170(SharedAccrualDAO dao, final List periodOfficeList, final Long accrualPeriodId, final Map matterIds, final Long clientId, final Long lawfirmOfficeId, JoinPoint point) {
        periodOfficeList.add(new MapSqlParameterSource().addValue("accrualPeriodId", accrualPeriodId).addValue("lawfirmOfficeId", lawfirmOfficeId)
                .addValue("matterIds", dao.createIdList((Collection) matterIds.get(lawfirmOfficeId))).addValue("clientId", clientId));
    }

    private static final Object _lambda$20_aroundBody171$advice(SharedAccrualDAO dao, final List periodOfficeList, final Long accrualPeriodId, final Map matterIds, final Long clientId, final Long lawfirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop around appending one parameter source; no database call happens inside it.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                _lambda$20_aroundBody170(dao, periodOfficeList, accrualPeriodId, matterIds, clientId, lawfirmOfficeId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * The import lookup mapper. Ids use BaseDAO.getLong, so an imported line with no matching
     * matter keeps matterId null.
     */
    private static final AccrualImportMatterDetailsDTO _lambda$21_aroundBody172(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            AccrualImportMatterDetailsDTO details = new AccrualImportMatterDetailsDTO();

            details.setMatterId(dao.getLong(rs, "matter_id"));
            details.setClientMatterId(rs.getString("client_matter_id"));
            details.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            details.setMatterTitle(rs.getString("matter_title"));
            details.setAccrualPeriodEntryId(dao.getLong(rs, "accrual_period_entry_id"));
            details.setLawfirmOfficeId(dao.getLong(rs, "lawfirm_office_id"));
            details.setStartOfDateOfService(rs.getDate("start_date_of_service"));
            details.setEndOfDateOfService(rs.getDate("end_date_of_service"));
            // invoice_id is read into invoiceNumber.
            details.setInvoiceNumber(dao.getLong(rs, "invoice_id"));
            details.setInvoiceDate(rs.getDate("invoice_dt"));

            return details;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody173$advice(SharedAccrualDAO dao, final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for the import lookup mapper.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody172(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * Excluded matters are returned as matter_id text.
     */
    private static final String _lambda$22_aroundBody174(final ResultSet rs, final int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody175$advice(final ResultSet rs, final int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry loop for the excluded-matter mapper.
        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody174(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);

    }

    /**
     * The filter for insertAccrualColumns keeps a column only when it is optional and selected; a
     * required, selected column gives false.
     */
    private static final boolean _lambda$23_aroundBody176(final AccrualColumnDTO column, JoinPoint point) {
        return !column.isRequired() && column.isSelected();
    }

    /**
     * Retry loop for the filter; Conversions.booleanObject boxes the result so the advice returns
     * Object.
     */
    private static final Object _lambda$23_aroundBody177$advice(final AccrualColumnDTO column, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        int numAttempts = 0;

        do {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$23_aroundBody176(column, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch(DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if(numAttempts > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    /**
     * Insert parameters for one column. active_ind is always true because only selected columns
     * reach here. The type is stored as the enum ordinal, so the third constant stores 2.
     */
    private static final MapSqlParameterSource _lambda$24_aroundBody178(final AccrualColumnDTO column, final JoinPoint point) {
        return new MapSqlParameterSource()
                .addValue("accrualId", column.getAccrualId())
                .addValue("clientId", column.getClientId())
                .addValue("accrualColumnType", column.getAccrualColumnType().ordinal())
                .addValue("active_ind", true);
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$24_aroundBody179$advice(final AccrualColumnDTO column, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry builds a new parameter source for the same column.
                final Object result = _lambda$24_aroundBody178(column, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The array generator for toArray, where size is the list length.
     */
    private static final MapSqlParameterSource[] _lambda$25_aroundBody180(final int size, final JoinPoint point) {
        return new MapSqlParameterSource[size];
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$25_aroundBody181$advice(final int size, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry allocates a new array of the same size.
                final Object result = _lambda$25_aroundBody180(size, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final void _lambda$26_aroundBody182(final AccrualEditDTO accrualEdit, final List removeParams,
            final List insertParams, final AccrualColumnDTO column, final JoinPoint point) {
        // The column's own client and accrual ids win, and a null falls back to the edit DTO's; a
        // new column with no accrual id takes accrualEdit.getId(). The type goes from its name
        // through AccrualColumnType.valueOf, which throws IllegalArgumentException for an unknown
        // name, to its ordinal.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("active_ind", column.isSelected())
                .addValue("clientId", column.getClientId() != null ? column.getClientId() : accrualEdit.getClientId())
                .addValue("accrualId", column.getAccrualId() != null ? column.getAccrualId() : accrualEdit.getId())
                .addValue("accrualColumnType", AccrualColumnType.valueOf(column.getType()).ordinal());
        // Required columns never reach either list. A column is removed only if it is optional,
        // already has an accrualColumnId, and is now deselected. An optional, selected column is
        // inserted only when it has no id yet. An optional, deselected column with no id
        // goes nowhere.
        if (!column.isRequired() && column.getAccrualColumnId() != null && !column.isSelected()) {
            removeParams.add(params);
        } else if (!column.isRequired() && column.isSelected() && column.getAccrualColumnId() == null) {
            insertParams.add(params);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    @SuppressWarnings("rawtypes")
    private static final Object _lambda$26_aroundBody183$advice(final AccrualEditDTO accrualEdit, final List removeParams,
            final List insertParams, final AccrualColumnDTO column, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Appends to at most one of the two lists passed in; the method returns nothing.
                _lambda$26_aroundBody182(accrualEdit, removeParams, insertParams, column, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the stored type back by ordinal through values(), the reverse of the ordinal the
     * insert paths write. Reordering AccrualColumnType constants would change what stored numbers
     * mean, and a number beyond the last constant throws ArrayIndexOutOfBoundsException.
     */
    private static final AccrualColumnDTO _lambda$29_aroundBody184(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            final AccrualColumnDTO column = new AccrualColumnDTO();
            column.setAccrualColumnId(rs.getLong("accrual_column_id"));
            column.setAccrualId(rs.getLong("accrual_id"));
            column.setClientId(rs.getLong("client_id"));
            // active_ind becomes the selected flag.
            column.setSelected(rs.getBoolean("active_ind"));
            column.setAccrualColumnType(AccrualColumnType.values()[rs.getInt("accrual_column_type_id")]);
            // The type name is taken from the enum, which keeps the type name and the enum value
            // matched.
            column.setType(column.getAccrualColumnType().getType());
            return column;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$29_aroundBody185$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                final Object result = _lambda$29_aroundBody184(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads accrual_count, the alias that getAccrualCountByAccrualName selects.
     */
    private static final Integer _lambda$30_aroundBody186(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return rs.getInt("accrual_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$30_aroundBody187$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                final Object result = _lambda$30_aroundBody186(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * An entry mapper for the update procedure's column names. The invoice id uses rs.getLong, so
     * NULL becomes 0, while the matter id uses BaseDAO.getLong and stays null.
     */
    private static final AccrualPeriodEntryDTO _lambda$31_aroundBody188(final SharedAccrualDAO dao, final ResultSet rs,
            final int rowNum, final JoinPoint point) {
        try {
            final AccrualPeriodEntryDTO accrualPeriodEntry = new AccrualPeriodEntryDTO();
            accrualPeriodEntry.setAccrualPeriodEntryId(rs.getLong("accrual_period_entry_id"));
            accrualPeriodEntry.setAccrualPeriodLawfirmOfficeId(rs.getLong("accrual_period_lawfirm_office_id"));
            accrualPeriodEntry.setClientId(rs.getLong("client_id"));
            accrualPeriodEntry.setInvoiceId(rs.getLong("legal_bill_id"));
            accrualPeriodEntry.setLawfirmInvoiceNumber(rs.getString("lf_legal_bill_number"));
            accrualPeriodEntry.setMatterId(dao.getLong(rs, "matter_id"));
            accrualPeriodEntry.setMatterNumber(rs.getString("matter_number"));
            accrualPeriodEntry.setAmount(rs.getBigDecimal("amount"));
            accrualPeriodEntry.setComment(rs.getString("comment"));
            // currency_id here is the entry's currency column.
            accrualPeriodEntry.setCurrencyId(rs.getString("currency_id"));
            accrualPeriodEntry.setStartOfDateOfService(rs.getDate("start_dt"));
            accrualPeriodEntry.setEndOfDateOfService(rs.getDate("end_dt"));
            accrualPeriodEntry.setMatterTitle(rs.getString("matter_title"));
            accrualPeriodEntry.setInvoiceDate(rs.getDate("legal_bill_dt"));
            accrualPeriodEntry.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
            return accrualPeriodEntry;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$31_aroundBody189$advice(final SharedAccrualDAO dao, final ResultSet rs, final int rowNum,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                final Object result = _lambda$31_aroundBody188(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Update parameters for one entry; invoice_id is always NULL here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final void _lambda$32_aroundBody190(final Long clientId, final List entryParams,
            final AccrualPeriodEntryDTO accrualPeriodEntry, final JoinPoint point) {
        // When the entry has a matter id, matter_title and lawfirm_matter_id are sent as NULL, and
        // only entries without a matter id keep them. Matter id 7 with title 'X' therefore sends a
        // NULL title.
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("accrual_period_entry_id", accrualPeriodEntry.getAccrualPeriodEntryId())
                .addValue("accrual_period_lawfirm_office_id", accrualPeriodEntry.getAccrualPeriodLawfirmOfficeId())
                .addValue("client_id", clientId)
                .addValue("invoice_id", null)
                .addValue("lf_legal_bill_number", accrualPeriodEntry.getLawfirmInvoiceNumber())
                .addValue("matter_id", accrualPeriodEntry.getMatterId())
                .addValue("matter_number", accrualPeriodEntry.getMatterNumber())
                .addValue("amount", accrualPeriodEntry.getAmount())
                .addValue("comment", accrualPeriodEntry.getComment())
                .addValue("currency_id", accrualPeriodEntry.getCurrencyId())
                .addValue("start_dt", accrualPeriodEntry.getStartOfDateOfService())
                .addValue("end_dt", accrualPeriodEntry.getEndOfDateOfService())
                .addValue("legal_bill_dt", accrualPeriodEntry.getInvoiceDate())
                .addValue("matter_title", accrualPeriodEntry.getMatterId() != null ? null : accrualPeriodEntry.getMatterTitle())
                .addValue("lawfirm_matter_id", accrualPeriodEntry.getMatterId() != null ? null : accrualPeriodEntry.getLawfirmMatterId());
        // Appends to the list passed in; no SQL runs here.
        entryParams.add(source);
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    @SuppressWarnings("rawtypes")
    private static final Object _lambda$32_aroundBody191$advice(final Long clientId, final List entryParams,
            final AccrualPeriodEntryDTO accrualPeriodEntry, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry appends again, after the earlier attempt failed before appending.
                _lambda$32_aroundBody190(clientId, entryParams, accrualPeriodEntry, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Delete parameters for one entry id and client.
     */
    private static final MapSqlParameterSource _lambda$33_aroundBody192(final Long clientId, final Long accrualPeriodEntryId, final JoinPoint point) {
        return new MapSqlParameterSource("accrualPeriodEntryId", accrualPeriodEntryId)
                .addValue("clientId", clientId);
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$33_aroundBody193$advice(final Long clientId, final Long accrualPeriodEntryId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry builds a new parameter source.
                final Object result = _lambda$33_aroundBody192(clientId, accrualPeriodEntryId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads entity_name.
     */
    private static final String _lambda$35_aroundBody194(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return rs.getString("entity_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$35_aroundBody195$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                final Object result = _lambda$35_aroundBody194(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads client_contact_id; a NULL becomes 0.
     */
    private static final Long _lambda$36_aroundBody196(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            return rs.getLong("client_contact_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Dead-lock retry: up to three attempts, 250 ms apart, before the exception is rethrown.
    private static final Object _lambda$36_aroundBody197$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry re-reads the same row.
                final Object result = _lambda$36_aroundBody196(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

  /**
   * Adds the change log parameters for one change. columnName comes from the change type's column
   * name and selects the data_column row in the INSERT ... SELECT.
   */
  private static void addAccrualChangeParam(List<MapSqlParameterSource> paramSourceList,
      Long accrualId, Long clientId, Long accrualPeriodId, String lastModifiedEventId,
      Long lastModifiedEvtId, AccrualChangeDTO accrualChangeDTO) {
    paramSourceList.add(
        new MapSqlParameterSource()
            .addValue("accrualId", accrualId)
            .addValue("columnName", accrualChangeDTO.getAccrualChangeType().getColumnName())
            .addValue("oldValue", accrualChangeDTO.getOldValue())
            .addValue("newValue", accrualChangeDTO.getNewValue())
            .addValue("clientId", clientId)
            .addValue("accrualPeriodId", accrualPeriodId)
            .addValue("eventId", lastModifiedEventId)
            .addValue("accrualEventId", lastModifiedEvtId));
  }

  /**
   * Reads accrual_name for getAccrualName.
   */
  private static String mapAccrualName(ResultSet rs, int rowNum) throws SQLException {
    return rs.getString("accrual_name");
  }

  /**
   * The history row mapper, reached through the _lambda$37 wrappers.
   */
  private AccrualHistoryDTO mapAccrualHistory(ResultSet rs, int rowNum) throws SQLException {
    AccrualHistoryDTO accrualHistoryDTO = new AccrualHistoryDTO();
    accrualHistoryDTO.setAccrualId(rs.getLong("accrual_id"));
    accrualHistoryDTO.setAccrualPeriodId(rs.getLong("accrual_period_id"));
    accrualHistoryDTO.setAccrualEventId(rs.getLong("accrual_event_id"));
    accrualHistoryDTO.setEventDescription(rs.getString("event_description"));
    accrualHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
    accrualHistoryDTO.setOldValue(rs.getString("old_value"));
    accrualHistoryDTO.setNewValue(rs.getString("new_value"));
    // The field name shown to users is the pretty name that AccrualChangeLogColumn gives for the
    // stored column name.
    accrualHistoryDTO
        .setFieldName(AccrualChangeLogColumn.fromColumnName(rs.getString("column_name")).getPrettyName());
    accrualHistoryDTO.setEntityName(rs.getString("entity_name"));
    accrualHistoryDTO.setDetails(rs.getString("event_comment"));
    accrualHistoryDTO.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
    accrualHistoryDTO.setLawFirmOfficeName(rs.getString("lawfirm_office_name"));
    accrualHistoryDTO.setPeriodStartDate(rs.getDate("period_start_dt"));
    accrualHistoryDTO.setPeriodEndDate(rs.getDate("period_end_dt"));
    // anchor_id uses BaseDAO.getLong, so NULL stays null, while the other ids above use rs.getLong
    // and give 0.
    accrualHistoryDTO.setAnchorId(getLong(rs,"anchor_id"));
    return accrualHistoryDTO;
  }

  /**
   * A total per office and matter, without a period id.
   */
  private static AccrualPeriodMatterTotalDTO mapMatterTotal(ResultSet rs, int rowNum) throws SQLException {
    AccrualPeriodMatterTotalDTO item = new AccrualPeriodMatterTotalDTO();
    item.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
    item.setMatterNumber(rs.getString("matter_number"));
    item.setMatterTotal(rs.getBigDecimal("matter_total"));
    return item;
  }

  /**
   * The same as mapMatterTotal plus accrual_period_id, for the multi-period query.
   */
  private static AccrualPeriodMatterTotalDTO mapMatterTotalWithPeriod(ResultSet rs, int rowNum)
      throws SQLException {
    AccrualPeriodMatterTotalDTO item = new AccrualPeriodMatterTotalDTO();
    item.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
    item.setMatterNumber(rs.getString("matter_number"));
    item.setMatterTotal(rs.getBigDecimal("matter_total"));
    item.setAccrualPeriodId(rs.getLong("accrual_period_id"));
    return item;
  }

  /**
   * Reads lawfirm_office_id through BaseDAO.getLong, so NULL stays null.
   */
  private Long mapLawfirmOfficeId(ResultSet rs, int rowNum) throws SQLException {
    return getLong(rs, "lawfirm_office_id");
  }

  /**
   * Reads the same column in the same way as mapLawfirmOfficeId.
   */
  private Long mapLawfirmOfficeIdOther(ResultSet rs, int rowNum) throws SQLException {
    return getLong(rs, "lawfirm_office_id");
  }

  /**
   * Reads only the two ids of a period office row.
   */
  private AccrualPeriodLawfirmOfficeResultDTO mapPeriodLawfirmOffice(ResultSet rs, int rowNum)
      throws SQLException {
    AccrualPeriodLawfirmOfficeResultDTO item = new AccrualPeriodLawfirmOfficeResultDTO();
    item.setAccrualPeriodLawfirmOfficeId(rs.getLong("accrual_period_lawfirm_office_id"));
    item.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
    return item;
  }

  /**
   * Adds the parameters for one office of a period, keyed for the period, office and client
   * placeholders.
   */
  private void addPeriodLawfirmOfficeParam(List<MapSqlParameterSource> paramSourceList,
      Long accrualPeriodId, Long clientId, Long lawFirmOfficeId) {
    paramSourceList.add(
        new MapSqlParameterSource()
            .addValue("accrualPeriodId", accrualPeriodId)
            .addValue("lawfirmOfficeId", lawFirmOfficeId)
            .addValue("clientId", clientId));
  }

  /**
   * Stores the row's preferred_exchange_rate under its period id. Map.put returns the value
   * previously held for that id, or null when there was none.
   */
  private Double mapExchangeRate(Map<Long, Double> accrualPeriodToExchangeRate, ResultSet rs,
      int nRows) throws SQLException {
    return accrualPeriodToExchangeRate
        .put(rs.getLong("accrual_period_id"), rs.getDouble("preferred_exchange_rate"));
  }

    /**
     * Row mapper for accrual matter.
     */
    public final RowMapper<AccrualMatterDTO> mapAccrualMatter = (rs, rowNum) -> {
        // The mapper for getUniqueMattersForLawFirmOfficeIds.
        AccrualMatterDTO accrualMatterDTO = new AccrualMatterDTO();
        accrualMatterDTO.setAccrualPeriodEntryId(getLong(rs, "accrual_period_entry_id"));
        accrualMatterDTO.setAccrualPeriodLawfirmOfficeId(getLong(rs, "accrual_period_lawfirm_office_id"));
        accrualMatterDTO.setClientId(getLong(rs, "client_id"));
        accrualMatterDTO.setMatterId(getLong(rs, "matter_id"));
        accrualMatterDTO.setMatterNumber(rs.getString("matter_number"));
        accrualMatterDTO.setMatterTitle(rs.getString("matter_title"));
        accrualMatterDTO.setLawfirmMatterId(rs.getString("lawfirm_matter_id"));
        accrualMatterDTO.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
        // The office entity id uses rs.getLong, so NULL becomes 0, unlike the row ids above.
        accrualMatterDTO.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
        // lawfirm_status is the MIN(status_id) text, or null when no vendor row matched.
        accrualMatterDTO.setLawFirmStatus(rs.getString("lawfirm_status"));
        return accrualMatterDTO;
    };

    /**
     * Row mapper for accrual period law firm office Ids.
     */
    public final RowMapper<Long> mapOfficeId = (rs, rowNum) -> getLong(rs, "accrual_period_lawfirm_office_id");

    /**
     * Row mapper for matter and law firm office Ids.
     */
    public static final RowMapper<AccrualMatterDTO> mapMatterOffice = (rs, rowNum) -> {
        // Reads only the office and matter ids; both become 0 for NULL.
        AccrualMatterDTO matterDTO = new AccrualMatterDTO();

        matterDTO.setLawFirmOfficeId(rs.getLong("lawfirm_office_id"));
        matterDTO.setMatterId(rs.getLong("matter_id"));


        return matterDTO;
    };

    /**
     * Row mapper for accrual period Ids.
     */
    public final RowMapper<Long> mapPeriodId = (rs, rowNum) -> getLong(rs, "accrual_period_id");

    /**
     * Row mapper for accrual period contact detail.
     */
    public static final RowMapper<AccrualPeriodContactDTO> mapPeriodContact = (rs, rowNum) -> {
        // Maps the contact columns of getAccrualPeriodContacts.
        AccrualPeriodContactDTO contactDTO = new AccrualPeriodContactDTO();
        contactDTO.setAccrualPeriodId(rs.getLong("accrual_period_id"));
        contactDTO.setAccrualName(rs.getString("accrual_name"));
        contactDTO.setAccrualPeriodStartDate(rs.getDate("start_dt"));
        contactDTO.setAccrualPeriodEndDate(rs.getDate("end_dt"));
        contactDTO.setClientContactId(rs.getLong("client_contact_id"));
        contactDTO.setContactOfficeId(rs.getLong("contact_office_id"));
        // entity_name is the contact office name that comes from the entity join.
        contactDTO.setContactOfficeName(rs.getString("entity_name"));

        return contactDTO;
    };

    /**
     * Row mapper for Accrual Ids.
     */
    public final RowMapper<Long> mapAccrualId = (rs, rowNum) -> getLong(rs, "accrual_id");

    /**
     * Row mapper for fiscal structure.
     */
    public static final RowMapper<AccrualFiscalStructureDTO> mapFiscalStructure = (rs, rowNum) -> {
        // Maps the accrual and contact columns from the fiscal structure procedure.
        AccrualFiscalStructureDTO accrualFiscalStructureDTO = new AccrualFiscalStructureDTO();
        accrualFiscalStructureDTO.setAccrualId(rs.getLong("accrual_id"));
        accrualFiscalStructureDTO.setAccrualName(rs.getString("accrual_name"));
        accrualFiscalStructureDTO.setClientContactId(rs.getLong("client_contact_id"));
        accrualFiscalStructureDTO.setClientContactName(rs.getString("client_contact_name"));
        return accrualFiscalStructureDTO;
    };

    /**
     * Row mapper for contact office Ids.
     */
    public final RowMapper<Long> mapContactOfficeId = (rs, rowNum) -> getLong(rs, "contact_office_id");

    /**
     * Row mapper for optional column checks.
     */
    public static final RowMapper<AccrualOptionalColumnEntriesExistDTO> mapOptionalColumns = (rs, rowNum) -> {
        // Each flag is read with getBoolean from a column named after the entry column it reports
        // on, and a NULL reads as false.
        AccrualOptionalColumnEntriesExistDTO column = new AccrualOptionalColumnEntriesExistDTO();
        column.setHasLegalBillDate(rs.getBoolean("legal_bill_dt"));
        column.setHasStartDate(rs.getBoolean("start_dt"));
        column.setHasEndDate(rs.getBoolean("end_dt"));
        column.setHasLegalBillNumber(rs.getBoolean("lf_legal_bill_number"));
        return column;
    };

	// rethrows checked exceptions from the woven advice without declaring them
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call, so a checked exception can be thrown
		// without being declared. The erased cast leaves the original object unchanged. Callers
		// write throw rethrow$(x) so the branch visibly ends.
		throw (T) thrown;
	}

    // Deadlock retry advice: runs the body, retrying it up to three attempts in all with a 250 ms
    // pause after each deadlock, as the woven advice does.
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Callable.call lets the body throw checked exceptions, which the last catch
                // passes on unchanged.
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so the last loss also waits 250 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                // Three attempts in all: after the first and second losses the loop runs again,
                // and the third loss is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // Any other exception, checked or not, leaves at once through rethrow$ without a
                // retry.
                throw rethrow$(ex);
            }
        }
    }

    private static final Object createAccrualHistoryEvent_aroundBody37$advice(SharedAccrualDAO dao, Long accrualId, Long accrualPeriodId, EventType eventType, Long userId, Long clientId, Long lawfirmOfficeId, Date eventDate, String eventComment, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Gets the same retry behaviour as the inline loops through retryOnDeadLock$, returning
        // the new event id.
        return retryOnDeadLock$(retryHandler, () -> createAccrualHistoryEvent_aroundBody36(dao, accrualId, accrualPeriodId, eventType, userId, clientId, lawfirmOfficeId, eventDate, eventComment, joinPoint));
    }

	// Body of lambda$37: the same mapping the plain form of the query reads rows with.
	private static final AccrualHistoryDTO _lambda$37_aroundBody198(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls mapAccrualHistory on the DAO instance passed in.
			return ajc$this.mapAccrualHistory(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$37_aroundBody199$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Retries through the shared helper.
		return retryOnDeadLock$(retryHandler, () -> _lambda$37_aroundBody198(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$38: the same mapping the plain form of the query reads rows with.
	private static final String _lambda$38_aroundBody200(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the static mapAccrualName.
			return mapAccrualName(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$38_aroundBody201$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Retries through the shared helper.
		return retryOnDeadLock$(retryHandler, () -> _lambda$38_aroundBody200(rs, rowNum, joinPoint));
	}

	// Body of lambda$39: the same mapping the plain form of the query reads rows with.
	private static final void _lambda$39_aroundBody202(List paramSourceList, Long accrualId, Long clientId, Long accrualPeriodId, String lastModifiedEventId, Long lastModifiedEvtId, AccrualChangeDTO accrualChangeDTO, JoinPoint point) {
		try {
			// Appends the change's parameters to the shared list; no SQL runs here.
			addAccrualChangeParam(paramSourceList, accrualId, clientId, accrualPeriodId, lastModifiedEventId, lastModifiedEvtId, accrualChangeDTO);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$39_aroundBody203$advice(List paramSourceList, Long accrualId, Long clientId, Long accrualPeriodId, String lastModifiedEventId, Long lastModifiedEvtId, AccrualChangeDTO accrualChangeDTO, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// An inline retry loop around appending one change; the void result is null.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$39_aroundBody202(paramSourceList, accrualId, clientId, accrualPeriodId, lastModifiedEventId, lastModifiedEvtId, accrualChangeDTO, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// Body of lambda$40: the same mapping the plain form of the query reads rows with.
	private static final AccrualPeriodMatterTotalDTO _lambda$40_aroundBody204(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls mapMatterTotal.
			return mapMatterTotal(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$40_aroundBody205$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Retries through the shared helper.
		return retryOnDeadLock$(retryHandler, () -> _lambda$40_aroundBody204(rs, rowNum, joinPoint));
	}

	// Body of lambda$41: the same mapping the plain form of the query reads rows with.
	private static final AccrualPeriodMatterTotalDTO _lambda$41_aroundBody206(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls mapMatterTotalWithPeriod.
			return mapMatterTotalWithPeriod(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$41_aroundBody207$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Retries through the shared helper.
		return retryOnDeadLock$(retryHandler, () -> _lambda$41_aroundBody206(rs, rowNum, joinPoint));
	}

	// Body of lambda$43: the same mapping the plain form of the query reads rows with.
	private static final Long _lambda$43_aroundBody210(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls mapLawfirmOfficeId on the DAO.
			return ajc$this.mapLawfirmOfficeId(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$43_aroundBody211$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$43_aroundBody210(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$44: the same mapping the plain form of the query reads rows with.
	private static final Long _lambda$44_aroundBody212(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls mapLawfirmOfficeIdOther on the DAO.
			return ajc$this.mapLawfirmOfficeIdOther(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$44_aroundBody213$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$44_aroundBody212(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$47: the same mapping the plain form of the query reads rows with.
	private static final AccrualMatterDTO _lambda$47_aroundBody218(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the mapAccrualMatter field, which is an instance field because it uses
			// BaseDAO.getLong.
			return ajc$this.mapAccrualMatter.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$47_aroundBody219$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$47_aroundBody218(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$48: the same mapping the plain form of the query reads rows with.
	private static final Long _lambda$48_aroundBody220(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the mapOfficeId field.
			return ajc$this.mapOfficeId.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$48_aroundBody221$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$48_aroundBody220(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$50: the same mapping the plain form of the query reads rows with.
	private static final Long _lambda$50_aroundBody224(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the mapPeriodId field.
			return ajc$this.mapPeriodId.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$50_aroundBody225$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$50_aroundBody224(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$51: the same mapping the plain form of the query reads rows with.
	private static final AccrualPeriodContactDTO _lambda$51_aroundBody226(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the static mapPeriodContact field.
			return mapPeriodContact.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$51_aroundBody227$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$51_aroundBody226(rs, rowNum, joinPoint));
	}

	// Body of lambda$52: the same mapping the plain form of the query reads rows with.
	private static final Long _lambda$52_aroundBody228(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the mapAccrualId field.
			return ajc$this.mapAccrualId.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$52_aroundBody229$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$52_aroundBody228(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$53: the same mapping the plain form of the query reads rows with.
	private static final AccrualFiscalStructureDTO _lambda$53_aroundBody230(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the static mapFiscalStructure field.
			return mapFiscalStructure.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$53_aroundBody231$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$53_aroundBody230(rs, rowNum, joinPoint));
	}

	// Body of lambda$54: the same mapping the plain form of the query reads rows with.
	private static final Long _lambda$54_aroundBody232(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the mapContactOfficeId field.
			return ajc$this.mapContactOfficeId.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$54_aroundBody233$advice(SharedAccrualDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$54_aroundBody232(ajc$this, rs, rowNum, joinPoint));
	}

	// Body of lambda$55: the same mapping the plain form of the query reads rows with.
	private static final AccrualOptionalColumnEntriesExistDTO _lambda$55_aroundBody234(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Calls the static mapOptionalColumns field.
			return mapOptionalColumns.mapRow(rs, rowNum);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static final Object _lambda$55_aroundBody235$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		return retryOnDeadLock$(retryHandler, () -> _lambda$55_aroundBody234(rs, rowNum, joinPoint));
	}

    // Body of getAccrualReminderDays as its deadlock retry advice runs it.
    private static final Integer getAccrualReminderDays_aroundBody24(SharedAccrualDAO dao, Long accrualId, Long clientId,
            JoinPoint point) {
        // Calls the public getAccrualReminderDays, which runs its query directly with no wrapper.
        return dao.getAccrualReminderDays(accrualId, clientId);
    }

	// Builds the static join point descriptors that the woven calls and executions read.
	private static void ajc$preClinit() {
		// The factory records the source file name and this class for every static part it
		// creates.
		Factory factory = new Factory("SharedAccrualDAO.java", SharedAccrualDAO.class);
		// A method-call part for update on ReadWriteJdbcTemplate; the reminder email body logs its
		// update through join points built from it.
		ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1423);
		ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1755);
		ajc$tjp_69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2517);
		ajc$tjp_85 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2660);
		ajc$tjp_87 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2735);
		ajc$tjp_91 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2885);
		ajc$tjp_93 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2954);
		// An execution part named after updateAccrualColumns; it also serves the per-column lambda
		// join points of that method.
		ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "updateAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO", "accrualEditDTO", "", "void"), 2408);
		// An execution part named after insertAccrualChangeLog; it also serves the per-change
		// lambda join points.
		ajc$tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "insertAccrualChangeLog", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.String:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:java.util.List", "eventId:accrualEventId:accrualId:accrualPeriodId:clientId:accrualChangeList", "", "void"), 2803);
		// The execution part for the public updateAccrualPeriodReminderEmails wrapper, listing its
		// five parameters.
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualPeriodReminderEmails", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:java.util.Date:java.lang.Long:java.lang.Long", "accrualId:accrualPeriodId:newDueDate:clientId:entityId", "", "void"), 86);
		ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1488);
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualPeriods", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "java.util.List"), 96);
		ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1576);
		ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1639);
		ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1690);
		// The execution part for createAccrualHistoryEvent, with its eight parameter types and
		// names.
		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAccrualHistoryEvent", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date:java.lang.String", "accrualId:accrualPeriodId:eventType:userId:clientId:lawfirmOfficeId:eventDate:eventComment", "", "java.lang.Long"), 155);
		ajc$tjp_50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1793);
		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualAssignedLawfirmLFOs", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long", "accrualId:accrualPeriodId:lawfirmId:clientId", "", "java.util.List"), 299);
		// Describes the private office row mapper with its ResultSet and int parameters and its
		// declared SQLException.
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapResultToAccrualPeriodLawfirmOffice", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO"), 317);
		ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mapResultToAccrualPeriodEntry", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO"), 334);
		ajc$tjp_54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1970);
		// The execution part for createAccrualMatterEntry.
		ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAccrualMatterEntry", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:com.lorvoto.shared.modules.accrual.Map<Long:java.util.List:java.lang.Long", "accrualPeriodId:arg:mattersToAdd:clientId", "", "int"), 350);
		ajc$tjp_56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2037);
		ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualImportMatterDetails", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.List", "accrualPeriodId:clientId:lawfirmOfficeId:entries", "", "java.util.List"), 370);
		ajc$tjp_58 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2091);
		ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExcludedMatterList", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualPeriodId:clientId", "", "java.util.List"), 385);
		ajc$tjp_60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2138);
		ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "importLFOEntries", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.List", "accrualPeriodId:clientId:lawfirmOfficeId:entries", "", "void"), 401);
		// Describes createAccrualPeriodEntryList, which returns an SQLServerDataTable.
		ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createAccrualPeriodEntryList", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List", "entries", "", "com.microsoft.sqlserver.jdbc.SQLServerDataTable"), 417);
		ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getDateString", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.Date", "date", "", "java.lang.String"), 432);
		ajc$tjp_64 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2350);
		ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO", "accrualEditDTO", "", "void"), 445);
		ajc$tjp_66 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2433);
		ajc$tjp_67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2454);
		ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO", "accrualEditDTO", "", "void"), 456);
		ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "java.util.List"), 469);
		ajc$tjp_83 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2592);
		ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualLawfirmOfficesStatus", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.util.List:java.lang.Long:com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType:com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType", "accrualPeriodId:lawfirmOfficeIds:clientId:currentStatus:newStatus", "", "void"), 567);
		ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualHistoryEvents", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "accrualId:accrualPeriodId:clientId", "", "java.util.List"), 586);
		ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualName", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "java.lang.String"), 597);
		ajc$tjp_89 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 2826);
		ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAccrualChangeLog", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.String:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:java.util.List", "eventId:accrualEventId:accrualId:accrualPeriodId:clientId:accrualChangeList", "", "void"), 609);
		ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualPeriodMatterTotals", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualPeriodId:clientId", "", "java.util.List"), 623);
		ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualPeriodMatterTotals", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List:java.lang.Long", "accrualPeriodIds:clientId", "", "java.util.List"), 637);
		ajc$tjp_123 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3047);
		ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualPeriodIdsFromMatterId", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.util.List"), 913);
		ajc$tjp_125 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3110);
		ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualClientContact", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "accrualPeriodId:clientContactId:clientId", "", "void"), 919);
		ajc$tjp_127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3181);
		ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualPeriodContacts", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List:java.lang.Long", "accrualPeriodIds:clientId", "", "java.util.List"), 926);
		ajc$tjp_129 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3233);
		ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualIdsFromAccrualPeriodIds", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List:java.lang.Long", "accrualPeriodIds:clientId", "", "java.util.List"), 932);
		ajc$tjp_131 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3285);
		ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualsWithFiscalStructure", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long", "clientId", "", "java.util.List"), 941);
		ajc$tjp_133 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3334);
		ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualContactOfficeIdByAccrualId", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long", "accrualId", "", "java.lang.Long"), 951);
		ajc$tjp_135 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "org.springframework.dao.DataAccessException", "java.lang.Object"), 3396);
		ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAccrualColumnUpdates", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "com.lorvoto.shared.modules.accrual.dto.AccrualOptionalColumnEntriesExistDTO"), 961);
		// Describes the overview row mapper reached through _lambda$0.
		ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$0", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO"), 976);
		ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$7", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Boolean"), 986);
		// An execution part named after getAccrualPeriods; its per-row join points are built from
		// it.
		ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualPeriods", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "java.util.List"), 1482);
		ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "updateAccrual", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualDTO", "accrualDTO", "", "java.lang.Long"), 1567);
		ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "updateAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO", "accrualPeriodDTO", "", "java.lang.Long"), 1633);
		ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "createAccrualHistoryEvent", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "", "", "", "java.lang.Long"), 1749);
		ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$14", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO"), 992);
		// Describes _lambda$20 with the parameter names listed in this signature; the body reads
		// its arguments by position as list, period id, map, client id and office id.
		ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$20", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List:java.lang.Long:java.util.Map:java.lang.Long:java.lang.Long", "result:lfoId:preferredExchangeRates:currentAccrualPeriodId:key", "", "void"), 1003);
		ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$21", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO"), 1010);
		ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getExcludedMatterList", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualPeriodId:clientId", "", "java.util.List"), 2082);
		ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "insertAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO", "accrualEditDTO", "", "void"), 2325);
		ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "insertAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO", "accrualEditDTO", "", "void"), 2330);
		// ajc$tjp_157 is shared by the array generators of insertAccrualColumns and
		// updateAccrualColumns.
		ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "insertAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO", "accrualEditDTO", "", "void"), 2342);
		ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "java.util.List"), 2510);
		ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$31", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO"), 1020);
		ajc$tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$37", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO"), 1026);
		ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualName", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "java.lang.String"), 2726);
		ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualPeriodMatterTotals", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualPeriodId:clientId", "", "java.util.List"), 2878);
		ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualPeriodMatterTotals", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List:java.lang.Long", "accrualPeriodIds:clientId", "", "java.util.List"), 2947);
		ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$43", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1036);
		ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$44", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1042);
		ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$47", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO"), 1048);
		ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$48", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1054);
		ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$50", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1060);
		ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualPeriodContacts", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.util.List:java.lang.Long", "accrualPeriodIds:clientId", "", "java.util.List"), 3167);
		ajc$tjp_181 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$52", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1066);
		ajc$tjp_182 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "getAccrualsWithFiscalStructure", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long", "clientId", "", "java.util.List"), 3276);
		ajc$tjp_183 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$54", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 1072);
		// The last part assigned; it serves the row join point of checkAccrualColumnUpdates.
		ajc$tjp_184 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "checkAccrualColumnUpdates", "com.lorvoto.shared.modules.accrual.SharedAccrualDAO", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "com.lorvoto.shared.modules.accrual.dto.AccrualOptionalColumnEntriesExistDTO"), 3387);
	}
}
