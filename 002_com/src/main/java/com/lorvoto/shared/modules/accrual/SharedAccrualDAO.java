package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Accrual data access. Every call below is routed through the
 * DeadLockRetryHandler aspect, which runs the actual method body.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {

   /**
    * Static join point parts, one per advised method below; each field is read by exactly one
    * method, so reusing one in another method would hand the advice the wrong signature.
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
      // With more than two arguments the join point takes an Object[]; its order must match the
      // parameter list, since that is the order the advice sees as the join point's arguments.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {accrualId, accrualPeriodId,
            eventType, userId, clientId, lawfirmOfficeId, eventDate, eventComment});
      // The same join point is passed both as itself and cast to ProceedingJoinPoint, together
      // with the DeadLockRetryHandler aspect instance. The result comes back as Object and is cast
      // here, so a value of another type fails with ClassCastException at this line.
      return (Long) createAccrualHistoryEvent_aroundBody37$advice(this, accrualId, accrualPeriodId, eventType, userId,
            clientId, lawfirmOfficeId, eventDate, eventComment, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param clientId          client id
    * @param accrualPeriodId   accrual period id
    * @return list of lawfirms and office
    */
   public List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient(final Long clientId, final Long accrualPeriodId) {
      // With one or two arguments makeJP takes them directly instead of in an array. The order
      // must still match the parameters, here clientId before accrualPeriodId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, clientId, accrualPeriodId);
      // The List cast is unchecked because of erasure. A list holding other element types is not
      // caught here, only where an element is read as AccrualPeriodLawfirmOfficeDTO.
      return (List<AccrualPeriodLawfirmOfficeDTO>) getAllLawfirmOfficesForClient_aroundBody39$advice(this, clientId,
            accrualPeriodId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param clientId            the client id
    * @param accrualPeriodId     the accrual period id
    * @return list of lawfirms office associated with a client with matters count
    */
   public List<AccrualPeriodLawfirmOfficeDTO> getAccrualPeriodLawfirmsWithMatterCount(final Long clientId, final Long accrualPeriodId) {
      // Same argument order as getAllLawfirmOfficesForClient: clientId, then accrualPeriodId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, clientId, accrualPeriodId);
      return (List<AccrualPeriodLawfirmOfficeDTO>) getAccrualPeriodLawfirmsWithMatterCount_aroundBody41$advice(this,
            clientId, accrualPeriodId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualPeriodId           the accrual period id
    * @param clientId                  the client id
    * @param lawfirmOfficeIds          the lawfirm office ids
    * @return the added lawfirm offices
    */
   public List<AccrualPeriodLawfirmOfficeResultDTO> addAccrualLawfirmOffices(final Long accrualPeriodId, final Long clientId, final List<Long> lawfirmOfficeIds) {
      // The order is accrualPeriodId, then clientId, then the office ids. This differs from the
      // two methods above, which take clientId first.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this,
            new Object[] {accrualPeriodId, clientId, lawfirmOfficeIds});
      return (List<AccrualPeriodLawfirmOfficeResultDTO>) addAccrualLawfirmOffices_aroundBody43$advice(this,
            accrualPeriodId, clientId, lawfirmOfficeIds, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualId            the accrual id
    * @param accrualPeriodId      the accrual period id
    * @param clientId             the client id
    * @return all assigned law firm offices
    */
   public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmOffices(final Long accrualId, final Long accrualPeriodId, final Long clientId) {
      // accrualId comes first here. The list-based overload below has no accrualId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this,
            new Object[] {accrualId, accrualPeriodId, clientId});
      return (List<AccrualPeriodLawfirmOfficeResultDTO>) getAccrualAssignedLawfirmOffices_aroundBody45$advice(this,
            accrualId, accrualPeriodId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualPeriodIds            the accrual period ids
    * @param clientId                    the client id
    * @return all assigned law firm offices
    */
   public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualAssignedLawfirmOffices(final List<Long> accrualPeriodIds, final Long clientId) {
      // This overload takes a list of period ids and no accrual id. The single-period overload
      // above passes accrualId, accrualPeriodId and clientId instead.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, accrualPeriodIds, clientId);
      return (List<AccrualPeriodLawfirmOfficeResultDTO>) getAccrualAssignedLawfirmOffices_aroundBody47$advice(this,
            accrualPeriodIds, clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualPeriodId           the accrual period id
    * @param clientId                  client id
    * @param lawfirmOfficeIds          list of lawfirm office ids
    * @return the lawfirm office amounts
    */
   public List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts(final Long accrualPeriodId, final Long clientId, final List<Long> lawfirmOfficeIds) {
      // The office id list is passed as one join point argument, so its contents go to the advice
      // as the caller built them.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this,
            new Object[] {accrualPeriodId, clientId, lawfirmOfficeIds});
      return (List<AccrualPeriodEntryDTO>) getAccrualLawfirmOfficeAmounts_aroundBody49$advice(this, accrualPeriodId,
            clientId, lawfirmOfficeIds, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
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
      // Four arguments are passed in declaration order, with lawfirmId before clientId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this,
            new Object[] {accrualId, accrualPeriodId, lawfirmId, clientId});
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
      // rowNum is boxed with Conversions.intObject so that it fits in the join point's argument
      // list, which holds objects only.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, rs, Conversions.intObject(rowNum));
      // This row mapper is routed through the DeadLockRetryHandler advice like the public methods.
      // Every mapped row therefore passes through the aspect, not just the query that produced it.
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
      // The same boxing of rowNum applies here as in the lawfirm office row mapper.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, rs, Conversions.intObject(rowNum));
      // Row mapping for accrual period entries also goes through the advice, once per row.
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
      // mattersToAdd is a map passed as a single argument between accrualPeriodId and clientId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this,
            new Object[] {accrualPeriodId, mattersToAdd, clientId});
      // The advice returns an Object; Conversions.intValue unwraps it to the primitive int that
      // this method declares.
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
      // The entries list may hold any subtype of AccrualPeriodEntryDTO, and it reaches the advice
      // as given.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this,
            new Object[] {accrualPeriodId, clientId, lawfirmOfficeId, entries});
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
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, accrualPeriodId, clientId);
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
      // The argument order is the same as getAccrualImportMatterDetails: period, client, office,
      // entries.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this,
            new Object[] {accrualPeriodId, clientId, lawfirmOfficeId, entries});
      // There is no return value; the advice result is discarded.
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
      // Builds the SQLServerDataTable used as a table-valued parameter. Even this in-memory step
      // is routed through the DeadLockRetryHandler advice.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, entries);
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
      // This overrides getDateString from BaseDAO. Calls from BaseDAO code that reach it by
      // dynamic dispatch are routed through the advice as well.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, date);
      return (String) getDateString_aroundBody67$advice(this, date, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Insert a record into the DB for user configured columns
    *
    * @param accrualEditDTO the accrual edit DTO
    */
   public void insertAccrualColumns(final AccrualEditDTO accrualEditDTO) {
      // Insert and update of columns each take a single AccrualEditDTO and use their own static
      // part.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, accrualEditDTO);
      insertAccrualColumns_aroundBody69$advice(this, accrualEditDTO, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Update the user configured columns
    *
    * @param accrualEditDTO the accrual edit DTO
    */
   public void updateAccrualColumns(final AccrualEditDTO accrualEditDTO) {
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, accrualEditDTO);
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
      // The SecurityContext is passed as a plain argument to the advice, after accrualId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, accrualId, user);
      return (List<AccrualColumnDTO>) getAccrualColumns_aroundBody73$advice(this, accrualId, user, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * get the accrual count using the accrual name
    *
    * @param accrualName the accrual name
    * @param clientId    the client id
    * @return an integer for the count
    */
   public int getAccrualCountByAccrualName(final String accrualName, final Long clientId) {
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, accrualName, clientId);
      // The count comes back boxed from the advice and is unwrapped to int by
      // Conversions.intValue.
      return Conversions.intValue(getAccrualCountByAccrualName_aroundBody75$advice(this, accrualName, clientId,
            joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
   }

   /**
    * Get accrual period entries associated with accrual law firm office
    *
    * @param accrualLawFirmOfficeId the accrual law firm office id
    * @param clientId               the client id
    * @return the accrual entry dtos
    */
   public List<AccrualPeriodEntryDTO> getAccrualPeriodEntriesByAccrualLawFirmOffice(final Long accrualLawFirmOfficeId, final Long clientId) {
      // Takes the accrual law firm office id, not a lawfirm office id, followed by clientId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, accrualLawFirmOfficeId, clientId);
      return (List<AccrualPeriodEntryDTO>) getAccrualPeriodEntriesByAccrualLawFirmOffice_aroundBody77$advice(this,
            accrualLawFirmOfficeId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Update accrual period entries
    *
    * @param accrualPeriodEntries list of accrual period entries
    * @param clientId  client id
    */
   public void updateAccrualPeriodEntries(final List<AccrualPeriodEntryDTO> accrualPeriodEntries, final Long clientId) {
      // The whole entry list is one argument, and clientId follows it.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, accrualPeriodEntries, clientId);
      updateAccrualPeriodEntries_aroundBody79$advice(this, accrualPeriodEntries, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Delete accrual period entries
    *
    * @param accrualPeriodEntryIds list of accrual period entry ids
    * @param clientId   client id
    */
   public void deleteAccrualPeriodEntries(final List<Long> accrualPeriodEntryIds, final Long clientId) {
      // The ids to delete are passed as one list argument, with clientId second.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, accrualPeriodEntryIds, clientId);
      deleteAccrualPeriodEntries_aroundBody81$advice(this, accrualPeriodEntryIds, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Get the law firm and office name
    *
    * @param accrualLawFirmOfficeId the accrual law firm office id
    * @return the name of law firm and office
    */
   public String getLawFirmOfficeNameFromAccrualLawFirmOfficeId(final Long accrualLawFirmOfficeId) {
      // This is the only advised method here that takes a single Long and no clientId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, accrualLawFirmOfficeId);
      return (String) getLawFirmOfficeNameFromAccrualLawFirmOfficeId_aroundBody83$advice(this, accrualLawFirmOfficeId,
            joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    *
    * @param accrualId     the accrual id
    * @param clientId      the client id
    * @return the contact entity id
    */
   public Long getAccrualContactEntityId(final Long accrualId, final Long clientId) {
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, accrualId, clientId);
      return (Long) getAccrualContactEntityId_aroundBody85$advice(this, accrualId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Update the status of the accrual lawfirm offices.
    */
   public void updateAccrualLawfirmOfficesStatus(@SecurityObject final Long accrualPeriodId, final List<Long> lawfirmOfficeIds, final Long clientId, final AccrualLawFirmStatusType currentStatus, final AccrualLawFirmStatusType newStatus) {
      // accrualPeriodId carries @SecurityObject. The join point still receives all five arguments
      // in declaration order, currentStatus before newStatus.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, this, this,
            new Object[] {accrualPeriodId, lawfirmOfficeIds, clientId, currentStatus, newStatus});
      // Both status values go to the advice unchanged. Swapping currentStatus and newStatus at
      // either call site would swap their roles.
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
      // The order is accrualId, accrualPeriodId, then clientId, matching
      // getAccrualAssignedLawfirmOffices(Long, Long, Long).
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this,
            new Object[] {accrualId, accrualPeriodId, clientId});
      return (List<AccrualHistoryDTO>) getAccrualHistoryEvents_aroundBody89$advice(this, accrualId, accrualPeriodId,
            clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Get the name of the accrual.
    */
   public String getAccrualName(final Long accrualId, final Long clientId) {
      // accrualId comes before clientId, as in getAccrualContactEntityId.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, accrualId, clientId);
      return (String) getAccrualName_aroundBody91$advice(this, accrualId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * eventId is a String while accrualEventId is a Long. Both reach the advice in the order given,
    * ahead of accrualId, accrualPeriodId, clientId and the change list.
    */
   public void insertAccrualChangeLog(final String eventId, final Long accrualEventId, final Long accrualId, final Long accrualPeriodId, final Long clientId, final List<AccrualChangeDTO> accrualChangeList) {
      // With six arguments this uses the Object[] form; the list of changes is passed as one
      // element, not spread out.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this,
            new Object[] {eventId, accrualEventId, accrualId, accrualPeriodId, clientId, accrualChangeList});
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
      // The single-period form passes accrualPeriodId and clientId directly.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, accrualPeriodId, clientId);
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
      // This overload takes a list of period ids. The single-period overload above takes one
      // accrualPeriodId; both pass clientId last.
      final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, accrualPeriodIds, clientId);
      return (List<AccrualPeriodMatterTotalDTO>) getAccrualPeriodMatterTotals_aroundBody97$advice(this,
            accrualPeriodIds, clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

}
