package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for option values. Each lookup goes through the deadlock retry advice and through
 * SqlLogger, which brackets the JDBC call.
 */
@Repository
public class OptionDAO extends BaseDAO {

    private static final Logger log;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    /**
     * Finds the rules that use options of the given option list, mapping rule names to option labels.
     */
    private static final Map findRulesUsingOptionList_aroundBody76(OptionDAO dao, Long clientId, Long optionListId,
            PublishState publishState, boolean isActive, JoinPoint point) {

        // The LEFT JOINs let an option be found through either a rule condition operand or a rule
        // statement operand. The inner JOIN on ov_unpub then drops rules that match neither, so
        // only rules that reference this list appear. DISTINCT removes the repeats that come from
        // pairing every condition row with every statement row of the same rule. EVENTRULE = 0
        // leaves out event rules.
        String sql = """
                SELECT DISTINCT
                    r.NAME as RULE_NAME,
                    ov_unpub.DEFAULTLABEL as OPTION_NAME
                FROM V_CDRULE r
                LEFT JOIN V_CDRULECONDITION rc ON rc.RULEID = r.ID AND rc.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDOPTIONOPERAND cond_opt ON cond_opt.CONDITIONID = rc.ID AND cond_opt.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDRULESTATEMENT rs ON rs.RULEID = r.ID AND rs.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDOPTIONRULESTMTOPERAND stmt_opt ON stmt_opt.STATEMENTID = rs.ID AND stmt_opt.CLIENT_ID = r.CLIENT_ID
                LEFT JOIN V_CDOPTIONVALUE ov ON (ov.ID = cond_opt.OPTIONVALUEID OR ov.ID = stmt_opt.OPTIONVALUEID)
                JOIN V_CDOPTIONVALUE ov_unpub ON ov_unpub.ID = ov.ID
                WHERE r.CLIENT_ID = :lhClientId
                    AND r.EVENTRULE = 0
                    AND r.CONFIGID = :configId
                    AND ov_unpub.OPTION_LIST_ID = :optionListId
                    AND ov_unpub.ACTIVE = :activeStatus
                """;

        Map ruleToOptions = new HashMap<>();

        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // Both the bound client ID and the bound config come from other values: the client ID from
        // getLHClientId and the config from publishState. The raw clientId is never bound.
        MapSqlParameterSource source = new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId))
                .addValue("optionListId", optionListId)
                .addValue("configId", publishState.getConfigId())
                .addValue("activeStatus", isActive ? 1 : 0);
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_73, null, null, ruleToOptions, rs);
            _lambda$18_aroundBody109$advice(ruleToOptions, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        // These are the same three arguments passed to query below, so the SqlLogger join point
        // describes the statement that actually runs.
        Object[] queryArgs = new Object[] {sql, source, handler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, dao, jdbcTemplate, queryArgs);
        try {
            // The SQL info is set up before the query, and logAfter sits in finally. Logging
            // therefore completes even when the query throws, including a deadlock that the retry
            // advice then catches.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return ruleToOptions;
    }

    /**
     * Runs the rule lookup, retrying after a deadlock up to three attempts in total.
     */
    private static final Object findRulesUsingOptionList_aroundBody77$advice(OptionDAO dao, Long clientId,
            Long optionListId, PublishState publishState, boolean isActive, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Only DeadlockLoserDataAccessException is retried; any other exception leaves on the
        // first attempt. The count is checked after the 250 ms sleep, so three failures cost three
        // sleeps (750 ms) before the third exception is rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt re-runs the whole body, which builds a new result map. Rows read by
                // a failed attempt therefore never reach the caller.
                Object result = findRulesUsingOptionList_aroundBody76(dao, clientId, optionListId, publishState,
                        isActive, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt deadlocked. A
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Get active status for option values by GUID list (bulk query for guidance options)
     */
    private static final Map getActiveStatusByGuids_aroundBody78(OptionDAO dao, List guids, Long clientId,
            JoinPoint point) {
        // A null or empty list returns a new empty map without querying, so the table parameter is
        // never built from an empty list. GUIDs with no matching row are simply absent from the
        // result.
        if (guids == null || guids.isEmpty()) {
            return new HashMap<>();
        }

        // guidList is bound as a table whose column is named string, as the join reads it. COLLATE
        // SQL_Latin1_General_CP1_CI_AS makes the GUID comparison case-insensitive and gives both
        // sides of the join one collation. CONFIGID is fixed at 1 here, unlike the rule lookup,
        // which takes the config from PublishState.
        String sql = "SELECT ov.GUID, ov.ACTIVE FROM V_CDOPTIONVALUE ov INNER JOIN :guidList g ON g.string = ov.GUID COLLATE SQL_Latin1_General_CP1_CI_AS WHERE ov.CONFIGID = 1 AND ov.CLIENT_ID = :clientId";

        Map activeStatusMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // Only the client ID goes through getLHClientId; the GUIDs are bound as passed.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("guidList", dao.createStringList(guids))
                .addValue("clientId", dao.getLHClientId(clientId));
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_74, null, null, activeStatusMap, rs);
            _lambda$20_aroundBody111$advice(activeStatusMap, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        Object[] queryArgs = new Object[] {sql, source, handler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_56, dao, jdbcTemplate, queryArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return activeStatusMap;
    }

    /**
     * Runs the GUID status lookup, retrying after a deadlock up to three attempts in total.
     */
    private static final Object getActiveStatusByGuids_aroundBody79$advice(OptionDAO dao, List guids,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getActiveStatusByGuids_aroundBody78(dao, guids, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Get active status for legacy related_dropdown option values by GUID list.
     */
    private static final Map getActiveStatusForLegacyRelatedDropdownOptions_aroundBody80(OptionDAO dao, List guids,
            JoinPoint point) {
        // An empty or null list is logged at debug level and answered with a new empty map, with
        // no query run.
        if (guids == null || guids.isEmpty()) {
            log.debug("getActiveStatusForLegacyRelatedDropdownOptions: empty guid list provided, returning empty map");
            return new HashMap<>();
        }

        // This query reads the dbo tables directly, not the V_ views. An option is tied to its
        // custom attribute option by label equality, and no client filter is applied.
        String sql = """
                SELECT ecao.eca_opt_guid, cao.active_ind
                FROM dbo.entity_cust_attrib_opt ecao
                INNER JOIN dbo.entity_custom_attrib eca ON eca.eca_id = ecao.eca_id
                INNER JOIN dbo.custom_attrib_option cao
                    ON cao.cust_attrib_id = eca.cust_attrib_id
                    AND cao.cust_attrib_opt_label = ecao.eca_opt_label
                INNER JOIN :guidList g ON g.string = ecao.eca_opt_guid
                """;

        Map activeStatusMap = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("guidList", dao.createStringList(guids));
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_75, null, null, activeStatusMap, rs);
            _lambda$21_aroundBody113$advice(activeStatusMap, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        Object[] queryArgs = new Object[] {sql, source, handler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, dao, jdbcTemplate, queryArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return activeStatusMap;
    }

    /**
     * Runs the legacy dropdown status lookup, retrying after a deadlock up to three attempts in total.
     */
    private static final Object getActiveStatusForLegacyRelatedDropdownOptions_aroundBody81$advice(OptionDAO dao,
            List guids, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getActiveStatusForLegacyRelatedDropdownOptions_aroundBody80(dao, guids, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * True if the option value has no ID yet.
     */
    private static final boolean _lambda$0_aroundBody82(OptionValueDTO optionValue, JoinPoint point) {
        // A null ID is what marks an option value as not yet stored.
        return optionValue.getId() == null;
    }

    /**
     * The predicate runs under the same retry advice as the queries. Its boolean is boxed because
     * the advice returns Object.
     */
    private static final Object _lambda$0_aroundBody83$advice(OptionValueDTO optionValue, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$0_aroundBody82(optionValue, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * True if the option value has an ID.
     */
    private static final boolean _lambda$1_aroundBody84(OptionValueDTO optionValue, JoinPoint point) {
        return optionValue.getId() != null;
    }

    private static final Object _lambda$1_aroundBody85$advice(OptionValueDTO optionValue, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$1_aroundBody84(optionValue, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Row mapper for OptionValueDTO
     */
    private static final OptionValueDTO _lambda$5_aroundBody86(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint point) {
        // Any throwable, including the checked SQLException from the ResultSet, is passed to
        // rethrow$ and thrown from there. That way the mapper declares no checked exception.
        try {
            return dao.getOptionValueDTO(resultSet);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody87$advice(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody86(dao, resultSet, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Row mapper for the enhanced OptionValueDTO
     */
    private static final OptionValueDTO _lambda$6_aroundBody88(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint point) {
        try {
            return dao.getEnhancedOptionValueDTO(resultSet);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody89$advice(OptionDAO dao, ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody88(dao, resultSet, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Extracts the first row as an OptionValueDTO, or null if there is none.
     */
    private static final OptionValueDTO _lambda$8_aroundBody90(OptionDAO dao, ResultSet resultSet, JoinPoint point) {
        try {
            // next() moves the cursor once, so only the first row is mapped and any later rows are
            // ignored. An empty result gives null rather than an exception.
            return resultSet.next() ? dao.getOptionValueDTO(resultSet) : null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$8_aroundBody91$advice(OptionDAO dao, ResultSet resultSet,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody90(dao, resultSet, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
