package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {
    /**
     * Static join-point descriptors, one per advised call site. Each wrapper hands its own
     * descriptor to Factory.makeJP, so two methods must never share one.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;

    /**
     * Every public method here follows one pattern. It captures its arguments in a join point,
     * then runs its body through the DeadLockRetryHandler advice, so each call is retried on
     * deadlock as shown at the end of the class.
     */
    public List<AllocationContactHistoryDTO> getAllocationContactHistory(Long allocId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, allocId, clientId);
        return (List) getAllocationContactHistory_aroundBody49$advice(this, allocId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<AllocationGroupHistoryDTO> getAllocationGroupHistory(Long allocId, Long ownerEntityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, allocId, ownerEntityId);
        return (List) getAllocationGroupHistory_aroundBody51$advice(this, allocId, ownerEntityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<AllocationHistoryDTO> getInvoiceAllocationHistory(Long invoiceId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, invoiceId, clientId);
        return (List) getInvoiceAllocationHistory_aroundBody53$advice(this, invoiceId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public AllocationContactDTO getAllocationContact(Long allocationContactId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, allocationContactId);
        return (AllocationContactDTO) getAllocationContact_aroundBody55$advice(this, allocationContactId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteAllocationGroupContact(Long allocationGroupContactId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, allocationGroupContactId);
        deleteAllocationGroupContact_aroundBody57$advice(this, allocationGroupContactId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<AllocationGroupContactDTO> getMatterAllocationGroupContacts(Long allocationGroupId,
            Map<String, String> glCodes) {
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, allocationGroupId, glCodes);
        return (List) getMatterAllocationGroupContacts_aroundBody59$advice(this, allocationGroupId, glCodes, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public AllocationContactDTO getAllocationContactByEntityId(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, entityId);
        return (AllocationContactDTO) getAllocationContactByEntityId_aroundBody61$advice(this, entityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteInvoiceAllocationGroup(Long legalBillId, Long userId, Long clientId) {
        // With three or more arguments the values are packed into an array, because Factory.makeJP
        // takes at most two loose arguments.
        Object[] args = new Object[] {legalBillId, userId, clientId};
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, args);
        deleteInvoiceAllocationGroup_aroundBody63$advice(this, legalBillId, userId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteMatterAllocationGroup(Long matterId, Long userId, Long clientId) {
        Object[] args = new Object[] {matterId, userId, clientId};
        JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, args);
        deleteMatterAllocationGroup_aroundBody65$advice(this, matterId, userId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean isTaxEnabled(Long legalBillId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, legalBillId);
        // The advice returns Object, so the boolean result is unboxed here.
        return Conversions.booleanValue(isTaxEnabled_aroundBody67$advice(this, legalBillId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public Long updateLegalBillAllocGroup(Long legalBillId, String allocGroupName, String allocGroupDescription,
            Long userId, boolean isTaxAllocationEnabled, Long surrogateEntityId) {
        // The flag is boxed only for the join point's argument array. The advice still receives
        // the primitive value directly.
        Object[] args = new Object[] {legalBillId, allocGroupName, allocGroupDescription, userId,
                Conversions.booleanObject(isTaxAllocationEnabled), surrogateEntityId};
        JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, args);
        return (Long) updateLegalBillAllocGroup_aroundBody69$advice(this, legalBillId, allocGroupName,
                allocGroupDescription, userId, isTaxAllocationEnabled, surrogateEntityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long updateLegalBillAllocGroupContact(AllocationGroupContactDTO contact, Long lbAllocGrpContactId,
            Long lbAllocGroupId, Long lbAllocGroupIdOld, Long userId, Long surrogateEntityId) {
        Object[] args = new Object[] {contact, lbAllocGrpContactId, lbAllocGroupId, lbAllocGroupIdOld, userId,
                surrogateEntityId};
        JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, args);
        return (Long) updateLegalBillAllocGroupContact_aroundBody71$advice(this, contact, lbAllocGrpContactId,
                lbAllocGroupId, lbAllocGroupIdOld, userId, surrogateEntityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Boolean areAllocationsPresent(SecurityContext user, Long invoiceId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, user, invoiceId);
        return (Boolean) areAllocationsPresent_aroundBody73$advice(this, user, invoiceId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Private, yet still wrapped, so an internal lookup gets its own retry loop even when the
     * calling method already has one.
     */
    private Long getInvoiceAllocationGroupId(Long invoiceId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, invoiceId);
        return (Long) getInvoiceAllocationGroupId_aroundBody75$advice(this, invoiceId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getUnapprovedInvoicesByMatterId(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, matterId, clientId);
        return (List) getUnapprovedInvoicesByMatterId_aroundBody77$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void bindAllocGroupToLegalBill(List<Long> invoiceIds, String resetFlag, Long userId) {
        Object[] args = new Object[] {invoiceIds, resetFlag, userId};
        JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, args);
        bindAllocGroupToLegalBill_aroundBody79$advice(this, invoiceIds, resetFlag, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The row-mapping and row-callback helpers from here on are routed through the same handler as
     * the public methods. The row number is boxed so it can be recorded as a join-point argument.
     */
    private AllocationGroupDTO _lambda$0(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, rs, Conversions.intObject(rowNum));
        return (AllocationGroupDTO) _lambda$0_aroundBody81$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private AllocationGroupDTO _lambda$1(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint point = Factory.makeJP(ajc$tjp_80, this, this, rs);
        return (AllocationGroupDTO) _lambda$1_aroundBody83$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private AllocationGroupDTO _lambda$2(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, rs);
        return (AllocationGroupDTO) _lambda$2_aroundBody85$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The list is passed in by the caller and filled row by row. A retry of the enclosing call
     * rebuilds it from scratch only if the caller creates a new list per attempt.
     */
    private void _lambda$3(List list, ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_82, this, this, list, rs);
        _lambda$3_aroundBody87$advice(this, list, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private void _lambda$4(List list, ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, list, rs);
        _lambda$4_aroundBody89$advice(this, list, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$5(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_84, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$5_aroundBody91$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$6(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$6_aroundBody93$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private AllocationGroupDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, rs, Conversions.intObject(rowNum));
        return (AllocationGroupDTO) _lambda$7_aroundBody95$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The group id is captured from the enclosing call and carried into every mapped row.
     */
    private AllocationAttributeConfigDTO _lambda$13(Long allocationGroupId, ResultSet rs, int rowNum)
            throws SQLException {
        Object[] args = new Object[] {allocationGroupId, rs, Conversions.intObject(rowNum)};
        JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, args);
        return (AllocationAttributeConfigDTO) _lambda$13_aroundBody107$advice(this, allocationGroupId, rs, rowNum,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private AllocationAttributeDTO _lambda$14(Long allocationGroupId, ResultSet rs, int rowNum) throws SQLException {
        Object[] args = new Object[] {allocationGroupId, rs, Conversions.intObject(rowNum)};
        JoinPoint point = Factory.makeJP(ajc$tjp_93, this, this, args);
        return (AllocationAttributeDTO) _lambda$14_aroundBody109$advice(this, allocationGroupId, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$15(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_94, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$15_aroundBody111$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$16(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$16_aroundBody113$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This row callback writes into the contact object it is given and returns nothing.
     */
    private void _lambda$23(AllocationContactDTO contact, ResultSet resultSet) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_102, this, this, contact, resultSet);
        _lambda$23_aroundBody127$advice(this, contact, resultSet, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The GL code map is shared by every row this mapper handles.
     */
    private AllocationGroupContactDTO _lambda$24(Map glCodes, ResultSet rs, int rowNum) throws SQLException {
        Object[] args = new Object[] {glCodes, rs, Conversions.intObject(rowNum)};
        JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, args);
        return (AllocationGroupContactDTO) _lambda$24_aroundBody129$advice(this, glCodes, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private AllocationContactDTO _lambda$25(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_104, this, this, rs, Conversions.intObject(rowNum));
        return (AllocationContactDTO) _lambda$25_aroundBody131$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$27(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_106, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$27_aroundBody135$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$28(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_107, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$28_aroundBody137$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    // Loads one allocation group; returns null when the procedure yields no row.
    private static final AllocationGroupDTO getAllocationGroup_aroundBody0(SharedAllocationDAO dao,
            Long allocGroupId, JoinPoint point) {
        // This stays null unless the query returns exactly one row.
        AllocationGroupDTO allocationGroup = null;
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("allocGroupId", allocGroupId);
            // Row mapping goes through the advised _lambda$0 wrapper, so each mapped row also
            // passes through the deadlock handler.
            RowMapper mapper = (rs, rowNum) -> dao._lambda$0(rs, rowNum);
            // The named placeholder must match the key "allocGroupId" put into the parameter
            // source two lines up.
            String sql = "b_alloc_group_get :allocGroupId";
            Object[] args = new Object[] {sql, params, mapper};
            // This join point has the DAO as caller and the template as target, with SQL,
            // parameters and mapper as arguments, so SqlLogger sees exactly what is passed to
            // queryForObject.
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_0, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            allocationGroup = (AllocationGroupDTO) result;
        } catch (EmptyResultDataAccessException e) {}
        return allocationGroup;
    }

    // Retries the lookup after a deadlock, giving up after the third failed attempt.
    private static final Object getAllocationGroup_aroundBody1$advice(SharedAllocationDAO dao, Long allocGroupId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The attempt counter is local to one call, so concurrent callers each get their own three
        // attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is re-run in full on each attempt, building fresh parameters, a fresh
                // mapper and a fresh SQL log entry every time.
                Object result = getAllocationGroup_aroundBody0(dao, allocGroupId, joinPoint);
                // This success message is logged only when an earlier attempt deadlocked. A
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // Any exception other than DeadlockLoserDataAccessException skips the catch below
                // and reaches the caller on the first attempt, with no retry and no pause.
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level, including ones a later attempt recovers
                // from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so the third failure still waits 250
                // ms before rethrowing. A call that deadlocks three times spends about 750 ms
                // asleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Attempts 1 and 2 loop back for another try. Only attempt 3 rethrows, so at most
                // three executions of the body happen per call.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
