package com.lorvoto.shared.modules.lawfirm;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for law firm lookups. Each query has a body method and a retry method that reruns it.
 * The body binds named parameters and wraps the JDBC call between SqlLogger.initializeSqlInfo and
 * logAfter.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {
    /**
     * Join point descriptors passed to Factory.makeJP. Numbers 26 to 36 describe the query calls,
     * and 100 to 102 describe the per-row mapper calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getMatterListByLFO_aroundBody27$advice(SharedLawFirmDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // numAttempts is 1 on the first pass. The loop ends only by returning a result or
        // rethrowing the deadlock.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterListByLFO_aroundBody26(dao, entityId, joinPoint);
                // The success message is logged only when an earlier attempt in this call lost a
                // deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep runs before the attempt check, so the third failure also waits. Three
                // deadlocks spend 750 ms sleeping before the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Rethrows after the third failed attempt. Only DeadlockLoserDataAccessException
                // is caught, so any other exception leaves on the first attempt without a sleep.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getMatterListByClientId_aroundBody28(SharedLawFirmDAO dao, Long entityId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId).addValue("clientId",
                clientId);

        // A join point is built for every row, and the mapping runs through its advice. Each row
        // yields one matter GUID string.
        RowMapper matterGuidRowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_100, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$12_aroundBody117$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        // Rows must match both the entity and the client. No match gives an empty list rather than
        // an exception.
        String sql =
                "SELECT m.matter_guid FROM dbo.matter_fs_vendor mfs INNER JOIN dbo.entity e ON mfs.entity_id = " +
                        "e.entity_id INNER JOIN dbo.matter m ON mfs.matter_id = m.matter_id " +
                        "WHERE mfs.entity_id = :entityId AND mfs.client_id = :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_26, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, matterGuidRowMapper });
        try {
            // logAfter sits in finally so the log entry is closed even when the query throws. Each
            // retry attempt produces its own log entry.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, parameterSource, matterGuidRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Same retry rule as the other queries: three attempts, with a 250 ms sleep after each
     * deadlock, including the last one.
     */
    private static final Object getMatterListByClientId_aroundBody29$advice(SharedLawFirmDAO dao, Long entityId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the body from the start, so parameters and the row mapper
                // are rebuilt every time.
                Object result = getMatterListByClientId_aroundBody28(dao, entityId, clientId, joinPoint);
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

    private static final List getClientListByLFO_aroundBody30(SharedLawFirmDAO dao, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId);

        RowMapper clientRowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_101, null, null, rs, Conversions.intObject(rowNum));
            return (Map) _lambda$13_aroundBody119$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        // DISTINCT collapses repeated client rows from many matters into one row per client. The
        // join on client_id and the CLIENT type filter restrict results to client entities.
        String sql =
                "SELECT DISTINCT mfs.client_id, e.entity_name FROM dbo.matter_fs_vendor mfs INNER JOIN dbo" +
                        ".entity e ON mfs.client_id = e.entity_id " +
                        "WHERE e.entity_type = 'CLIENT' AND mfs.entity_id = :entityId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_28, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, clientRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, parameterSource, clientRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getClientListByLFO_aroundBody31$advice(SharedLawFirmDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientListByLFO_aroundBody30(dao, entityId, joinPoint);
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

    private static final LawFirmDTO getLawFirm_aroundBody32(SharedLawFirmDAO dao, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId);

        RowMapper lawFirmRowMapper = (resultSet, rowNum) -> {
            // This row join point carries entityId as well as the result set and row number,
            // because the mapper captures entityId.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_102, null, null,
                    new Object[] { entityId, resultSet, Conversions.intObject(rowNum) });
            return (LawFirmDTO) _lambda$14_aroundBody121$advice(entityId, resultSet, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        String sql = "b_lf_get :entityId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_30, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, lawFirmRowMapper });
        Object row;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject needs exactly one row. Zero rows raise EmptyResultDataAccessException
            // and several raise IncorrectResultSizeDataAccessException. Neither is a deadlock
            // exception, so neither is retried.
            row = jdbcTemplate.queryForObject(sql, parameterSource, lawFirmRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        LawFirmDTO lawFirm = (LawFirmDTO) row;
        return lawFirm;
    }

    private static final Object getLawFirm_aroundBody33$advice(SharedLawFirmDAO dao, Long entityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirm_aroundBody32(dao, entityId, joinPoint);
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

    private static final Map getTimeKeeperAlias_aroundBody34(SharedLawFirmDAO dao, Long entityId, Boolean isActive,
            Boolean onlyPrimaryAlias, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // A null flag is bound as SQL NULL. A non-null flag is converted with
        // BooleanUtil::toString.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId)
                .addValue("isActive", Optional.ofNullable(isActive).map(BooleanUtil::toString).orElse(null))
                .addValue("onlyPrimaryAlias",
                        Optional.ofNullable(onlyPrimaryAlias).map(BooleanUtil::toString).orElse(null));

        // The extractor reads the whole result set into a single Map, not one object per row.
        ResultSetExtractor aliasExtractor = rs -> dao._lambda$17(rs);

        // getTimekeepers calls the same procedure, but there the flags are primitives converted by
        // getTrueFalseIndicator. Both call sites need updating if the procedure's parameters
        // change.
        String sql = "b_timekeeper_list :entityId, :isActive, :onlyPrimaryAlias";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_32, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, aliasExtractor });
        Object aliases;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            aliases = jdbcTemplate.query(sql, parameterSource, aliasExtractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Map) aliases;
    }

    private static final Object getTimeKeeperAlias_aroundBody35$advice(SharedLawFirmDAO dao, Long entityId,
            Boolean isActive, Boolean onlyPrimaryAlias, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The nullable Boolean flags are passed through unchanged, so each retry binds the
                // same NULL or converted values.
                Object result = getTimeKeeperAlias_aroundBody34(dao, entityId, isActive, onlyPrimaryAlias,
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

    private static final List getTimekeepers_aroundBody36(SharedLawFirmDAO dao, Long entityId, boolean isActive,
            boolean onlyPrimaryAlias, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // Primitive flags are never null, so a NULL filter can never be sent from this path.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("entityId", entityId)
                .addValue("isActive", dao.getTrueFalseIndicator(isActive))
                .addValue("onlyPrimaryAlias", dao.getTrueFalseIndicator(onlyPrimaryAlias));

        RowMapper timeKeeperRowMapper = (rs, rowNum) -> dao._lambda$18(rs, rowNum);

        String sql = "b_timekeeper_list :entityId, :isActive, :onlyPrimaryAlias";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_34, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, timeKeeperRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return jdbcTemplate.query(sql, parameterSource, timeKeeperRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getTimekeepers_aroundBody37$advice(SharedLawFirmDAO dao, Long entityId,
            boolean isActive, boolean onlyPrimaryAlias, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeepers_aroundBody36(dao, entityId, isActive, onlyPrimaryAlias, joinPoint);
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

    private static final LawFirmOfficeConfigsDTO getLawFirmOfficeConfigurations_aroundBody38(SharedLawFirmDAO dao,
            Long lawFirmOfficeId, Long clientId, JoinPoint point) {
        // The DTO is created inside the body, so each retry starts with an empty one. Values set
        // by a failed attempt are not carried over.
        LawFirmOfficeConfigsDTO lawFirmOfficeConfigsDTO = new LawFirmOfficeConfigsDTO();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource().addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("clientId", clientId);

        // The row mapper fills the DTO created above; its return value is not used.
        RowMapper configsRowMapper = (rs, rowNum) -> dao._lambda$19(lawFirmOfficeConfigsDTO, rs, rowNum);

        // The procedure takes clientId first. Parameters bind by name, so the order of the
        // addValue calls does not matter.
        String sql = "b_pr_get :clientId, :lawFirmOfficeId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_36, dao, jdbcTemplate,
                new Object[] { sql, parameterSource, configsRowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Zero rows throw here, and the DTO is not returned to the caller in that case.
            jdbcTemplate.queryForObject(sql, parameterSource, configsRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return lawFirmOfficeConfigsDTO;
    }

    private static final Object getLawFirmOfficeConfigurations_aroundBody39$advice(SharedLawFirmDAO dao,
            Long lawFirmOfficeId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the body again, which builds a new DTO and parameter source.
                Object result = getLawFirmOfficeConfigurations_aroundBody38(dao, lawFirmOfficeId, clientId,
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

}
