package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupContactStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {

    /**
     * These static parts describe each SQL call site. Factory.makeJP combines them with the
     * current template, query and parameters into the join point handed to SqlLogger.
     */
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    /**
     * These three describe the row-mapper lambdas. A join point built from them is passed to the
     * retry handler for each row mapped.
     */
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;

    // Retries the call when the database picks it as a deadlock victim; gives up after the third attempt.
    private static final Object updateAllocMatterGroupChangeLog_aroundBody17$advice(SharedAllocationDAO dao,
            Long matterId, String allocGroupName, String allocGroupDescription, Long userId, Long matterGroupId,
            Long matterGroupIdOld, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateAllocMatterGroupChangeLog_aroundBody16(dao, matterId, allocGroupName,
                        allocGroupDescription, userId, matterGroupId, matterGroupIdOld, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateAllocMatterGroupContact_aroundBody18(SharedAllocationDAO dao,
            AllocationGroupContactDTO contact, Long matterAllocGroupContactId, Long matterAllocGroupId,
            Long matterAllocGroupIdOld, Long userId, Long surrogateEntityId, JoinPoint point) {
        // The procedure takes its arguments by position, so the order of the names in the query
        // string must match its parameter list. The map order does not matter.
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterAllocGroupContactId", matterAllocGroupContactId)
                .addValue("allocContactId", contact.getAllocContactId())
                .addValue("matterAllocGroupId", matterAllocGroupId)
                .addValue("feeAllocPercent", contact.getFeeAllocPercent())
                .addValue("isFeeBalanceRemaining", BooleanUtil.toString(contact.isFeeBalanceRemaining()))
                .addValue("expenseAllocPercent", contact.getExpenseAllocPercent())
                .addValue("isExpenseBalanceRemaining", BooleanUtil.toString(contact.isExpenseBalanceRemaining()))
                .addValue("taxAllocPercent", contact.getTaxAllocPercent())
                .addValue("isTaxBalanceRemaining", Boolean.valueOf(contact.isTaxBalanceRemaining()))
                .addValue("allocLimit", dao.setMoney(contact.getAllocLimit(), "allocLimit"))
                .addValue("isCostShare", BooleanUtil.toString(contact.isCostShare()))
                .addValue("glCodeGuid", contact.getGlCodeGuid())
                .addValue("allocGroupContactDescription", contact.getDescription())
                .addValue("matterAllocGroupIdOld", matterAllocGroupIdOld)
                .addValue("userId", userId)
                .addValue("surrogateEntityId", surrogateEntityId);

        String query = "b_alloc_mtr_gc_upd :matterAllocGroupContactId, :allocContactId, :matterAllocGroupId, :feeAllocPercent, :isFeeBalanceRemaining, :expenseAllocPercent, :isExpenseBalanceRemaining, :taxAllocPercent, :isTaxBalanceRemaining, :allocLimit, :isCostShare, :glCodeGuid, :allocGroupContactDescription, :matterAllocGroupIdOld, :userId, :surrogateEntityId";
        // The same join point is passed to initializeSqlInfo and logAfter, so SqlLogger can pair
        // the start and end of this one call.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_17, dao, template, query, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(query, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object updateAllocMatterGroupContact_aroundBody19$advice(SharedAllocationDAO dao,
            AllocationGroupContactDTO contact, Long matterAllocGroupContactId, Long matterAllocGroupId,
            Long matterAllocGroupIdOld, Long userId, Long surrogateEntityId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // This retry loop has the same shape as the others in this class. The body runs at most
        // three times, and every deadlock sleeps 250 ms before the count check. So three straight
        // deadlocks take about 750 ms of sleep before the last exception is rethrown. Any other
        // exception propagates at once without a retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAllocMatterGroupContact_aroundBody18(dao, contact, matterAllocGroupContactId,
                        matterAllocGroupId, matterAllocGroupIdOld, userId, surrogateEntityId, joinPoint);
                // The body returns nothing, so callers of this advice always get null on success.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getAllocationGroups_aroundBody20(SharedAllocationDAO dao, Long ownerEntityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // groupName is always bound to null here, so this call never narrows the list by name.
        MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", ownerEntityId)
                .addValue("groupName", null);
        // The mapper is called once per returned row. An empty result gives an empty list, not an
        // exception.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$7(rs, rowNum);
        String query = "b_alloc_group_list :ownerEntityId, :groupName";
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_19, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * For read calls, a retry repeats the whole query. Only the successful attempt's list is
     * returned.
     */
    private static final Object getAllocationGroups_aroundBody21$advice(SharedAllocationDAO dao,
            Long ownerEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllocationGroups_aroundBody20(dao, ownerEntityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final AllocationGroupContactDTO getAllocationContactByExternalContactId_aroundBody22(SharedAllocationDAO dao,
            Long ownerEntityId, String externalContactId, JoinPoint point) {
        // The try wraps the whole lookup, so only the no-row case is turned into null. A deadlock
        // is not caught here and still reaches the retry advice.
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("ownerEntityId", ownerEntityId)
                    .addValue("externalContactId", externalContactId);
            RowMapper mapper = (rs, rowNum) -> {
                // Each mapped row builds its own join point from the result set and row number,
                // and the mapping goes through the deadlock retry advice.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_87, null, null, rs, Conversions.intObject(rowNum));
                return (AllocationGroupContactDTO) _lambda$8_aroundBody97$advice(rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            String query = "b_alloc_contact_get_by_eci :ownerEntityId, :externalContactId";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_21, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // queryForObject needs exactly one row. Zero rows goes to the catch below. More
                // than one row throws a different exception that is not caught here.
                result = template.queryForObject(query, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (AllocationGroupContactDTO) result;
        } catch (EmptyResultDataAccessException e) {
            dao.log.info(e.getMessage());
            return null;
        }
    }

    private static final Object getAllocationContactByExternalContactId_aroundBody23$advice(SharedAllocationDAO dao,
            Long ownerEntityId, String externalContactId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllocationContactByExternalContactId_aroundBody22(dao, ownerEntityId,
                        externalContactId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the id produced by the update procedure. The caller's security context supplies both
     * the acting user and the aliasing user.
     */
    private static final Long updateAllocationGroup_aroundBody24(SharedAllocationDAO dao,
            AllocationGroupDTO dto, SecurityContext sc, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Every retry rebuilds these parameters, so statusDate is read again from getDate on each
        // attempt.
        MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupId", dto.getAllocationGroupId())
                .addValue("ownerEntityId", dto.getOwnerEntityId())
                .addValue("groupName", dto.getGroupName())
                .addValue("description", dto.getDescription())
                .addValue("levelDefault", BooleanUtil.toString(dto.isLevelDefault()))
                .addValue("statusId", dto.getStatus().getStatusId())
                .addValue("statusDate", dao.getDate())
                .addValue("userId", Long.valueOf(sc.getEntityId()))
                .addValue("currencyId", dto.getCurrencyId())
                .addValue("isTaxEnabled", Boolean.valueOf(dto.isTaxEnabled()))
                .addValue("surrogateEntityId", sc.isAliasing() ? sc.getTrueUserId() : null);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_88, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$9_aroundBody99$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        String query = "b_alloc_group_upd :allocationGroupId, :ownerEntityId, :groupName, :description, :levelDefault, :statusId, :statusDate, :userId, :currencyId, :isTaxEnabled, :surrogateEntityId";
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_23, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The update procedure must return exactly one row. The Long read from it is the
            // method's result.
            result = template.queryForObject(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (Long) result;
    }

    private static final Object updateAllocationGroup_aroundBody25$advice(SharedAllocationDAO dao,
            AllocationGroupDTO dto, SecurityContext sc, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateAllocationGroup_aroundBody24(dao, dto, sc, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Records the group contact through a query call rather than an update call, because the
     * procedure returns a row.
     */
    private static final void updateAllocationGroupContact_aroundBody26(SharedAllocationDAO dao,
            Long allocationGroupId, AllocationGroupContactDTO agc, Long eventId,
            SecurityContext sc, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The group id comes from the separate argument, not from the DTO, while the contact
        // fields come from agc.
        MapSqlParameterSource params = new MapSqlParameterSource("allocationGroupContactId", agc.getGroupContactId())
                .addValue("allocationGroupId", allocationGroupId)
                .addValue("allocationContactId", agc.getAllocContactId())
                .addValue("feePercent", agc.getFeeAllocPercent())
                .addValue("isFeeBalanceRemaining", BooleanUtil.toString(agc.isFeeBalanceRemaining()))
                .addValue("expensePercent", agc.getExpenseAllocPercent())
                .addValue("isExpenseBalanceRemaining", BooleanUtil.toString(agc.isExpenseBalanceRemaining()))
                .addValue("allocationLimit", agc.getAllocLimit().getAmount())
                .addValue("isCostShare", BooleanUtil.toString(agc.isCostShare()))
                .addValue("statusId", AllocationGroupContactStatus.ACTIVE.getStatusId())
                .addValue("statusDate", dao.getDate())
                .addValue("userId", Long.valueOf(sc.getEntityId()))
                .addValue("eventId", eventId)
                .addValue("taxPercent", agc.getTaxAllocPercent())
                .addValue("isTaxBalanceRemaining", Boolean.valueOf(agc.isTaxBalanceRemaining()))
                .addValue("surrogateEntityId", sc.isAliasing() ? sc.getTrueUserId() : null);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_89, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$10_aroundBody101$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        String query = "b_alloc_group_contact_upd :allocationGroupContactId, :allocationGroupId, :allocationContactId, :feePercent, :isFeeBalanceRemaining, :expensePercent, :isExpenseBalanceRemaining, :allocationLimit, :isCostShare, :statusId, :statusDate, :userId, :eventId, :taxPercent, :isTaxBalanceRemaining, :surrogateEntityId";
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_25, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The mapped value is discarded. queryForObject still needs exactly one row back, or
            // it throws. That is not a deadlock, so it is not retried.
            template.queryForObject(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * A deadlock on the third attempt rethrows the last exception. The earlier ones are only
     * logged at error level.
     */
    private static final Object updateAllocationGroupContact_aroundBody27$advice(SharedAllocationDAO dao,
            Long allocationGroupId, AllocationGroupContactDTO agc, Long eventId,
            SecurityContext sc, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateAllocationGroupContact_aroundBody26(dao, allocationGroupId, agc, eventId, sc, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
