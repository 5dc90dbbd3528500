package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.enums.FeedStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.CustomFieldDTO;
import com.lorvoto.shared.modules.integration.rule.Rule;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Feed data access: history rows, rules and item failures. Every database call goes through
 * SqlLogger, and each method body is wrapped in a deadlock retry loop.
 */
@Repository
public class FeedDAO extends BaseDAO {
    /**
     * Each of these identifies one SQL call site for SqlLogger: 54 is createRule, 56 is getRules,
     * 58 is deleteRules and 61 is updateItemFailure.
     */
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_61;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getLastStartDate_aroundBody53$advice(FeedDAO self, int feedConfigId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is called again on each pass, so every retry starts from its own fresh
                // state.
                Object result = getLastStartDate_aroundBody52(self, feedConfigId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep runs before the attempt check, so the third deadlock also waits 250 ms
                // before it is rethrown. Any other exception leaves the loop on the first attempt
                // with no retry.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again; attempt 3 gives up. The worst case is three calls
                // and about 750 ms of sleeping.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void mapFeedHistory_aroundBody54(FeedDAO self, ResultSet rs, FeedHistoryDTO feedHistory,
            JoinPoint point) {
        try {
            // getInt returns 0 for SQL NULL, so missing counts and ids read as 0, not null.
            feedHistory.setFeedHistoryId(rs.getInt("feed_history_id"));
            feedHistory.setFeedConfigId(rs.getInt("feed_config_id"));
            feedHistory.setFeedStatus(FeedStatus.fromStatusId(rs.getString("status_id")));
            feedHistory.setStartDate(rs.getTimestamp("start_date"));
            feedHistory.setEndDate(rs.getTimestamp("end_date"));
            feedHistory.setBreadcrumbId(rs.getString("breadcrumb_id"));
            feedHistory.setFileName(rs.getString("filename"));
            feedHistory.setRecordsFailed(rs.getInt("records_failed"));
            feedHistory.setRecordsFiltered(rs.getInt("records_filtered"));
            feedHistory.setRecordsSucceeded(rs.getInt("records_succeeded"));
            feedHistory.setFailureMessage(rs.getString("failure_message"));
            feedHistory.setProcessingReportDocId(self.getLong(rs, "processing_report_doc_id"));
            feedHistory.setHostName(rs.getString("host_name"));
            // Only the exact string "T" counts as true. Null, "F" and any other value, including
            // lowercase "t", read as false.
            feedHistory.setManifestInd("T".equals(rs.getString("manifest_ind")));
            feedHistory.setRecordsWarned(rs.getInt("records_warned"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object mapFeedHistory_aroundBody55$advice(FeedDAO self, ResultSet rs,
            FeedHistoryDTO feedHistory, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                mapFeedHistory_aroundBody54(self, rs, feedHistory, joinPoint);
                Object result = null;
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

    private static final FeedHistoryActiveDTO mapFeedHistoryActive_aroundBody56(FeedDAO self, ResultSet rs,
            JoinPoint point) {
        try {
            FeedHistoryActiveDTO feedHistoryActive = new FeedHistoryActiveDTO();
            // The shared history columns are filled first, so this query must return every column
            // that mapFeedHistory reads.
            self.mapFeedHistory(rs, feedHistoryActive);
            feedHistoryActive.setClientId(rs.getLong("client_id"));
            feedHistoryActive.setClientName(rs.getString("client_name"));
            // valueOf needs an exact enum constant name. An unknown value throws
            // IllegalArgumentException, and a SQL NULL throws NullPointerException.
            feedHistoryActive.setFeedType(FeedType.valueOf(rs.getString("feed_type")));
            feedHistoryActive.setSourceSystem(rs.getString("source_system"));
            return feedHistoryActive;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object mapFeedHistoryActive_aroundBody57$advice(FeedDAO self, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapFeedHistoryActive_aroundBody56(self, rs, joinPoint);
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

    private static final void createRule_aroundBody58(FeedDAO self, Rule rule, JoinPoint point) {

        // A new holder is created on every call, so a retried attempt never sees a key from a
        // failed one.
        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("parentFeedRuleId", rule.getParentId())
                .addValue("sortOrder", rule.getSortOrder())
                .addValue("feedConfigId", rule.getFeedConfigId())
                .addValue("name", rule.getDisplayName())
                .addValue("customAttributeId", rule.getCustomAttributeId())
                .addValue("fieldId", rule.getFieldId())
                .addValue("operator", rule.getOperator().name())
                .addValue("targetValue", rule.getTargetValue())
                .addValue("action", rule.getRuleAction(), Types.VARCHAR);

        // The procedure's parameters are positional, so the placeholder order here must match its
        // declaration. The order of the map above does not matter.
        String sql = "b_int_feed_rule_upd :parentFeedRuleId, :sortOrder, :feedConfigId, :name, " +
                ":customAttributeId, :fieldId, :operator, :targetValue, :action";

        Object[] args = new Object[] { sql, params, keyHolder };
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_54, self, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, params, keyHolder);
        } finally {
            // This runs in finally, so the call is logged even when the update throws, including a
            // deadlock about to be retried.
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }

        // Only a rule without an id takes the generated key; a rule that already has one keeps it.
        // getKey throws if the statement returned more than one key. If it returned none,
        // longValue throws NullPointerException.
        if (rule.getId() == null) {
            rule.setId(keyHolder.getKey().longValue());
        }
    }

    private static final Object createRule_aroundBody59$advice(FeedDAO self, Rule rule, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                createRule_aroundBody58(self, rule, joinPoint);
                Object result = null;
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

    private static final List getRules_aroundBody60(FeedDAO self, long clientId, int feedConfigId, JoinPoint point) {

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("feedConfigId", feedConfigId);

        // Each row is mapped with the feedConfigId passed in, not one read from the row.
        RowMapper mapper = (rs, rowNum) -> self._lambda$9(feedConfigId, rs, rowNum);

        // The procedure takes feedConfigId first and clientId second. This is the reverse of the
        // order in which the parameters are added above.
        String sql = "b_int_feed_rule_list :feedConfigId, :clientId";

        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_56, self, template, args);
        List rules;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            rules = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }

        // The flat rows are turned into a tree and checked before returning. The result is copied
        // into a new ArrayList, so callers get a list they can change.
        return new ArrayList<>(TreeNodeUtil.buildAndValidateTree(rules));
    }

    private static final Object getRules_aroundBody61$advice(FeedDAO self, long clientId, int feedConfigId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRules_aroundBody60(self, clientId, feedConfigId, joinPoint);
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

    private static final void deleteRules_aroundBody62(FeedDAO self, int feedConfigId, JoinPoint point) {

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("feedConfigId", feedConfigId);

        // Removes every rule of the feed config at once, and a config with no rules is not an
        // error. T-SQL allows DELETE without FROM.
        String sql = "DELETE dbo.int_feed_rule WHERE feed_config_id = :feedConfigId";

        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_58, self, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // A retry after a deadlock runs the same delete again. Running it twice leaves the
            // same result.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object deleteRules_aroundBody63$advice(FeedDAO self, int feedConfigId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteRules_aroundBody62(self, feedConfigId, joinPoint);
                Object result = null;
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

    private static final void mapCustomField_aroundBody64(FeedDAO self, ResultSet rs, CustomFieldDTO customField,
            JoinPoint point) {
        try {
            // getLong and getBoolean turn SQL NULL into 0 and false, so a null id or active flag
            // cannot be told apart from those values.
            customField.setAttributeId(rs.getLong("custom_attribute_id"));
            customField.setEntityType(rs.getString("entity_type"));
            customField.setDataType(rs.getString("data_type"));
            customField.setAttributeName(rs.getString("attribute_name"));
            customField.setDisplayLabel(rs.getString("display_label"));
            customField.setInboundEDIName(rs.getString("inbound_edi_name"));
            customField.setParentName(rs.getString("parent_name"));
            customField.setActive(rs.getBoolean("custom_attribute_active_ind"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object mapCustomField_aroundBody65$advice(FeedDAO self, ResultSet rs,
            CustomFieldDTO customField, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                mapCustomField_aroundBody64(self, rs, customField, joinPoint);
                Object result = null;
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

    private static final Integer updateItemFailure_aroundBody66(FeedDAO self, int feedConfigId, Long matterId,
            Long legalBillEventId, JoinPoint point) {

        ReadWriteJdbcTemplate template = self.jdbcTemplate;

        // matterId and legalBillEventId are boxed, so either may be null and is then bound as SQL
        // NULL.
        MapSqlParameterSource params = new MapSqlParameterSource("feedConfigId", feedConfigId)
                .addValue("matterId", matterId)
                .addValue("legalBillEventId", legalBillEventId);

        Class resultType = Integer.class;

        String sql = "b_int_item_queue_upd :feedConfigId, :matterId, :legalBillEventId";

        Object[] args = new Object[] { sql, params, resultType };
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_61, self, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // queryForObject needs exactly one row back. No rows or several rows throw
            // IncorrectResultSizeDataAccessException, and a NULL column value comes back as null.
            result = template.queryForObject(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // The result may be null, so callers must not unbox it without a check.
        return (Integer) result;
    }

    private static final Object updateItemFailure_aroundBody67$advice(FeedDAO self, int feedConfigId, Long matterId,
            Long legalBillEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateItemFailure_aroundBody66(self, feedConfigId, matterId, legalBillEventId,
                        joinPoint);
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
