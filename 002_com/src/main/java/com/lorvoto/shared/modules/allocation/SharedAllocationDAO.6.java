package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedAllocationDAO extends BaseDAO {

    /**
     * Each static part names one call site. 41 to 53 go with the jdbcTemplate.query calls, in
     * method order, and 96 to 101 with the per-row mappers. Reusing one for another call would
     * mislabel its log and advice context.
     */
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;

    // Retries the call when it loses a deadlock; gives up after the third attempt.
    private static final Object updateAlloctionContactStatus_aroundBody41$advice(SharedAllocationDAO sharedAllocationDAO, Long allocationContactId, boolean isActive, Long clientId, SecurityContext securityContext, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = updateAlloctionContactStatus_aroundBody40(sharedAllocationDAO, allocationContactId, isActive, clientId, securityContext, thisJoinPoint);
                // This fires only when an earlier attempt failed, so a first-time success leaves
                // no log entry.
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before rethrowing. The worst case is three calls and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                // With attempts at 1 or 2 the loop runs the whole body again from the start. At 3
                // the deadlock exception reaches the caller unchanged, after being logged once for
                // each attempt.
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Runs the query with SQL logging around it.
    private static final List getAllocationGroupExportDetails_aroundBody42(SharedAllocationDAO sharedAllocationDAO, List allocationGroupIds, Long loggedInEntityId, JoinPoint jp) {
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        // The id list goes through createIdList rather than being bound directly. The procedure
        // receives whatever that produces for an empty or null list.
        MapSqlParameterSource paramSource = new MapSqlParameterSource("ownerEntityId", loggedInEntityId).addValue("allocationGroupIds", sharedAllocationDAO.createIdList(allocationGroupIds));
        RowMapper mapper = (rs, rowNum) -> {
            // A fresh join point is built for every row with the row number boxed, and mapping
            // runs through the deadlock handler's advice. A large result pays this cost once per
            // row.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
            return (AllocationGroupExportDTO) _lambda$17_aroundBody115$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The placeholders are filled by name, but their order in this text is the argument order
        // sent to the procedure. Reordering the addValue calls has no effect; reordering this
        // string does.
        String sql = "b_allocation_group_export_list :ownerEntityId, :allocationGroupIds";
        Object[] args = new Object[] { sql, paramSource, mapper };
        // The join point carries the same sql, parameters and mapper passed to query below. If the
        // query call changes, this args array must change with it or the SQL log will describe a
        // different call.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_41, sharedAllocationDAO, jdbcTemplate, args);
        try {
            // Setup sits inside the try so logAfter still runs if initializeSqlInfo throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, paramSource, mapper);
        } finally {
            // This runs in finally so every attempt is logged, including ones that fail with a
            // deadlock and get retried. A query that fails three times logs three times.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Same retry rule as the status update: up to three runs of the export query, with a 250 ms
     * pause after each deadlock.
     */
    private static final Object getAllocationGroupExportDetails_aroundBody43$advice(SharedAllocationDAO sharedAllocationDAO, List allocationGroupIds, Long loggedInEntityId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = getAllocationGroupExportDetails_aroundBody42(sharedAllocationDAO, allocationGroupIds, loggedInEntityId, thisJoinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The contact export is scoped by clientId, whereas the group export is scoped by the owner
     * entity. The ids are turned into a list parameter the same way.
     */
    private static final List getAllocationContactExportDetails_aroundBody44(SharedAllocationDAO sharedAllocationDAO, List allocationContactIds, Long clientId, JoinPoint jp) {
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId).addValue("allocationContactIds", sharedAllocationDAO.createIdList(allocationContactIds));
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
            return (AllocationContactDTO) _lambda$18_aroundBody117$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_allocation_contact_export_list :clientId, :allocationContactIds";
        Object[] args = new Object[] { sql, paramSource, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_43, sharedAllocationDAO, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Up to three attempts, 250 ms apart. The third deadlock is rethrown after its pause.
     */
    private static final Object getAllocationContactExportDetails_aroundBody45$advice(SharedAllocationDAO sharedAllocationDAO, List allocationContactIds, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = getAllocationContactExportDetails_aroundBody44(sharedAllocationDAO, allocationContactIds, clientId, thisJoinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This returns history rows for one matter and client. The same DTO type is used by the
     * invoice history below.
     */
    private static final List getMatterAllocationHistory_aroundBody46(SharedAllocationDAO sharedAllocationDAO, Long matterId, Long clientId, JoinPoint jp) {
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_98, null, null, rs, Conversions.intObject(rowNum));
            return (AllocationHistoryDTO) _lambda$19_aroundBody119$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_matter_allocation_history_list :matterId, :clientId";
        Object[] args = new Object[] { sql, paramSource, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_45, sharedAllocationDAO, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * The matter history query is retried on deadlock up to three times in total.
     */
    private static final Object getMatterAllocationHistory_aroundBody47$advice(SharedAllocationDAO sharedAllocationDAO, Long matterId, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = getMatterAllocationHistory_aroundBody46(sharedAllocationDAO, matterId, clientId, thisJoinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The contact history uses allocId and clientId, in that order, in both the parameters and the
     * call text.
     */
    private static final List getAllocationContactHistory_aroundBody48(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long clientId, JoinPoint jp) {
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("allocId", allocId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
            return (AllocationContactHistoryDTO) _lambda$20_aroundBody121$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_allocation_contact_history_list :allocId, :clientId";
        Object[] args = new Object[] { sql, paramSource, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_47, sharedAllocationDAO, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the contact history query on deadlock, at most three runs.
     */
    private static final Object getAllocationContactHistory_aroundBody49$advice(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = getAllocationContactHistory_aroundBody48(sharedAllocationDAO, allocId, clientId, thisJoinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The group history is keyed by owner entity rather than client, matching the group export
     * above.
     */
    private static final List getAllocationGroupHistory_aroundBody50(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long ownerEntityId, JoinPoint jp) {
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("allocId", allocId).addValue("ownerEntityId", ownerEntityId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_100, null, null, rs, Conversions.intObject(rowNum));
            return (AllocationGroupHistoryDTO) _lambda$21_aroundBody123$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_allocation_group_history_list :allocId, :ownerEntityId";
        Object[] args = new Object[] { sql, paramSource, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_49, sharedAllocationDAO, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the group history query on deadlock, at most three runs.
     */
    private static final Object getAllocationGroupHistory_aroundBody51$advice(SharedAllocationDAO sharedAllocationDAO, Long allocId, Long ownerEntityId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = getAllocationGroupHistory_aroundBody50(sharedAllocationDAO, allocId, ownerEntityId, thisJoinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * The invoice history calls a legal bill procedure but maps rows into the same history DTO as
     * the matter history.
     */
    private static final List getInvoiceAllocationHistory_aroundBody52(SharedAllocationDAO sharedAllocationDAO, Long invoiceId, Long clientId, JoinPoint jp) {
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("invoiceId", invoiceId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_101, null, null, rs, Conversions.intObject(rowNum));
            return (AllocationHistoryDTO) _lambda$22_aroundBody125$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_legal_bill_allocation_history :invoiceId, :clientId";
        Object[] args = new Object[] { sql, paramSource, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_51, sharedAllocationDAO, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the invoice history query on deadlock, at most three runs.
     */
    private static final Object getInvoiceAllocationHistory_aroundBody53$advice(SharedAllocationDAO sharedAllocationDAO, Long invoiceId, Long clientId, JoinPoint jp, DeadLockRetryHandler handler, ProceedingJoinPoint thisJoinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object originalResult = getInvoiceAllocationHistory_aroundBody52(sharedAllocationDAO, invoiceId, clientId, thisJoinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return originalResult;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * This builds the result through a row callback instead of a mapper, so the DTO is filled in
     * place and no list is returned.
     */
    private static final AllocationContactDTO getAllocationContact_aroundBody54(SharedAllocationDAO sharedAllocationDAO, Long allocationContactId, JoinPoint jp) {
        // The result object exists before the query runs and is returned even when no row comes
        // back. Callers get an empty DTO, never null, for an unknown id.
        final AllocationContactDTO allocationContact = new AllocationContactDTO();
        // Type 2 is java.sql.Types.NUMERIC. It fixes the bound type so a null id is still sent
        // with a declared type.
        MapSqlParameterSource paramSource = new MapSqlParameterSource().addValue("allocationContactId", allocationContactId, 2);
        ReadWriteJdbcTemplate jdbcTemplate = sharedAllocationDAO.jdbcTemplate;
        // The callback runs once per row, always against this same object, so a second row is
        // applied on top of the first.
        RowCallbackHandler rch = resultSet -> sharedAllocationDAO._lambda$23(allocationContact, resultSet);
        String sql = "b_alloc_contact_get :allocationContactId";
        Object[] args = new Object[] { sql, paramSource, rch };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_53, sharedAllocationDAO, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, paramSource, rch);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // No deadlock retry wraps this body. A deadlock here surfaces unless the caller's advice
        // handles it.
        return allocationContact;
    }
}
