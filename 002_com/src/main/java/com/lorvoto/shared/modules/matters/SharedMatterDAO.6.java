package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for matter numbering formats and vendor participants, backed by stored procedures.
 * Each query is wrapped in SqlLogger calls, and each call path has its own deadlock retry loop.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Static join point descriptors for the query calls: 18 office code, 20 matter type code, 22
     * next matter number, 24 default format type, 26 format info, 28 vendor list, 30 single
     * vendor.
     */
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    /**
     * Descriptors for the row mappers, in the same order: 203 office code through 207 format info.
     * Vendor queries use extractors and have no row descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
    private static JoinPoint.StaticPart ajc$tjp_207;

    /**
     * Expects exactly one row. queryForObject throws EmptyResultDataAccessException on zero rows,
     * and that is not caught here, so it reaches the caller untouched by the retry loop.
     */
    private static final EntityMatterNumberFormatOfficeCodeModel getOfficeCode_aroundBody20(SharedMatterDAO ajc$this,
            Long clientId, Long officeId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("officeId", officeId);
        // Each row is passed to its own wrapper together with a join point holding the result set
        // and the boxed row number.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_203, null, null, rs, Conversions.intObject(rowNum));
            return (EntityMatterNumberFormatOfficeCodeModel) _lambda$5_aroundBody225$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Named placeholders become positional arguments to the procedure, so their order must
        // match its parameter list, and each name must match a key in params.
        String sql = "b_ent_mnf_office_code_get :clientId, :officeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_18, ajc$this, jdbcTemplate,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            // Logging starts before the query. logAfter sits in finally, so it runs on failure
            // too, and every deadlocked attempt is logged.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (EntityMatterNumberFormatOfficeCodeModel) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getOfficeCode_aroundBody21$advice(SharedMatterDAO ajc$this, Long clientId,
            Long officeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter lives outside the try so it keeps rising across failures: 1, 2, 3.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfficeCode_aroundBody20(ajc$this, clientId, officeId, joinPoint);
                // Logged only when an earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the third failure waits 250 ms
                // before being rethrown. Worst case is three attempts and 750 ms of sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // With the counter at 3 the loop gives up and rethrows the original exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same contract as the office code lookup: exactly one row is expected, and an empty result
     * propagates as an exception.
     */
    private static final EntityMatterNumberFormatMatterTypeCodeModel getMatterTypeCode_aroundBody22(SharedMatterDAO ajc$this,
            Long clientId, Long matterTypeId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("matterTypeId", matterTypeId);
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_204, null, null, rs, Conversions.intObject(rowNum));
            return (EntityMatterNumberFormatMatterTypeCodeModel) _lambda$6_aroundBody227$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // Placeholder order must match the procedure's parameters: client first, then matter type.
        String sql = "b_ent_mnf_mt_type_code_get :clientId, :matterTypeId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, ajc$this, jdbcTemplate,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (EntityMatterNumberFormatMatterTypeCodeModel) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterTypeCode_aroundBody23$advice(SharedMatterDAO ajc$this, Long clientId,
            Long matterTypeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same loop as the office code lookup: three attempts, 250 ms after each deadlock, rethrow
        // on the third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypeCode_aroundBody22(ajc$this, clientId, matterTypeId, joinPoint);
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
     * Returns the single String column mapped from the procedure's one row. No prefix is built
     * here.
     */
    private static final String getNewMatterNumber_aroundBody24(SharedMatterDAO ajc$this, Long officeId,
            String matterNumberFormatPrefix, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Keys must match the :officeId and :matterNumberFormatPrefix placeholders exactly.
        MapSqlParameterSource paramMap = new MapSqlParameterSource()
                .addValue("officeId", officeId)
                .addValue("matterNumberFormatPrefix", matterNumberFormatPrefix);
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_205, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$7_aroundBody229$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ent_next_mt_number_get :officeId, :matterNumberFormatPrefix";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, ajc$this, jdbcTemplate,
                new Object[] { sql, paramMap, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getNewMatterNumber_aroundBody25$advice(SharedMatterDAO ajc$this, Long officeId,
            String matterNumberFormatPrefix, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A deadlock reruns the whole procedure call, not just the failed read.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getNewMatterNumber_aroundBody24(ajc$this, officeId, matterNumberFormatPrefix, joinPoint);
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
     * Takes no arguments and expects exactly one row. An empty result propagates as
     * EmptyResultDataAccessException.
     */
    private static final MatterNumberFormatTypeModel getMatterNumberFormatType_aroundBody26(SharedMatterDAO ajc$this,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The procedure takes no parameters, so an empty source is passed instead of null.
        EmptySqlParameterSource params = new EmptySqlParameterSource();
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_206, null, null, rs, Conversions.intObject(rowNum));
            return (MatterNumberFormatTypeModel) _lambda$8_aroundBody231$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_default_mnf_type_get";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, ajc$this, jdbcTemplate,
                new Object[] { sql, params, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (MatterNumberFormatTypeModel) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterNumberFormatType_aroundBody27$advice(SharedMatterDAO ajc$this,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop as the others: three attempts, 250 ms after each deadlock, rethrow on the
        // third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterNumberFormatType_aroundBody26(ajc$this, joinPoint);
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
     * Unlike the other single-row lookups, this one turns an empty result into null. Callers must
     * handle null.
     */
    private static final MatterNumberFormatModel getMatterNumberFormat_aroundBody28(SharedMatterDAO ajc$this,
            Long clientEntityId, JoinPoint point) {
        // The outer try covers the logging block as well, so logAfter has already run when the
        // empty-result handler executes.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientEntityId", clientEntityId);
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_207, null, null, rs, Conversions.intObject(rowNum));
                return (MatterNumberFormatModel) _lambda$9_aroundBody233$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "b_ent_mnf_info_get :clientEntityId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, ajc$this, jdbcTemplate,
                    new Object[] { sql, params, rowMapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = jdbcTemplate.queryForObject(sql, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (MatterNumberFormatModel) result;
        } catch (EmptyResultDataAccessException ex) {
            // Logs the entity id that was passed in, which may itself be null.
            ajc$this.log.info("No Matter Number Format found with ID: {}", clientEntityId);

            return null;
        }
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterNumberFormat_aroundBody29$advice(SharedMatterDAO ajc$this, Long clientEntityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Besides success, only a null result from a missing format ends the loop early.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterNumberFormat_aroundBody28(ajc$this, clientEntityId, joinPoint);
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
     * Entry path for getMatterNumberFormat: it runs the body through the retry loop with the
     * shared DeadLockRetryHandler instance.
     */
    static final MatterNumberFormatModel getMatterNumberFormat_aroundBody30(SharedMatterDAO dao, Long clientEntityId,
            JoinPoint point) {
        // The same join point serves both as the described call and as the proceeding point handed
        // to the loop.
        return (MatterNumberFormatModel) getMatterNumberFormat_aroundBody29$advice(dao, clientEntityId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns a list of Vendor Participants for a given Matter ID.
     *
     * @param matterId The ID for a Matter.
     * @return A list of <code>VendorDTO</code> objects.
     */
    private static final List getMatterVendorParticipants_aroundBody32(SharedMatterDAO ajc$this, Long matterId,
            String roleType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("roleType", roleType);
        // An extractor gets the whole result set, so zero rows raise no exception from the
        // template. The result is whatever _lambda$10 builds.
        ResultSetExtractor extractor = resultSet -> ajc$this._lambda$10(resultSet);
        String sql = "b_mt_vendor_participant_list :matterId, :roleType";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, ajc$this, jdbcTemplate,
                new Object[] { sql, params, extractor });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // query with an extractor returns the extractor's value directly, with no single-row
            // check.
            result = jdbcTemplate.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (List) result;
    }

    // Runs the query up to three times while the database reports a deadlock, pausing 250 ms after each failure.
    private static final Object getMatterVendorParticipants_aroundBody33$advice(SharedMatterDAO ajc$this, Long matterId,
            String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same loop as the others: three attempts, 250 ms after each deadlock, rethrow on the
        // third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterVendorParticipants_aroundBody32(ajc$this, matterId, roleType, joinPoint);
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
     * Looks up one vendor participant by participant, matter and vendor entity ids. Only those
     * three values are sent to the procedure.
     */
    private static final VendorDTO getMatterVendorParticipant_aroundBody34(SharedMatterDAO ajc$this,
            SecurityContext securityContext, Long matterParticipantId, Long matterId, Long vendorEntityId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterParticipantId", matterParticipantId)
                .addValue("matterId", matterId)
                .addValue("vendorEntityId", vendorEntityId);
        // Uses an extractor, so an empty result raises no exception here. The returned VendorDTO
        // comes from _lambda$11.
        ResultSetExtractor extractor = resultSet -> ajc$this._lambda$11(resultSet);
        // Placeholder order must match the procedure's parameters: participant, matter, vendor
        // entity.
        String sql = "b_mt_vendor_participant_get :matterParticipantId, :matterId, :vendorEntityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_30, ajc$this, jdbcTemplate,
                new Object[] { sql, params, extractor });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The cast assumes the extractor yields a VendorDTO or null. Any other type fails here
        // with ClassCastException.
        return (VendorDTO) result;
    }
}
