package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.ArrayList;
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

/**
 * Repository for matter-level lookups. Every query here runs between SqlLogger calls, and every
 * method body is wrapped in a deadlock retry loop.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Static join-point descriptors. 168 to 178 belong to the queries, one per method, and 263 to
     * 268 belong to the matching row mappers.
     */
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_265;
    private static JoinPoint.StaticPart ajc$tjp_266;
    private static JoinPoint.StaticPart ajc$tjp_267;
    private static JoinPoint.StaticPart ajc$tjp_268;

    // Checks whether an approved invoice exists for the matter and client
    private static final boolean matterHasApprovedInvoices_aroundBody182(SharedMatterDAO ajc$this, Long matterId,
            Long clientId, JoinPoint point) {
        try {
            Boolean expected = Boolean.TRUE;
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);

            final RowMapper rowMapper = (rs, rowNum) -> {
                // The mapping of each row also runs through its own join point and the deadlock
                // retry advice, separately from the retry around the whole query.
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_263, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$65_aroundBody345$advice(rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            // The CASE EXISTS form always yields exactly one row holding 1 or 0, whether or not
            // any bill matches. The count of matching bills does not matter, only whether there is
            // one.
            final String str = "SELECT CASE WHEN EXISTS (SELECT 1 FROM dbo.legal_bill lb WHERE lb.matter_id = :matterId" +
                    " AND lb.client_id = :clientId AND lb.has_active_approval = 1)" +
                    " THEN 1 ELSE 0 END AS [has_approved_invoice]";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_168, ajc$this, template,
                    new Object[] { str, params, rowMapper });
            Object result;
            try {
                // initializeSqlInfo and logAfter bracket every execution. Because logAfter sits in
                // finally, each attempt closes its SQL log entry, including one that fails with a
                // deadlock.
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(str, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // TRUE.equals is null-safe, so a null or FALSE mapped value both give false.
            return expected.equals(result);
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return false;
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object matterHasApprovedInvoices_aroundBody183$advice(SharedMatterDAO ajc$this, Long matterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed so the retry loop can hand it back as Object.
                Object result = Conversions.booleanObject(matterHasApprovedInvoices_aroundBody182(ajc$this, matterId,
                        clientId, joinPoint));
                // "Retry was successful" is logged only when an earlier attempt lost a deadlock. A
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Three attempts in all. The 250 ms sleep comes before this check, so the third
                // lost deadlock also waits before it is rethrown. Any other exception is not
                // caught here and leaves on the first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the status of one fee offer on a matter. The status is matched by ofs_group_id, not by
     * a fee offer row id.
     */
    private static final OfferedFeeStatus getOfferedFeeStatus_aroundBody184(SharedMatterDAO ajc$this, Long matterId,
            Long feeOfferId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("feeOfferId", feeOfferId);

            final RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_264, null, null, rs, Conversions.intObject(rowNum));
                return (OfferedFeeStatus) _lambda$66_aroundBody347$advice(rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            final String sql = "SELECT status_id FROM dbo.matter_fee_offer WHERE matter_id = :matterId AND ofs_group_id = :feeOfferId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_170, ajc$this, template,
                    new Object[] { sql, params, rowMapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (OfferedFeeStatus) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            // A missing offer row gives null rather than an exception, so callers must handle
            // null. More than one matching row is a different exception and is not caught here.
            return null;
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getOfferedFeeStatus_aroundBody185$advice(SharedMatterDAO ajc$this, Long matterId,
            Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfferedFeeStatus_aroundBody184(ajc$this, matterId, feeOfferId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The same bound applies here: attempts one and two sleep 250 ms and loop again,
                // and the third deadlock is rethrown after its sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the effective-date stored procedure for a matter, law firm office and fee offer. It
     * returns the single row as a FeeAndRateListDetailsDTO.
     */
    private static final FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate_aroundBody186(SharedMatterDAO ajc$this,
            Long matterId, Long lawFirmOfficeId, Long feeOfferId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("feeOfferId", feeOfferId);

        final RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_265, null, null, rs, Conversions.intObject(rowNum));
            return (FeeAndRateListDetailsDTO) _lambda$67_aroundBody349$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        // This stored procedure call has no empty-result handling. A call that returns no row
        // throws EmptyResultDataAccessException to the caller, and the deadlock retry loop does
        // not catch it either.
        final String str = "b_mcr_effective_date_get :matterId, :lawFirmOfficeId, :feeOfferId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_172, ajc$this, template,
                new Object[] { str, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(str, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (FeeAndRateListDetailsDTO) result;
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getMCRFlagAndEffectiveDate_aroundBody187$advice(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMCRFlagAndEffectiveDate_aroundBody186(ajc$this, matterId, lawFirmOfficeId,
                        feeOfferId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the pending-MCR stored procedure for a matter and law firm office, and returns its
     * single Boolean row.
     */
    private static final boolean hasPendingMCR_aroundBody188(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("lawFirmOfficeId", lawFirmOfficeId);

        final RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_266, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$68_aroundBody351$advice(rs, rowNum, mapperJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
        };
        // As with the fee-and-rate call, an empty result propagates to the caller unhandled. The
        // mapped Boolean is unboxed into the boolean return value.
        final String str = "b_matter_has_pending_mcr_get :matterId, :lawFirmOfficeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_174, ajc$this, template,
                new Object[] { str, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(str, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Boolean) result;
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object hasPendingMCR_aroundBody189$advice(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed so the retry loop can return it as Object.
                Object result = Conversions.booleanObject(hasPendingMCR_aroundBody188(ajc$this, matterId,
                        lawFirmOfficeId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the external fee and expense amounts recorded on the matter itself for the current
     * client.
     */
    private static final BaseMatterDTO getMatterHistoricalSpend_aroundBody190(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext context, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // The client id comes from the security context, not from the caller. A matter
            // belonging to another client matches no row and falls into the empty-result branch.
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", context.getCurrentClientId());

            final RowMapper rowMapper = (rs, rowNum) -> {
                // matterId is passed to the mapper along with the row, so the mapper's join point
                // carries three arguments instead of two.
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_267, null, null,
                        new Object[] { matterId, rs, Conversions.intObject(rowNum) });
                return (BaseMatterDTO) _lambda$69_aroundBody353$advice(matterId, rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            final String str = "SELECT external_fee_amt, external_exp_amt FROM dbo.matter"
                    + " WHERE matter_id = :matterId AND client_id = :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_176, ajc$this, template,
                    new Object[] { str, params, rowMapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(str, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (BaseMatterDTO) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            // No matching matter gives a new, empty BaseMatterDTO rather than null.
            return new BaseMatterDTO();
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getMatterHistoricalSpend_aroundBody191$advice(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext context, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterHistoricalSpend_aroundBody190(ajc$this, matterId, context, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads the external fee and expense amounts per vendor row of the matter for the current
     * client.
     */
    private static final List getAllLawFirmsHistoricalSpend_aroundBody192(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext context, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", context.getCurrentClientId());

            final RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapperJoinPoint = Factory.makeJP(ajc$tjp_268, null, null,
                        new Object[] { matterId, rs, Conversions.intObject(rowNum) });
                return (BaseMatterDTO) _lambda$70_aroundBody355$advice(matterId, rs, rowNum, mapperJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapperJoinPoint);
            };
            final String str = "SELECT external_fee_amt, external_exp_amt FROM dbo.matter_fs_vendor"
                    + " WHERE matter_id = :matterId AND client_id = :clientId AND status_id <> 'VNDDEL'";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_178, ajc$this, template,
                    new Object[] { str, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                // One DTO is returned per row that passes the filter. The result is a list, not a
                // single object, so several rows do not raise a result-size error here.
                return template.query(str, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return new ArrayList<>();
        }
    }

    // Retries the query up to three times when it loses a deadlock
    private static final Object getAllLawFirmsHistoricalSpend_aroundBody193$advice(SharedMatterDAO ajc$this,
            Long matterId, SecurityContext context, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllLawFirmsHistoricalSpend_aroundBody192(ajc$this, matterId, context, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
