package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;

import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Data access for feed configurations. Each operation pairs a body method, which runs the SQL
 * between SqlLogger calls, with an advice method that retries the body when the database picks it
 * as a deadlock victim.
 */
@Repository
public class FeedDAO extends BaseDAO {
   /**
    * Shared by the list, single-get and audit queries, so all three procedures must return the
    * columns it reads.
    */
   private static final RowMapper<FeedConfigDTO> FEED_CONFIG_ROW_MAPPER;
   private static JoinPoint.StaticPart ajc$tjp_10;
   private static JoinPoint.StaticPart ajc$tjp_12;
   private static JoinPoint.StaticPart ajc$tjp_14;
   private static JoinPoint.StaticPart ajc$tjp_16;
   private static JoinPoint.StaticPart ajc$tjp_18;
   private static JoinPoint.StaticPart ajc$tjp_20;
   private static JoinPoint.StaticPart ajc$tjp_22;
   private static JoinPoint.StaticPart ajc$tjp_74;

   private static final List getFeedConfig_aroundBody12(FeedDAO dao, String clientAlias, Long clientId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      // 2 is java.sql.Types.NUMERIC. Naming the type lets a null clientId still be bound.
      MapSqlParameterSource param = new MapSqlParameterSource("clientAlias", clientAlias)
            .addValue("clientId", clientId, 2);
      RowMapper mapper = FEED_CONFIG_ROW_MAPPER;
      MapSqlParameterSource source = param;
      // This is a stored procedure call, so the values follow the procedure's parameter order, not
      // the names.
      String sql = "b_int_feed_config_list :clientAlias, :clientId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_10;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         // logAfter sits in finally so the logger closes out every attempt, including one that
         // fails. A retried call is therefore logged once per attempt.
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         return template.query(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   // Runs the query, retrying after a short pause when the database picks it as a deadlock victim.
   private static final Object getFeedConfig_aroundBody13$advice(FeedDAO dao, String clientAlias, Long clientId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfig_aroundBody12(dao, clientAlias, clientId, joinPoint);
            // The attempt count starts at 1, so this is logged only when an earlier attempt lost a
            // deadlock.
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            // The pause runs before this check, so a third deadlock still waits 250 ms before
            // rethrowing. That makes at most three attempts and 750 ms of sleep in total. Any
            // other exception leaves the loop at once, with no retry.
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   private static final List getFeedConfigIds_aroundBody14(FeedDAO dao, long clientId, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource().addValue("clientId", Long.valueOf(clientId), 2);
      RowMapper mapper = (rs, rowNum) -> {
         ResultSet resultSet = rs;
         int row = rowNum;
         // Each row's mapping goes through _lambda$3_aroundBody83$advice with its own join point
         // built from the result set and row number. The value it returns is cast to Integer.
         JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_74, null, null, resultSet, Conversions.intObject(row));
         return (Integer) _lambda$3_aroundBody83$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
               (ProceedingJoinPoint) rowJoinPoint);
      };
      MapSqlParameterSource source = param;
      String sql = "SELECT feed_config_id FROM dbo.int_feed_config WHERE client_id = :clientId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_12;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // A client with no feed configs gives an empty list.
         return template.query(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   /**
    * Same retry rule as the other advice methods: up to three attempts, with a 250 ms pause after
    * each deadlock.
    */
   private static final Object getFeedConfigIds_aroundBody15$advice(FeedDAO dao, long clientId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfigIds_aroundBody14(dao, clientId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   private static final FeedConfigDTO getFeedConfig_aroundBody16(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
            .addValue("feedConfigId", Integer.valueOf(feedConfigId));
      RowMapper mapper = FEED_CONFIG_ROW_MAPPER;
      MapSqlParameterSource source = param;
      String sql = "b_int_feed_config_get :clientId, :feedConfigId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_14;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      Object result;
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // queryForObject throws when the procedure returns no row or more than one. Neither is a
         // deadlock, so neither is retried.
         result = template.queryForObject(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
      return (FeedConfigDTO) result;
   }

   private static final Object getFeedConfig_aroundBody17$advice(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfig_aroundBody16(dao, clientId, feedConfigId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   private static final void updateFeedConfig_aroundBody18(FeedDAO dao, FeedConfigDTO feedConfig, JoinPoint point) {
      BeanPropertySqlParameterSource param = new BeanPropertySqlParameterSource(feedConfig);
      // 12 is java.sql.Types.VARCHAR. These properties are sent as strings instead of with a type
      // inferred from the bean property.
      param.registerSqlType("feedLevel", 12);
      param.registerSqlType("type", 12);
      param.registerSqlType("format", 12);
      param.registerSqlType("fieldDelimiter", 12);
      param.registerSqlType("invoiceMultipleApprovalCycleTagType", 12);
      param.registerSqlType("feedCharset", 12);
      param.registerSqlType("userSearchType", 12);
      param.registerSqlType("documentSourceType", 12);
      param.registerSqlType("defaultTargetParentFieldId", 12);
      GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      GeneratedKeyHolder holder = keyHolder;
      BeanPropertySqlParameterSource source = param;
      // The values bind by position in the procedure call, so this list must keep the procedure's
      // parameter order. Each name is read from the matching FeedConfigDTO property.
      String sql = "b_int_feed_config_upd :clientId, :feedConfigId, :modifiedBy, :feedLevel, :type, :sourceSystem, :fileRegex, :headerRegex, :fileIgnoreRegex, :format, :emailRecipientString, :dateFormat, :contentStart, :fieldDelimiter, :fieldLength, :xmlTag, :enabled, :cronSchedule, :cronScheduleAlt, :maxFailureRetries, :outboundFileNamePattern, :useFileHeader, :invoiceMultipleApprovalCycleTagType, :invoiceMultipleApprovalCycleTagSeparator, :ediHistoricalInvoiceId, :ediVendorId, :ediVendorLocation, :multiRecord, :feedCharset, :outboundDirectoryName, :fastTrackVendorId, :includeDocuments, :includeImages, :includedEventTypesString, :useSingleAllocationPercentage, :includeFile, :overrideStartDate, :includeEmptyFeedFile, :fastTrackVendorLocation, :userSearchType, :documentSourceType, :defaultTargetParentFieldId, :hasFileHeader,:defaultFeeStructureId, :defaultWorkflowName, :defaultRuleSetName, :shouldTriggerMatterEventRules";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_16;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = holder;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // The id is set only after the update returns. An attempt that deadlocks leaves
         // feedConfig as it was, and the retry sends the same parameters with a fresh key holder.
         template.update(sql, source, holder);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
      // A new feed config gets the id generated by the insert.
      if (feedConfig.getFeedConfigId() == null) {
         feedConfig.setFeedConfigId(keyHolder.getKey().intValue());
      }
   }

   private static final Object updateFeedConfig_aroundBody19$advice(FeedDAO dao, FeedConfigDTO feedConfig,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            updateFeedConfig_aroundBody18(dao, feedConfig, joinPoint);
            Object result = null;
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            // The update returns nothing, so the caller always receives null here.
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   private static final void deleteFeedConfig_aroundBody20(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
            .addValue("feedConfigId", Integer.valueOf(feedConfigId));
      // Matching on client_id as well means an id that belongs to another client deletes nothing.
      // The affected-row count is ignored, so a miss is not reported.
      String sql = "DELETE FROM dbo.int_feed_config WHERE client_id = :clientId AND feed_config_id = :feedConfigId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_18, dao, template, sql, param);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         template.update(sql, param);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   private static final Object deleteFeedConfig_aroundBody21$advice(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            deleteFeedConfig_aroundBody20(dao, clientId, feedConfigId, joinPoint);
            // The delete returns nothing, so the caller always receives null here.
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
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   private static final void deleteClient_aroundBody22(FeedDAO dao, long clientId, JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId));
      String sql = "DELETE FROM dbo.int_feed_client WHERE client_id = :clientId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_20, dao, template, sql, param);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         // The row count is ignored, so deleting an unknown client is not an error. Only
         // int_feed_client rows are removed here.
         template.update(sql, param);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   private static final Object deleteClient_aroundBody23$advice(FeedDAO dao, long clientId,
         JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            deleteClient_aroundBody22(dao, clientId, joinPoint);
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
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }

   private static final List getFeedConfigAuditList_aroundBody24(FeedDAO dao, long clientId, int feedConfigId,
         JoinPoint point) {
      ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
      MapSqlParameterSource param = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
            .addValue("feedConfigId", Integer.valueOf(feedConfigId));
      // Audit rows use the same mapper as live configs, so the audit procedure must return every
      // column that mapper reads.
      RowMapper mapper = FEED_CONFIG_ROW_MAPPER;
      MapSqlParameterSource source = param;
      String sql = "b_int_feed_config_audit_list :clientId, :feedConfigId";
      ReadWriteJdbcTemplate template = jdbcTemplate;
      JoinPoint.StaticPart staticPart = ajc$tjp_22;
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = source;
      args[2] = mapper;
      JoinPoint sqlJoinPoint = Factory.makeJP(staticPart, dao, template, args);
      try {
         SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
         return template.query(sql, source, mapper);
      } finally {
         SqlLogger.aspectOf().logAfter(sqlJoinPoint);
      }
   }

   private static final Object getFeedConfigAuditList_aroundBody25$advice(FeedDAO dao, long clientId,
         int feedConfigId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
         ProceedingJoinPoint joinPoint) {
      int numAttempts = 0;
      while (true) {
         numAttempts++;
         try {
            Object result = getFeedConfigAuditList_aroundBody24(dao, clientId, feedConfigId, joinPoint);
            if (numAttempts > 1) {
               DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                     .info("Retry was successful");
            }
            return result;
         } catch (DeadlockLoserDataAccessException ex) {
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .error(ex.getMessage(), ex);
            DeadlockLoserDataAccessException deadLockException = ex;
            DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                  250L);
            if (numAttempts > 2) {
               throw deadLockException;
            }
         }
      }
   }
}
