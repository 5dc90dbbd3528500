package com.lorvoto.shared.modules.integration;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.event.EventType;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class DataLookupDAO extends BaseDAO {
    /**
     * Each of these identifies one call site. They are passed to Factory.makeJP so that the SQL
     * logger and the row advice can tell the queries apart.
     */
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;

    private static final List getPreferredLawFirmOfficeIds_aroundBody78(DataLookupDAO ajc$this, Set lawFirmOfficeGuids,
            Long clientId, JoinPoint point) {
        String sql = "b_preferred_lfo_ids_list :lawFirmOfficeGuidTvp, :clientId";
        // The GUID set is sent as a table-valued parameter, so one call covers every office. The
        // order of the set does not affect which rows come back.
        SQLServerDataTable lawFirmOfficeGuidTvp = ajc$this.createStringList(lawFirmOfficeGuids);
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("lawFirmOfficeGuidTvp", lawFirmOfficeGuidTvp);
        RowMapper mapper = (rs, rowNum) -> {
            // Each row gets its own join point, built from the result set and the boxed row
            // number, and the mapping runs through the retry handler's advice.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_93, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$29_aroundBody151$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, ajc$this, template, args);
        try {
            // The SQL info is set up before the query, and logAfter sits in finally. Every
            // attempt, including one that fails with a deadlock, is therefore closed off in the
            // log.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query again after a deadlock, giving up after the third attempt
    private static final Object getPreferredLawFirmOfficeIds_aroundBody79$advice(DataLookupDAO ajc$this,
            Set lawFirmOfficeGuids, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreferredLawFirmOfficeIds_aroundBody78(ajc$this, lawFirmOfficeGuids, clientId,
                        joinPoint);
                // The success message is logged only when an earlier attempt deadlocked, so a
                // clean first run logs nothing.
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
                // The pause comes before this check, so the third failure still waits 250 ms
                // before rethrowing. A call that deadlocks every time runs the body three times
                // and sleeps about 750 ms in total. Other exceptions skip the retry and propagate
                // on the first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Returns null when no matter has the given ID
    private static final String getMatterGUID_aroundBody80(DataLookupDAO ajc$this, Long matterId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // matterId is bound as a named parameter, not concatenated into the SQL text.
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_94, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$30_aroundBody153$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            String sql = "select matter_guid from matter where matter_id= :matterId";
            Object[] args = new Object[] { sql, params, mapper };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getMatterGUID_aroundBody81$advice(DataLookupDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterGUID_aroundBody80(ajc$this, matterId, joinPoint);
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

    static final String getMatterGUID_aroundBody82(DataLookupDAO dao, Long matterId, JoinPoint point) {
        // The point is cast to ProceedingJoinPoint, so callers must pass one, or this throws
        // ClassCastException before any query runs.
        return (String) getMatterGUID_aroundBody81$advice(dao, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final List getMatterTypeGuids_aroundBody84(DataLookupDAO ajc$this, long matterTypeId,
            JoinPoint point) {
        // The list is created inside the body, so each retry starts empty. If it were hoisted out,
        // rows from a deadlocked attempt would be kept and repeated by the next attempt.
        List typeGuids = new ArrayList<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterTypeId", Long.valueOf(matterTypeId));
        // The handler appends each row to typeGuids instead of returning a value. The list
        // therefore keeps the order in which the procedure returns rows.
        RowCallbackHandler handler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_95, null, null, typeGuids, rs);
            _lambda$31_aroundBody155$advice(typeGuids, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "p_mt_type_path_get :matterTypeId";
        Object[] args = new Object[] { sql, params, handler };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_56, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, params, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return typeGuids;
    }

    private static final Object getMatterTypeGuids_aroundBody85$advice(DataLookupDAO ajc$this, long matterTypeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterTypeGuids_aroundBody84(ajc$this, matterTypeId, joinPoint);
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

    static final List getMatterTypeGuids_aroundBody86(DataLookupDAO dao, long matterTypeId, JoinPoint point) {
        return (List) getMatterTypeGuids_aroundBody85$advice(dao, matterTypeId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    // Returns an empty list when no contact office ID is given
    private static final List getDivisionOffices_aroundBody88(DataLookupDAO ajc$this, Long contactOfficeId,
            JoinPoint point) {
        List ret = new ArrayList<>();
        // A null ID returns before the template or the SQL logger is touched. No query is logged
        // for it, and nothing reaches the retry handler.
        if (contactOfficeId == null) {
            return ret;
        }
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", contactOfficeId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
            return (GUID) _lambda$32_aroundBody157$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "p_cl_parent_get :entityId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getDivisionOffices_aroundBody89$advice(DataLookupDAO ajc$this, Long contactOfficeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getDivisionOffices_aroundBody88(ajc$this, contactOfficeId, joinPoint);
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

    static final List getDivisionOffices_aroundBody90(DataLookupDAO dao, Long contactOfficeId, JoinPoint point) {
        return (List) getDivisionOffices_aroundBody89$advice(dao, contactOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final Collection getMattersToSend_aroundBody92(DataLookupDAO ajc$this, FeedConfigDTO feedConfig,
            Date startDate, JoinPoint point) {
        // When the config lists no event types, null rather than an empty collection is passed to
        // createStringList. An empty but non-null set gives an empty list instead. feedConfig
        // itself must be non-null, because it is dereferenced straight away.
        Collection eventTypes = null;
        if (feedConfig.getIncludedEventTypes() != null) {
            // Each EventType is reduced to its getEventType value before being sent to the
            // procedure. For example, three included types give a three-element list in stream
            // order.
            eventTypes = feedConfig.getIncludedEventTypes().stream()
                    .map(EventType::getEventType)
                    .collect(Collectors.toList());
        }
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The keys here must match the named placeholders in the sql string below, and the
        // procedure receives them in the order written there.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", feedConfig.getClientId())
                .addValue("feedConfigId", feedConfig.getFeedConfigId())
                .addValue("startDate", startDate)
                .addValue("eventTypes", ajc$this.createStringList(eventTypes));
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
            return (KeyValuePair) _lambda$34_aroundBody159$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_int_matter_queue_list :clientId, :feedConfigId, :startDate, :eventTypes";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_60, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getMattersToSend_aroundBody93$advice(DataLookupDAO ajc$this, FeedConfigDTO feedConfig,
            Date startDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMattersToSend_aroundBody92(ajc$this, feedConfig, startDate, joinPoint);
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

    private static final CustomDataMatterInfoDTO getCustomDataMatterInfo_aroundBody94(DataLookupDAO ajc$this,
            Long matterId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
        // This mapper calls _lambda$35 directly on the DAO instance. It has no per-row join point,
        // unlike the other mappers here.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$35(rs, rowNum);
        String sql = "SELECT matter_id, status_id, matter_guid, client_id FROM matter WHERE matter_id = :matterId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Unlike getMatterGUID, nothing catches an empty result here. An unknown matterId
            // surfaces as EmptyResultDataAccessException, and the deadlock retry does not catch
            // that either.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (CustomDataMatterInfoDTO) result;
    }

    private static final Object getCustomDataMatterInfo_aroundBody95$advice(DataLookupDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomDataMatterInfo_aroundBody94(ajc$this, matterId, joinPoint);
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

    private static final void deleteApprovalEventIdFromQueue_aroundBody96(DataLookupDAO ajc$this, Long approvalEventId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("approvalEventId", approvalEventId);
        // Every queue row carrying this event ID is removed, and matching no rows is not an error.
        // The count returned by update is ignored.
        String sql = "DELETE FROM dbo.int_item_queue WHERE legal_bill_event_id = :approvalEventId";
        // Unlike the queries, the join point takes sql and params as separate arguments, because
        // update has no row mapper.
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }
}
