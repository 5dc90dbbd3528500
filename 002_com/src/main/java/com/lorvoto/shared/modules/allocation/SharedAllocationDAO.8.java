package com.lorvoto.shared.modules.allocation;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for allocation groups and their contacts. Each database call is wrapped in SqlLogger
 * logging and in the deadlock retry loop.
 */
@Repository
public class SharedAllocationDAO extends BaseDAO {
    /**
     * Each of these describes one SQL call site and is passed to Factory.makeJP so SqlLogger can
     * tell the statements apart.
     */
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_108;

    /**
     * Updates one allocation group contact through b_alloc_lb_gc_upd and returns the Long mapped
     * from its single result row.
     */
    private static final Long updateLegalBillAllocGroupContact_aroundBody70(SharedAllocationDAO dao,
            AllocationGroupContactDTO contact, Long lbAllocGrpContactId, Long lbAllocGroupId, Long lbAllocGroupIdOld,
            Long userId, Long surrogateEntityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The tax flag is bound as a Boolean, while the fee, expense and cost-share flags go
        // through BooleanUtil.toString.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("lbAllocGrpContactId", lbAllocGrpContactId)
                .addValue("lbAllocGroupId", lbAllocGroupId)
                .addValue("allocContactId", contact.getAllocContactId())
                .addValue("feeAllocPercent", contact.getFeeAllocPercent())
                .addValue("isFeeBalanceRemaining", BooleanUtil.toString(contact.isFeeBalanceRemaining()))
                .addValue("expenseAllocPercent", contact.getExpenseAllocPercent())
                .addValue("isExpenseBalanceRemaining", BooleanUtil.toString(contact.isExpenseBalanceRemaining()))
                .addValue("isCostShare", BooleanUtil.toString(contact.isCostShare()))
                .addValue("glCode", contact.getGlCode())
                .addValue("allocGroupContactDescription", contact.getDescription())
                .addValue("lbAllocGroupIdOld", lbAllocGroupIdOld)
                .addValue("userId", userId)
                .addValue("taxAllocPercent", contact.getTaxAllocPercent())
                .addValue("isTaxBalanceRemaining", Boolean.valueOf(contact.isTaxBalanceRemaining()))
                .addValue("surrogateEntityId", surrogateEntityId);
        RowMapper<Long> mapper = (rs, rowNum) -> dao._lambda$28(rs, rowNum);
        // The procedure parameters are positional, so the order of the placeholders here, not the
        // order of the addValue calls, decides which argument each value fills.
        String sql = "b_alloc_lb_gc_upd :lbAllocGrpContactId, :lbAllocGroupId, :allocContactId, :feeAllocPercent, :isFeeBalanceRemaining, :expenseAllocPercent, :isExpenseBalanceRemaining, :isCostShare, :glCode, :allocGroupContactDescription, :lbAllocGroupIdOld, :userId, :taxAllocPercent, :isTaxBalanceRemaining, :surrogateEntityId";
        // The logging join point receives sql, source and mapper in this order.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_69, dao, jdbcTemplate, args);
        Long result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject needs exactly one row. No row throws EmptyResultDataAccessException
            // and more than one throws IncorrectResultSizeDataAccessException, and the retry loop
            // catches neither.
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            // logAfter sits in finally so a statement that throws is still logged, and each retry
            // attempt is logged on its own.
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return result;
    }

    // Retries the call up to three times when the database picks it as a deadlock victim.
    private static final Object updateLegalBillAllocGroupContact_aroundBody71$advice(SharedAllocationDAO dao,
            AllocationGroupContactDTO contact, Long lbAllocGrpContactId, Long lbAllocGroupId, Long lbAllocGroupIdOld,
            Long userId, Long surrogateEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateLegalBillAllocGroupContact_aroundBody70(dao, contact, lbAllocGrpContactId,
                        lbAllocGroupId, lbAllocGroupIdOld, userId, surrogateEntityId, joinPoint);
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
                // The sleep runs before this check, so a call that loses three deadlocks makes
                // three attempts and waits 250 ms after each, about 750 ms in all, before the last
                // exception is rethrown. Any other exception leaves the loop at once, without a
                // wait.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns true when b_legal_bill_allocation_group_contact_list lists any row for the invoice's
     * allocation group.
     */
    private static final Boolean areAllocationsPresent_aroundBody72(SharedAllocationDAO dao, SecurityContext user,
            Long invoiceId, JoinPoint point) {
        // The group id is looked up before the contact list is queried. Types.NUMERIC gives the
        // parameter a SQL type even when no group is found and the id is null.
        Long allocationGroupId = dao.getInvoiceAllocationGroupId(invoiceId);
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("allocationGroupId", allocationGroupId, Types.NUMERIC);
        ResultSetExtractor<Boolean> extractor = new ResultSetExtractor<Boolean>() {
            @Override
            public Boolean extractData(ResultSet rs) throws SQLException {
                // Only checks whether any row exists and reads none of the columns.
                return rs.next();
            }
        };
        String sql = "b_legal_bill_allocation_group_contact_list :allocationGroupId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = extractor;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_71, dao, jdbcTemplate, args);
        Boolean result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            result = jdbcTemplate.query(sql, source, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return result;
    }

    // Retries the call up to three times when the database picks it as a deadlock victim.
    private static final Object areAllocationsPresent_aroundBody73$advice(SharedAllocationDAO dao,
            SecurityContext user, Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = areAllocationsPresent_aroundBody72(dao, user, invoiceId, joinPoint);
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

    /**
     * Returns the alloc_lb_group_id listed for the invoice by b_alloc_lb_group_list, or null when
     * there is none.
     */
    private static final Long getInvoiceAllocationGroupId_aroundBody74(SharedAllocationDAO dao, Long invoiceId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("invoiceId", invoiceId, Types.NUMERIC);
        ResultSetExtractor<Long> extractor = new ResultSetExtractor<Long>() {
            @Override
            public Long extractData(ResultSet rs) throws SQLException {
                // Only the first row is read. With no row the result is null rather than an
                // exception.
                return rs.next() ? dao.getLong(rs, "alloc_lb_group_id") : null;
            }
        };
        String sql = "b_alloc_lb_group_list :invoiceId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = extractor;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_73, dao, jdbcTemplate, args);
        Long result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            result = jdbcTemplate.query(sql, source, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return result;
    }

    // Retries the call up to three times when the database picks it as a deadlock victim.
    private static final Object getInvoiceAllocationGroupId_aroundBody75$advice(SharedAllocationDAO dao,
            Long invoiceId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getInvoiceAllocationGroupId_aroundBody74(dao, invoiceId, joinPoint);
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

    /**
     * Lists the ids of the matter's bills for the client that have no active approval. The result
     * is never null.
     */
    private static final List getUnapprovedInvoicesByMatterId_aroundBody76(SharedAllocationDAO dao, Long matterId,
            Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource()
                    .addValue("matterId", matterId)
                    .addValue("clientId", clientId);
            // Each row's mapping goes through its own deadlock retry wrapper, separate from the
            // one around the whole query.
            RowMapper<Long> mapper = (rs, rowNum) -> {
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_108, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$29_aroundBody139$advice(rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            // A bill is returned only when the matter, the client and has_active_approval = 0 all
            // match.
            String sql = "SELECT legal_bill_id FROM dbo.legal_bill WHERE matter_id = :matterId AND client_id = :clientId AND has_active_approval = 0";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_75, dao, jdbcTemplate, args);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                return jdbcTemplate.query(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            return new ArrayList<>();
        }
    }

    // Retries the call up to three times when the database picks it as a deadlock victim.
    private static final Object getUnapprovedInvoicesByMatterId_aroundBody77$advice(SharedAllocationDAO dao,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getUnapprovedInvoicesByMatterId_aroundBody76(dao, matterId, clientId, joinPoint);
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

    /**
     * Runs p_alloc_bind_grp_to_lb once per invoice id as a single JDBC batch, with the same
     * resetFlag and userId for all of them.
     */
    private static final void bindAllocGroupToLegalBill_aroundBody78(SharedAllocationDAO dao, List invoiceIds,
            String resetFlag, Long userId, JoinPoint point) {
        // The parameters are positional in this call. The named values are placed by these
        // placeholders.
        String sql = "p_alloc_bind_grp_to_lb :invoiceId, :resetFlag, :userId, :client_id, :returnResultSet";
        List<SqlParameterSource> batchParams = new ArrayList<>();
        // Every element must be a Long, or a ClassCastException is thrown here before any
        // statement runs. An empty list gives an empty batch.
        for (Long invoiceId : (List<Long>) invoiceIds) {
            // client_id is always bound as null and returnResultSet as "F", whatever the invoice.
            batchParams.add(new MapSqlParameterSource()
                    .addValue("invoiceId", invoiceId)
                    .addValue("resetFlag", resetFlag)
                    .addValue("userId", userId)
                    .addValue("client_id", null)
                    .addValue("returnResultSet", "F"));
        }
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        SqlParameterSource[] sources = batchParams.toArray(new SqlParameterSource[0]);
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_77, dao, jdbcTemplate, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the call up to three times when the database picks it as a deadlock victim.
    private static final Object bindAllocGroupToLegalBill_aroundBody79$advice(SharedAllocationDAO dao,
            List invoiceIds, String resetFlag, Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry runs the whole batch again from the first invoice id, not only the
                // statements after the one that lost the deadlock.
                bindAllocGroupToLegalBill_aroundBody78(dao, invoiceIds, resetFlag, userId, joinPoint);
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

    /**
     * Maps one row of the allocation group list into an AllocationGroupDTO.
     */
    private static final AllocationGroupDTO _lambda$0_aroundBody80(SharedAllocationDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            AllocationGroupDTO allocationDTO = new AllocationGroupDTO();
            allocationDTO.setAllocationGroupId(dao.getLong(rs, "alloc_group_id"));
            allocationDTO.setGroupName(rs.getString("alloc_group_name"));
            allocationDTO.setDescription(rs.getString("alloc_group_desc"));
            allocationDTO.setCurrencyId(rs.getString("currency_id"));
            allocationDTO.setStatus(AllocationGroupStatus.fromString(rs.getString("status_id")));
            allocationDTO.setCurrencyDescription(rs.getString("currency_desc"));
            allocationDTO.setOwnerEntityId(dao.getLong(rs, "owner_entity_id"));
            allocationDTO.setLevelDefault(BooleanUtil.fromString(rs.getString("level_default_ind")));
            allocationDTO.setClientId(dao.getLong(rs, "client_id"));
            // getBoolean turns a SQL NULL in tax_alloc_ind into false.
            allocationDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
            return allocationDTO;
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    // Retries the call up to three times when the database picks it as a deadlock victim.
    private static final Object _lambda$0_aroundBody81$advice(SharedAllocationDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // This wraps the mapping of one row of a ResultSet that is already open, so a
                // retry maps the same row again rather than rerunning the query.
                Object result = _lambda$0_aroundBody80(dao, rs, rowNum, joinPoint);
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

    /**
     * Builds an AllocationGroupDTO from the first row of a matter allocation group result.
     */
    private static final AllocationGroupDTO _lambda$1_aroundBody82(SharedAllocationDAO dao, ResultSet rs,
            JoinPoint point) {
        try {
            AllocationGroupDTO allocationDTO = new AllocationGroupDTO();
            // Only the first row is read. With no row an empty DTO with every field unset is
            // returned, not null.
            if (rs.next()) {
                // The matter group id fills the allocation group id, and matter_id and
                // matter_title fill the parent fields.
                allocationDTO.setAllocationGroupId(dao.getLong(rs, "matter_alloc_group_id"));
                allocationDTO.setGroupName(rs.getString("alloc_group_name"));
                allocationDTO.setDescription(rs.getString("alloc_group_desc"));
                allocationDTO.setParentId(dao.getLong(rs, "matter_id"));
                allocationDTO.setCurrencyId(rs.getString("currency_id"));
                allocationDTO.setCurrencyDescription(rs.getString("currency_desc"));
                allocationDTO.setParentDescription(rs.getString("matter_title"));
                allocationDTO.setStatus(AllocationGroupStatus.fromString(rs.getString("status_id")));
                allocationDTO.setTaxEnabled(rs.getBoolean("tax_alloc_ind"));
            }
            return allocationDTO;
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }
}
