package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOptionalColumnEntriesExistDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/*
 * Each method builds its join point and runs its body through the
 * deadlock retry advice.
 */
@Repository
public class SharedAccrualDAO extends BaseDAO {
    /**
     * Each static part describes one method's join point and is passed to Factory.makeJP by
     * exactly that method. Pairing a method with another method's static part would make the join
     * point report the wrong signature to the retry advice.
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

    // ============================================================
    // EXCHANGE RATES
    // ============================================================

    public Map<Long, Double> getPreferredExchangeRates(List<Long> accrualPeriodIds, String targetCurrencyId, Long clientId) {
        // Factory.makeJP has fixed forms for up to two arguments; three or more go in an Object
        // array. The array order must match the parameter list, because that is the order in which
        // the join point reports the arguments to the advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_96, this, this,
                new Object[] {accrualPeriodIds, targetCurrencyId, clientId});
        // The same join point object is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint, so the advice can proceed into the body through it. The Map cast is
        // unchecked: key and value types are not verified at runtime, so a wrong element type
        // fails only where an entry is read.
        return (Map) getPreferredExchangeRates_aroundBody99$advice(this, accrualPeriodIds, targetCurrencyId, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // ============================================================
    // LAWFIRM OFFICE / FEE ALLOCATION
    // ============================================================

    public List<Long> getAccrualPeriodLawFirmOfficeIds(SecurityContext user, Long accrualPeriodId) {
        // Takes the caller's SecurityContext instead of a clientId, and the context object itself
        // becomes a join point argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, user, accrualPeriodId);
        return (List) getAccrualPeriodLawFirmOfficeIds_aroundBody101$advice(this, user, accrualPeriodId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // ============================================================
    // ACCRUAL / PERIOD DELETION & STATUS UPDATES
    // ============================================================

    public void deleteAccrual(Long accrualId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, accrualId, clientId);
        // The method is void, so whatever the advice returns is discarded.
        deleteAccrual_aroundBody103$advice(this, accrualId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateAccrualStatus(Long accrualId, AccrualStatusType status, Long clientId) {
        // The status enum travels as an ordinary join point argument between the two ids.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_102, this, this, new Object[] {accrualId, status, clientId});
        updateAccrualStatus_aroundBody105$advice(this, accrualId, status, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateAccrualPeriodDueDate(Long accrualPeriodId, Date dueDate, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, new Object[] {accrualPeriodId, dueDate, clientId});
        updateAccrualPeriodDueDate_aroundBody107$advice(this, accrualPeriodId, dueDate, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateAccrualPeriodExchangeRateDate(Long accrualPeriodId, Date exchangeRateDate, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this,
                new Object[] {accrualPeriodId, exchangeRateDate, clientId});
        updateAccrualPeriodExchangeRateDate_aroundBody109$advice(this, accrualPeriodId, exchangeRateDate, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateAccrualPeriodStatus(Long accrualId, Long accrualPeriodId, AccrualStatusType status, Long clientId) {
        // accrualId comes before accrualPeriodId in both the parameter list and the argument
        // array, and the two must stay in the same order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this,
                new Object[] {accrualId, accrualPeriodId, status, clientId});
        updateAccrualPeriodStatus_aroundBody111$advice(this, accrualId, accrualPeriodId, status, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, accrualPeriodLawFirmOfficeId, clientId);
        // The cast throws ClassCastException if the advice returns something other than a Long. A
        // null result passes the cast and reaches the caller as null.
        return (Long) getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId_aroundBody113$advice(this,
                accrualPeriodLawFirmOfficeId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualPeriodLawFirmOfficeIdsByAccrualPeriodId(Long accrualPeriodId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, accrualPeriodId, clientId);
        // The cast is raw, so the list's element type is not checked when the method returns.
        return (List) getAccrualPeriodLawFirmOfficeIdsByAccrualPeriodId_aroundBody115$advice(this, accrualPeriodId,
                clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The office ids are passed as one List argument, not spread into the array, so the array
     * always holds exactly three elements.
     */
    public void deleteLawFirmOfficesFromAccrualPeriod(Long accrualPeriodId, List<Long> lawfirmOfficeIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this,
                new Object[] {accrualPeriodId, lawfirmOfficeIds, clientId});
        deleteLawFirmOfficesFromAccrualPeriod_aroundBody117$advice(this, accrualPeriodId, lawfirmOfficeIds, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The caller's list is placed in the join point as given, so the advice sees the same list
     * object the caller passed in.
     */
    public void deleteAccrualPeriodEntires(List<Long> accrualPeriodEntryIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_116, this, this, accrualPeriodEntryIds, clientId);
        deleteAccrualPeriodEntires_aroundBody119$advice(this, accrualPeriodEntryIds, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<AccrualMatterDTO> getAccrualPeriodEntries(Long accrualPeriodId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_118, this, this, accrualPeriodId, clientId);
        return (List) getAccrualPeriodEntries_aroundBody121$advice(this, accrualPeriodId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Like getAccrualPeriodLawFirmOfficeIds, this takes the SecurityContext rather than a
     * clientId, in the order user then period id.
     */
    public List<Long> getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this, user, accrualPeriodId);
        return (List) getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod_aroundBody123$advice(this, user,
                accrualPeriodId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<AccrualMatterDTO> getAccrualMattersCreatedAfter(Long accrualPeriodId, Collection<Long> lawfirmOfficeIds,
            Date createdAfterDate, SecurityContext user) {
        // Four arguments go in an Object array. lawfirmOfficeIds is typed as a Collection here,
        // not a List as in deleteLawFirmOfficesFromAccrualPeriod.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this,
                new Object[] {accrualPeriodId, lawfirmOfficeIds, createdAfterDate, user});
        return (List) getAccrualMattersCreatedAfter_aroundBody125$advice(this, accrualPeriodId, lawfirmOfficeIds,
                createdAfterDate, user, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<Long> getAccrualPeriodIdsFromMatterId(Long matterId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, matterId, clientId);
        return (List) getAccrualPeriodIdsFromMatterId_aroundBody127$advice(this, matterId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateAccrualClientContact(Long accrualPeriodId, Long clientContactId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this,
                new Object[] {accrualPeriodId, clientContactId, clientId});
        updateAccrualClientContact_aroundBody129$advice(this, accrualPeriodId, clientContactId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<AccrualPeriodContactDTO> getAccrualPeriodContacts(List<Long> accrualPeriodIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, accrualPeriodIds, clientId);
        return (List) getAccrualPeriodContacts_aroundBody131$advice(this, accrualPeriodIds, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<Long> getAccrualIdsFromAccrualPeriodIds(List<Long> accrualPeriodIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, accrualPeriodIds, clientId);
        return (List) getAccrualIdsFromAccrualPeriodIds_aroundBody133$advice(this, accrualPeriodIds, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Uses the single-argument form of makeJP, so clientId is the only argument the advice sees.
     */
    public List<AccrualFiscalStructureDTO> getAccrualsWithFiscalStructure(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_132, this, this, clientId);
        return (List) getAccrualsWithFiscalStructure_aroundBody135$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Unlike the other lookups, this one takes no clientId, so the join point carries only the
     * accrual id.
     */
    public Long getAccrualContactOfficeIdByAccrualId(Long accrualId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, accrualId);
        return (Long) getAccrualContactOfficeIdByAccrualId_aroundBody137$advice(this, accrualId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // ============================================================
    // OPTIONAL / NON-STANDARD COLUMN DETECTION
    // ============================================================

    public AccrualOptionalColumnEntriesExistDTO checkAccrualColumnUpdates(Long accrualId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, accrualId, clientId);
        // The cast narrows the advice's Object result to the DTO; a null result reaches the caller
        // as null.
        return (AccrualOptionalColumnEntriesExistDTO) checkAccrualColumnUpdates_aroundBody139$advice(this, accrualId,
                clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // ============================================================
    // ROW MAPPERS
    // ============================================================

    private AccrualOverviewDTO _lambda$0(ResultSet rs, int rowNum) throws SQLException {
        // rowNum is boxed with Conversions.intObject because join point arguments are objects. A
        // new join point is built on every call, so each mapped row pays for one and passes
        // through the advice separately.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualOverviewDTO) _lambda$0_aroundBody141$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is a boxed Boolean. A null from the advice passes the cast, so a caller that
     * unboxes it gets a NullPointerException.
     */
    private Boolean _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_144, this, this, rs, Conversions.intObject(rowNum));
        return (Boolean) _lambda$7_aroundBody155$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private AccrualPeriodLawfirmOfficeDTO _lambda$14(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualPeriodLawfirmOfficeDTO) _lambda$14_aroundBody169$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The raw List and Map parameters mean nothing here checks the element types of result or
     * preferredExchangeRates. With five arguments, they travel in an Object array in declared
     * order.
     */
    private void _lambda$20(List result, Long lfoId, Map preferredExchangeRates, Long currentAccrualPeriodId, Long key) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_152, this, this,
                new Object[] {result, lfoId, preferredExchangeRates, currentAccrualPeriodId, key});
        _lambda$20_aroundBody171$advice(this, result, lfoId, preferredExchangeRates, currentAccrualPeriodId, key,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private AccrualImportMatterDetailsDTO _lambda$21(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualImportMatterDetailsDTO) _lambda$21_aroundBody173$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same pattern as the other row mappers: one join point per call, with rowNum boxed before it
     * goes into the join point.
     */
    private AccrualPeriodEntryDTO _lambda$31(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_161, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualPeriodEntryDTO) _lambda$31_aroundBody189$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private AccrualHistoryDTO _lambda$37(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_166, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualHistoryDTO) _lambda$37_aroundBody199$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The Long result passes the cast even when null, so a caller that unboxes it to a primitive
     * can get a NullPointerException.
     */
    private Long _lambda$43(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_172, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$43_aroundBody211$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Long _lambda$44(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_173, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$44_aroundBody213$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private AccrualMatterDTO _lambda$47(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_176, this, this, rs, Conversions.intObject(rowNum));
        return (AccrualMatterDTO) _lambda$47_aroundBody219$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Long _lambda$48(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_177, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$48_aroundBody221$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Long _lambda$50(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_179, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$50_aroundBody225$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Long _lambda$52(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_181, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$52_aroundBody229$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Long _lambda$54(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_183, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$54_aroundBody233$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
