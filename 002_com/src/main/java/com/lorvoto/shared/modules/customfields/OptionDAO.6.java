package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.List;
import java.util.stream.Collectors;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Every operation body below runs inside a deadlock retry loop, and every database call inside a
 * body sits between SqlLogger.initializeSqlInfo and SqlLogger.logAfter.
 */
@Repository
public class OptionDAO extends BaseDAO {
    /**
     * Static join point descriptors. Each call site below builds its join point from a different
     * one of these, so the logger and advice get the context of that call site.
     */
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;

    // Deadlock retry: up to three attempts, 250 ms pause after each deadlock
    private static final Object mapOptionList_aroundBody61$advice(OptionDAO ajc$this, ResultSet rs, int i,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so the first attempt counts as 1. The checks
        // further down depend on that.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry maps the same row again with the same rs and i.
                Object result = mapOptionList_aroundBody60(ajc$this, rs, i, joinPoint);
                // This is logged only when the call succeeds after at least one deadlock, never on
                // a first-attempt success.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the third deadlock also waits 250 ms
                // before it is rethrown. The worst case adds 3 × 250 = 750 ms before the caller
                // sees the exception.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // A value above 2 means the third attempt has failed. Raising this bound adds
                // attempts, and each one adds another 250 ms pause.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Returns the only option matching the label, or null when there is none or more than one
    private static final OptionValueDTO getOptionWithDefaultLabel_aroundBody62(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint point) {
        List optionMatches;
        if (caseSensitiveSearch) {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                // Each element comparison gets its own join point and goes through the retry
                // advice. A list of n options builds n join points per search.
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_69, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$13_aroundBody101$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        } else {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                // This is the case-insensitive branch. It differs from the branch above only in
                // its join point descriptor and the lambda advice it calls.
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_70, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$14_aroundBody103$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        }
        if (optionMatches.size() == 1) {
            return (OptionValueDTO) optionMatches.get(0);
        }
        return null;
    }

    private static final Object getOptionWithDefaultLabel_aroundBody63$advice(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionWithDefaultLabel_aroundBody62(ajc$this, optionList, label, caseSensitiveSearch,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Returns the only option matching the value, or null when there is none or more than one
    private static final OptionValueDTO getOptionWithValue_aroundBody64(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint point) {
        List optionMatches;
        if (caseSensitiveSearch) {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_71, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$15_aroundBody105$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        } else {
            optionMatches = (List) optionList.stream().filter(option -> {
                String searchText = label;
                OptionValueDTO dto = (OptionValueDTO) option;
                JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_72, null, null, searchText, dto);
                return Conversions.booleanValue(_lambda$16_aroundBody107$advice(searchText, dto, lambdaPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint));
            }).collect(Collectors.toList());
        }
        if (optionMatches.size() == 1) {
            return (OptionValueDTO) optionMatches.get(0);
        }
        return null;
    }

    private static final Object getOptionWithValue_aroundBody65$advice(OptionDAO ajc$this, List optionList,
            String label, boolean caseSensitiveSearch, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionWithValue_aroundBody64(ajc$this, optionList, label, caseSensitiveSearch,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getGlobalLookupList_aroundBody66(OptionDAO ajc$this, Long clientId,
            PublishState publishState, boolean includeInactive, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // A null publishState fails here before any SQL runs. The list type is sent as the enum
        // constant's name, so renaming GLOBAL changes the value the procedure receives.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", ajc$this.getLHClientId(clientId))
                .addValue("configId", Integer.valueOf(publishState.getConfigId()))
                .addValue("optionListType", OptionListType.GLOBAL.name())
                .addValue("includeInactive", Boolean.valueOf(includeInactive));
        // Each row is handed to mapOptionList, which has its own retry wrapper. A deadlock raised
        // while mapping is therefore retried at row level before it reaches the loop in the
        // wrapper of this method.
        RowMapper mapper = (rs, rowNum) -> ajc$this.mapOptionList(rs, rowNum);
        MapSqlParameterSource params = source;
        // The placeholders are bound by name but reach the procedure by position. Their order must
        // match the procedure's parameter order: clientId, configId, optionListType,
        // includeInactive.
        String query = "b_ucdf_option_list :clientId, :configId, :optionListType, :includeInactive";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_44;
        // These three entries mirror the arguments of template.query, so the logger sees the same
        // query, parameters and mapper that run.
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            // logAfter sits in finally so the logging entry is closed even when the query throws.
            // A deadlock from the query still propagates to the retry loop after logAfter.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(query, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getGlobalLookupList_aroundBody67$advice(OptionDAO ajc$this, Long clientId,
            PublishState publishState, boolean includeInactive, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the whole body. Parameters and the logging join point are rebuilt
                // for each attempt.
                Object result = getGlobalLookupList_aroundBody66(ajc$this, clientId, publishState, includeInactive,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void deleteOptionValues_aroundBody68(OptionDAO ajc$this, SecurityContext user,
            Long optionListId, JoinPoint point) {
        // This is a hard delete of every value in the list. The client id comes from the security
        // context, so an optionListId belonging to another client matches no rows.
        String sql = "DELETE FROM V_CDOPTIONVALUE WHERE CLIENT_ID = :lhClientId AND OPTION_LIST_ID = :optionListId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(user))
                .addValue("optionListId", optionListId);
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_46, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The affected row count is ignored. Deleting from an empty or unknown list completes
            // without error.
            template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object deleteOptionValues_aroundBody69$advice(OptionDAO ajc$this, SecurityContext user,
            Long optionListId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so the wrapper always returns null on success.
                deleteOptionValues_aroundBody68(ajc$this, user, optionListId, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Soft delete: only lists in config 2 are detached and deactivated
    private static final void deleteOptionList_aroundBody70(OptionDAO ajc$this, SecurityContext user, Long optionListId,
            JoinPoint point) {
        // The update count is ignored. An id that exists but has a CONFIGID other than 2 is left
        // unchanged, and the caller gets no error.
        String sql = "UPDATE V_CDOPTIONLIST SET CONFIGID = NULL, ACTIVE_OR_NULL = NULL WHERE CLIENT_ID = :lhClientId AND ID = :optionListId AND CONFIGID = 2";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(user))
                .addValue("optionListId", optionListId);
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The logging and retry structure matches the other write methods. Only the join point
        // descriptor differs.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_48, ajc$this, template, query, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.update(query, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object deleteOptionList_aroundBody71$advice(OptionDAO ajc$this, SecurityContext user,
            Long optionListId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteOptionList_aroundBody70(ajc$this, user, optionListId, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void deleteOptionValue_aroundBody72(OptionDAO ajc$this, SecurityContext user, String guid,
            JoinPoint point) {
        // A null or empty guid returns without running SQL and without any SqlLogger calls.
        // Without this guard, an empty guid would be bound into the DELETE.
        if (guid != null && !guid.isEmpty()) {
            // The delete is scoped by client as well as guid, so a guid from another client
            // removes nothing.
            String sql = "DELETE FROM V_CDOPTIONVALUE WHERE CLIENT_ID = :lhClientId AND GUID = :guid";
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(user))
                    .addValue("guid", guid);
            String query = sql;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_50, ajc$this, template, query, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                template.update(query, source);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return;
        }
    }

    private static final Object deleteOptionValue_aroundBody73$advice(OptionDAO ajc$this, SecurityContext user,
            String guid, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteOptionValue_aroundBody72(ajc$this, user, guid, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final int getOptionCount_aroundBody74(OptionDAO ajc$this, Long clientId, Long optionListId,
            JoinPoint point) {
        // Only values with ACTIVE = 1 are counted, so inactive values make the result 0 even when
        // the list holds rows.
        String sql = "SELECT COUNT(*) FROM V_CDOPTIONVALUE WHERE CLIENT_ID = :lhClientId AND OPTION_LIST_ID = :optionListId AND ACTIVE = 1";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("optionListId", optionListId);
        // The result is requested as Integer, and the cast below depends on that type.
        Class requiredType = Integer.class;
        MapSqlParameterSource params = source;
        String query = sql;
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_52;
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = requiredType;
        JoinPoint queryPoint = Factory.makeJP(part, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            queryResult = template.queryForObject(query, params, requiredType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        Integer count = (Integer) queryResult;
        // A null result from queryForObject is reported as 0 rather than thrown as a
        // NullPointerException on unboxing.
        return count != null ? count.intValue() : 0;
    }

    private static final Object getOptionCount_aroundBody75$advice(OptionDAO ajc$this, Long clientId, Long optionListId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The int is boxed because the wrapper returns Object. The caller unboxes it
                // again.
                Object result = Conversions.intObject(getOptionCount_aroundBody74(ajc$this, clientId, optionListId,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
