package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;
import java.util.Optional;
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
 * Data access object for Matter data.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Static join point descriptors, one per call site. Factory.makeJP pairs each with the runtime
     * target and arguments, so the SqlLogger and DeadLockRetryHandler code can tell which query
     * ran.
     */
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_222;
    private static JoinPoint.StaticPart ajc$tjp_227;
    private static JoinPoint.StaticPart ajc$tjp_228;

    /**
     * Looks up a matter's id and title by GUID. Returns null rather than throwing when no row
     * matches. More than one matching row still throws IncorrectResultSizeDataAccessException from
     * queryForObject.
     */
    private static final MatterDTO getMatterIdAndTitleByGuid_aroundBody64(SharedMatterDAO ajc$this, String matterGuid,
            JoinPoint joinPoint) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterGuid", matterGuid);
            RowMapper mapper = (ResultSet rs, int rowNum) -> {
                // rowNum is boxed with Conversions.intObject because join point arguments are held
                // as Objects.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_222, null, null, rs, Conversions.intObject(rowNum));
                return (MatterDTO) _lambda$24_aroundBody263$advice(rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            String sql = "SELECT matter_id, matter_title FROM matter WHERE matter_guid = :matterGuid";
            // The join point carries the SQL, parameters and mapper so the logger can report
            // exactly what ran.
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_57, ajc$this, template,
                    new Object[] { sql, params, mapper });
            try {
                // Logging starts before the query, and logAfter sits in finally so every attempt
                // is closed out, including ones that fail with no rows or a lost deadlock.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                return (MatterDTO) template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // null is returned when no matter has the given GUID
            return null;
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterIdAndTitleByGuid_aroundBody65$advice(SharedMatterDAO ajc$this,
            String matterGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter counts attempts, not retries. The third lost deadlock is rethrown, so a call
        // runs at most three times.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIdAndTitleByGuid_aroundBody64(ajc$this, matterGuid, joinPoint);
                // Success after a lost deadlock is logged, so a retry that recovered can be told
                // apart from a first-try success.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause also runs before the final rethrow. A call that loses all three
                // attempts waits 750 ms in total before failing.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fetches a matter by GUID through b_mt_get_by_guid. The mapper must produce an Optional,
     * since its result is cast. When no row comes back, the empty Optional set above is returned
     * and the GUID is logged at info level.
     */
    private static final Optional getMatterByGUID_aroundBody66(SharedMatterDAO ajc$this, String matterGUID,
            JoinPoint joinPoint) {
        // The default covers the no-row case, because the assignment in the try is skipped when
        // queryForObject throws.
        Optional optionalMatter = Optional.empty();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterGUID", matterGUID);
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$25(rs, rowNum);
            String sql = "b_mt_get_by_guid :matterGUID";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_59, ajc$this, template,
                    new Object[] { sql, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                optionalMatter = (Optional) template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No matter found with GUID: " + matterGUID);
        }
        return optionalMatter;
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterByGUID_aroundBody67$advice(SharedMatterDAO ajc$this, String matterGUID,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterByGUID_aroundBody66(ajc$this, matterGUID, joinPoint);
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
     * Lists documents of a matter folder for the given user. user must not be null, because its
     * entity id is read before any SQL runs. No rows gives an empty list.
     */
    private static final List getMatterDocuments_aroundBody68(SharedMatterDAO ajc$this, Long matterId, Long folderId,
            SecurityContext user, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Each value is bound as NUMERIC so that a null matterId or folderId still binds with a
        // known SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", Long.valueOf(user.getEntityId()), Types.NUMERIC)
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("folderId", folderId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$26(rs, rowNum);
        String sql = "b_mt_docs_list :userId, :matterId, :folderId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_61, ajc$this, template,
                new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterDocuments_aroundBody69$advice(SharedMatterDAO ajc$this, Long matterId,
            Long folderId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Every attempt builds fresh parameters and a fresh mapper, so nothing carries
                // over from an attempt that lost a deadlock.
                Object result = getMatterDocuments_aroundBody68(ajc$this, matterId, folderId, user, joinPoint);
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
     * Same listing as getMatterDocuments, but it passes no user id to b_mt_docs_by_id_list.
     */
    private static final List getMatterDocumentsWithoutSecurity_aroundBody70(SharedMatterDAO ajc$this, Long matterId,
            Long folderId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId, Types.NUMERIC)
                .addValue("folderId", folderId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$27(rs, rowNum);
        String sql = "b_mt_docs_by_id_list :matterId, :folderId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_63, ajc$this, template,
                new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterDocumentsWithoutSecurity_aroundBody71$advice(SharedMatterDAO ajc$this,
            Long matterId, Long folderId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterDocumentsWithoutSecurity_aroundBody70(ajc$this, matterId, folderId, joinPoint);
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
     * Lists fee structure vendors for a matter through b_mfv_list. No rows gives an empty list,
     * not an exception.
     */
    private static final List getFeeStructureVendors_aroundBody72(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$28(rs, rowNum);
        String sql = "b_mfv_list :matterId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_65, ajc$this, template,
                new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getFeeStructureVendors_aroundBody73$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureVendors_aroundBody72(ajc$this, matterId, joinPoint);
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
     * Reads a matter's contact details through b_matter_contact_get. The result is an Optional,
     * which stays empty when no row matches. That case is logged only at debug level.
     */
    private static final Optional getMatterContactDetails_aroundBody74(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint joinPoint) {
        Optional optionalMatter = Optional.empty();
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // This constructor form seeds the source with a single parameter.
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            RowMapper mapper = (ResultSet rs, int rowNum) -> {
                // Each row is mapped through _lambda$29_aroundBody273$advice, using the
                // DeadLockRetryHandler instance and a join point holding rs and rowNum.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_227, null, null, rs, Conversions.intObject(rowNum));
                return (Optional) _lambda$29_aroundBody273$advice(rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };
            String sql = "b_matter_contact_get :matterId";
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_67, ajc$this, template,
                    new Object[] { sql, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                optionalMatter = (Optional) template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.debug("Contact Details not found for matter %s".formatted(matterId));
        }
        return optionalMatter;
    }

    // Runs the query, retrying up to three times when it loses a deadlock.
    private static final Object getMatterContactDetails_aroundBody75$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterContactDetails_aroundBody74(ajc$this, matterId, joinPoint);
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
     * Applies a folder template to a matter through b_folder_from_folder_template_upd. The
     * affected row count is discarded.
     */
    private static final void applyFolderTemplate_aroundBody76(SharedMatterDAO ajc$this, Long matterId,
            DataClass dataClass, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // dataClass is sent as its toString() text. A null dataClass throws NullPointerException
        // here, before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("dataClassId", dataClass.toString());
        String sql = "b_folder_from_folder_template_upd :matterId, :dataClassId";
        // This update passes no mapper, so the join point arguments are just the SQL and
        // parameters.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_69, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the update, retrying up to three times when it loses a deadlock.
    private static final Object applyFolderTemplate_aroundBody77$advice(SharedMatterDAO ajc$this, Long matterId,
            DataClass dataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                applyFolderTemplate_aroundBody76(ajc$this, matterId, dataClass, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The operation is void, so the retry wrapper returns null after a successful
                // attempt.
                return null;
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
     * Asks b_matter_lfo_has_modify_fee_event_get whether the matter has a modify fee event for the
     * law firm office. No EmptyResultDataAccessException is caught here. A missing row therefore
     * reaches the caller, after the retry loop, as that exception.
     */
    private static final boolean hasModifyFeeEvent_aroundBody78(SharedMatterDAO ajc$this, Long matterId,
            Long lawFirmOfficeId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_228, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$30_aroundBody275$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        String sql = "b_matter_lfo_has_modify_fee_event_get :matterId, :lawFirmOfficeId";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_71, ajc$this, template,
                new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // result is assigned inside the try, so reaching the return guarantees it was set. A
            // failed query leaves through finally instead.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // The Boolean is unboxed to the primitive return type, so the mapper must never yield
        // null.
        return (Boolean) result;
    }
}
