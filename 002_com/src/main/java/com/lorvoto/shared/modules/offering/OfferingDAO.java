/*
 * Reads and changes offerings, the offerings assigned to clients, and their features, limits and
 * history events, through the inherited ReadWriteJdbcTemplate with named parameters, some as
 * inline SQL and most as calls to database routines. Each public or protected entry builds a
 * JoinPoint from a static descriptor and passes it to a static ...Advice method, which runs the
 * matching ...Body and repeats it when DeadlockLoserDataAccessException is thrown, for at most
 * three attempts, sleeping 250 ms after each failure. Each Body wraps its single template call
 * between the SqlLogger hooks. Row mappers follow the same entry, advice and body chain to turn
 * ResultSet rows into DTOs, ids or names. All static descriptors are filled by ajc$preClinit
 * during class initialization, before any method can build a JoinPoint from them.
 */
package com.lorvoto.shared.modules.offering;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.client.ContractStatus;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingFeatureDTO;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingLimitDTO;
import com.lorvoto.shared.modules.offering.dto.OfferingDTO;
import com.lorvoto.shared.modules.offering.enums.FeatureCategory;
import com.lorvoto.shared.modules.offering.enums.OfferingClass;
import com.lorvoto.shared.modules.offering.enums.OfferingStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean; the jdbcTemplate field and the getInteger, getLong and getDate helpers
 * used below are not declared here and come from BaseDAO.
 */
@Repository
public class OfferingDAO extends BaseDAO {
    /**
     * Static join-point descriptors, one per intercepted call or method, all assigned in
     * ajc$preClinit. Each even number from 0 to 24 describes a template call, and the odd number
     * after it describes the DAO method that makes that call; 26 to 35 describe the row-mapping
     * lambdas.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    /**
     * Descriptors 26 to 35 belong to the row mappers; 29 and 35 are the ones used by the two
     * mappers that need the DAO instance, mapStatus and mapClientOfferingHistory.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;

    /**
     * Loads the offerings joined to their creator's entity row; because the join is inner, an
     * offering whose created_by has no matching entity_id is not returned. No parameters are
     * bound, so the parameter source stays empty.
     */
    private static List getOfferingsBody(OfferingDAO ajc$this, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource();
        // Each row goes through mapOffering, which is itself routed through the deadlock retry
        // chain one row at a time.
        RowMapper<OfferingDTO> mapper = (rs, rowNum) -> OfferingDAO.mapOffering(rs, rowNum);
        String sql = "SELECT o.offering_id, o.name, o.description, o.offering_class, o.created_by, e.entity_name as created_by_name, o.created_dt, o.status_id FROM offering o JOIN entity e ON o.created_by = e.entity_id";
        // callPoint describes this query call with its target template and its three arguments,
        // and the same object is handed to both SqlLogger hooks.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, ajc$this, template, new Object[] {sql, params, mapper});
        // the SQL logger records each statement around the template call
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, params, mapper);
        } finally {
            // logAfter sits in finally, so it runs for every attempt, including one that throws a
            // deadlock exception and is then retried by the advice.
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    // retries the call up to three times when the database picks it as a deadlock victim
    private static List getOfferingsAdvice(OfferingDAO ajc$this, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Trace: attempt 1 fails, the error is logged, 250 ms sleep, 1 is not above 2 so the loop
        // repeats; attempt 2 goes the same way; attempt 3 fails, sleeps, then 3 > 2 rethrows. That
        // makes three attempts in all and up to 750 ms of sleeping before the exception reaches
        // the caller.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt re-runs the whole body, rebuilding the parameters and the logging
                // join point; any exception other than DeadlockLoserDataAccessException leaves the
                // loop at once, without sleeping or retrying.
                List result = OfferingDAO.getOfferingsBody(ajc$this, joinPoint);
                // Only a success after at least one deadlock is logged, at info level; a success
                // on the first try writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Logs through the handler's own logger and passes the exception, so its stack
                // trace is kept with the message.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third failed attempt also waits
                // 250 ms before being rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Entry point for reading the offerings: builds the execution join point for this call and
     * runs the body through the retry handler's singleton. The advice returns a raw List, which is
     * handed back as List<OfferingDTO>.
     */
    public List<OfferingDTO> getOfferings() {
        // The same JoinPoint object is passed both as the plain join point and, after a cast, as
        // the ProceedingJoinPoint the advice forwards to the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        return OfferingDAO.getOfferingsAdvice(this, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists a client's offerings by calling the b_client_offering_list routine with the client id;
     * each row becomes a ClientOfferingDTO through mapClientOffering, including contract dates and
     * status.
     */
    private static List getClientOfferingsBody(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
        RowMapper<ClientOfferingDTO> mapper = (rs, rowNum) -> OfferingDAO.mapClientOffering(rs, rowNum);
        // The text is a bare routine name followed by its argument; the named placeholder is
        // replaced where it stands, so its position in the text sets the argument position.
        String sql = "b_client_offering_list :clientId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_2, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt deadlock loop as getOfferingsAdvice, around getClientOfferingsBody, with
     * clientId passed through unchanged on every attempt.
     */
    private static List getClientOfferingsAdvice(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                List result = OfferingDAO.getClientOfferingsBody(ajc$this, clientId, joinPoint);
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
     * Public entry; clientId is stored as the single join-point argument and forwarded to the
     * body, which binds it as the clientId parameter.
     */
    public List<ClientOfferingDTO> getClientOfferings(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, clientId);
        return OfferingDAO.getClientOfferingsAdvice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Saves an offering's name, description and class through b_offering_upd, tagged with the
     * caller's entity id, and returns the offering_id read from the row the routine returns. A
     * null offering class or null user throws NullPointerException while the parameters are built,
     * before the database is called, and the retry loop does not catch it.
     */
    private static Long updateOfferingBody(OfferingDAO ajc$this, OfferingDTO offeringDTO, SecurityContext user, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The class is sent as its getName() string, the same form mapOffering later turns back
        // into an enum with OfferingClass.fromName.
        MapSqlParameterSource params = new MapSqlParameterSource("offeringId", offeringDTO.getOfferingId())
                .addValue("name", offeringDTO.getOfferingName())
                .addValue("description", offeringDTO.getOfferingDescription())
                .addValue("offering_class", offeringDTO.getOfferingClass().getName())
                .addValue("userId", Long.valueOf(user.getEntityId()));
        // mapOfferingId reads offering_id from the returned row; ResultSet.getLong turns SQL NULL
        // into 0, so a NULL id comes back as 0 rather than null.
        RowMapper<Long> mapper = (rs, rownum) -> OfferingDAO.mapOfferingId(rs, rownum);
        // Argument positions follow the placeholder order in this text, not the order the values
        // were added to the parameter source.
        String sql = "b_offering_upd :offeringId, :name, :description, :offering_class, :userId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_4, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around updateOfferingBody; because the whole body is repeated, the
     * update routine is sent again only after the previous attempt failed as a deadlock victim.
     */
    private static Long updateOfferingAdvice(OfferingDAO ajc$this, OfferingDTO offeringDTO, SecurityContext user,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Long result = OfferingDAO.updateOfferingBody(ajc$this, offeringDTO, user, joinPoint);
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
     * Protected, so it can be called only from this package or from subclasses; the Long returned
     * is whatever offering_id the routine reports.
     */
    protected Long updateOffering(OfferingDTO offeringDTO, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, offeringDTO, user);
        return OfferingDAO.updateOfferingAdvice(this, offeringDTO, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Sets an offering's status through b_offering_status_upd, recording the acting entity id;
     * nothing is read back, and the count returned by update is not kept.
     */
    private static void updateOfferingStatusBody(OfferingDAO ajc$this, Long offeringId, OfferingStatus offeringStatus, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("offeringId", offeringId)
                .addValue("statusId", offeringStatus.getStatusId())
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        String sql = "b_offering_status_upd :offeringId, :statusId, :userId";
        // An update call has no row mapper, so its join point carries only the SQL and the
        // parameter source as arguments.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_6, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * The void form of the loop: a successful attempt returns directly, and a third deadlock
     * failure is rethrown after its pause.
     */
    private static void updateOfferingStatusAdvice(OfferingDAO ajc$this, Long offeringId, OfferingStatus offeringStatus,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                OfferingDAO.updateOfferingStatusBody(ajc$this, offeringId, offeringStatus, securityContext, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return;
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
     * Public entry; the three arguments are packed into an array for the join point and passed one
     * by one to the advice.
     */
    public void updateOfferingStatus(Long offeringId, OfferingStatus offeringStatus, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {offeringId, offeringStatus, securityContext});
        OfferingDAO.updateOfferingStatusAdvice(this, offeringId, offeringStatus, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper used by deleteOffering. Unlike the static mappers, it is an instance method and
     * records this as the join point's this and target, because its body needs BaseDAO.getInteger.
     * rowNum is boxed with Conversions.intObject for the argument array.
     */
    private Integer mapStatus(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, rs, Conversions.intObject(rowNum));
        return OfferingDAO.mapStatusAdvice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static Integer mapStatusBody(OfferingDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        // Reads the status column through the base class helper, which returns an Integer object,
        // rather than through rs.getInt.
        return ajc$this.getInteger(rs, "status");
    }

    /**
     * The retry loop here works per row: a deadlock exception raised while mapping one row repeats
     * that row's mapping, not the whole query.
     */
    private static Integer mapStatusAdvice(OfferingDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Integer result = OfferingDAO.mapStatusBody(ajc$this, rs, rowNum, joinPoint);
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
     * Deletes an offering through b_offering_del and returns the status the routine reports in its
     * result row, read by mapStatus from the status column.
     */
    private static int deleteOfferingBody(OfferingDAO ajc$this, Long offeringId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("offeringId", offeringId);
        // The mapper captures ajc$this because mapStatus is an instance method, not a static one
        // like the other mappers.
        RowMapper<Integer> mapper = (rs, rowNum) -> ajc$this.mapStatus(rs, rowNum);
        String sql = "b_offering_del :offeringId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_8, ajc$this, template, new Object[] {sql, params, mapper});
        // status is assigned inside the try, so the finally logging has run before it is returned;
        // a null status would throw NullPointerException when unboxed to the int return type.
        Integer status;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            status = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return status;
    }

    /**
     * Same three-attempt loop, around deleteOfferingBody, with the int status passed straight back
     * on success.
     */
    private static int deleteOfferingAdvice(OfferingDAO ajc$this, Long offeringId, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                int result = OfferingDAO.deleteOfferingBody(ajc$this, offeringId, securityContext, joinPoint);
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
     * Public entry; returns the routine's status as an int, and both arguments are recorded on the
     * join point.
     */
    public int deleteOffering(Long offeringId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, offeringId, securityContext);
        return OfferingDAO.deleteOfferingAdvice(this, offeringId, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Assigns an offering to a client through b_client_offering_upd, stamping the creator's entity
     * id and the value of BaseDAO.getDate(), and returns the client_offering_id from the routine's
     * row, read by mapClientOfferingId.
     */
    private static Long addClientOfferingBody(OfferingDAO ajc$this, Long offeringId, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The method takes offeringId before clientId, but the routine receives clientId first, as
        // the placeholder order in the text sets; both are Long, so swapping them at a call site
        // still compiles.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("offeringId", offeringId)
                .addValue("createdBy", Long.valueOf(user.getEntityId()))
                .addValue("createdDate", ajc$this.getDate());
        // ResultSet.getLong maps SQL NULL to 0, so a NULL client_offering_id is returned as 0.
        RowMapper<Long> mapper = (rs, rownum) -> OfferingDAO.mapClientOfferingId(rs, rownum);
        String sql = "b_client_offering_upd :clientId, :offeringId, :createdBy, :createdDate";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_10, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around addClientOfferingBody; a retry calls the routine again with
     * the same ids and a date taken afresh from getDate().
     */
    private static Long addClientOfferingAdvice(OfferingDAO ajc$this, Long offeringId, Long clientId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Long result = OfferingDAO.addClientOfferingBody(ajc$this, offeringId, clientId, user, joinPoint);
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
     * Protected entry; the three arguments go into the join point's argument array and are passed
     * to the advice in the same order.
     */
    protected Long addClientOffering(Long offeringId, Long clientId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {offeringId, clientId, user});
        return OfferingDAO.addClientOfferingAdvice(this, offeringId, clientId, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Removes one client offering through b_client_offering_del, passing client id, acting user
     * and client offering id in that order; the count returned by update is not kept.
     */
    private static void deleteClientOfferingBody(OfferingDAO ajc$this, Long clientOfferingId, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The method takes clientOfferingId before clientId while the routine receives clientId
        // first; both are Long, so a swapped call still compiles.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("userId", Long.valueOf(user.getEntityId()))
                .addValue("clientOfferingId", clientOfferingId);
        String sql = "b_client_offering_del :clientId, :userId, :clientOfferingId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_12, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, in its void form, around deleteClientOfferingBody.
     */
    private static void deleteClientOfferingAdvice(OfferingDAO ajc$this, Long clientOfferingId, Long clientId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                OfferingDAO.deleteClientOfferingBody(ajc$this, clientOfferingId, clientId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return;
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
     * Protected entry; the join point records clientOfferingId, clientId and user in the method's
     * own parameter order.
     */
    protected void deleteClientOffering(Long clientOfferingId, Long clientId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {clientOfferingId, clientId, user});
        OfferingDAO.deleteClientOfferingAdvice(this, clientOfferingId, clientId, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the features available to a client through b_client_offering_feature_list; each row's
     * id is its client_offering_feature_id, the key that updateClientOfferingFeature and
     * getOfferingFeatureName take.
     */
    private static List getClientOfferingFeaturesBody(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
        RowMapper<ClientOfferingFeatureDTO> mapper = (rs, rowNum) -> OfferingDAO.mapClientOfferingFeature(rs, rowNum);
        String sql = "b_client_offering_feature_list :clientId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_14, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around getClientOfferingFeaturesBody; each mapped row has its own
     * per-row loop inside mapClientOfferingFeature.
     */
    private static List getClientOfferingFeaturesAdvice(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                List result = OfferingDAO.getClientOfferingFeaturesBody(ajc$this, clientId, joinPoint);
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
     * Public entry; clientId is the only join-point argument.
     */
    public List<ClientOfferingFeatureDTO> getClientOfferingFeatures(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, clientId);
        return OfferingDAO.getClientOfferingFeaturesAdvice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists a client's limits through b_client_offering_limit_list; mapClientOfferingLimit keeps
     * limit value and current usage as BigDecimal, so SQL NULL stays null instead of becoming 0.
     */
    private static List getClientOfferingLimitsBody(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
        RowMapper<ClientOfferingLimitDTO> mapper = (rs, rowNum) -> OfferingDAO.mapClientOfferingLimit(rs, rowNum);
        String sql = "b_client_offering_limit_list :clientId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_16, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around getClientOfferingLimitsBody.
     */
    private static List getClientOfferingLimitsAdvice(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                List result = OfferingDAO.getClientOfferingLimitsBody(ajc$this, clientId, joinPoint);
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
     * Public entry; clientId is the only join-point argument.
     */
    public List<ClientOfferingLimitDTO> getClientOfferingLimits(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, clientId);
        return OfferingDAO.getClientOfferingLimitsAdvice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Switches one client feature on or off with an inline UPDATE on dbo.client_offering_feature.
     * Filtering on both client_id and client_offering_feature_id means an id that belongs to
     * another client matches no row; the affected-row count that would show this is not kept.
     */
    private static void updateClientOfferingFeatureBody(OfferingDAO ajc$this, Long clientId, Long clientOfferingFeatureId, boolean activeInd, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // -7 is the JDBC type code for BIT
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("activeInd", Boolean.valueOf(activeInd), -7)
                .addValue("clientOfferingFeatureId", clientOfferingFeatureId);
        String sql = "update dbo.client_offering_feature set active_ind = :activeInd where client_id = :clientId and client_offering_feature_id = :clientOfferingFeatureId ";
        // No row mapper here either, so the join point carries only the SQL and the parameters.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_18, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, in its void form; repeating the UPDATE sets the same flag value
     * again, so a retry leaves the same end state as one success.
     */
    private static void updateClientOfferingFeatureAdvice(OfferingDAO ajc$this, Long clientId,
            Long clientOfferingFeatureId, boolean activeInd, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                OfferingDAO.updateClientOfferingFeatureBody(ajc$this, clientId, clientOfferingFeatureId, activeInd, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return;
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
     * activeInd is boxed with Conversions.booleanObject only for the join point's argument array;
     * the body gets the primitive and boxes it again for binding.
     */
    public void updateClientOfferingFeature(Long clientId, Long clientOfferingFeatureId, boolean activeInd) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this,
                new Object[] {clientId, clientOfferingFeatureId, Conversions.booleanObject(activeInd)});
        OfferingDAO.updateClientOfferingFeatureAdvice(this, clientId, clientOfferingFeatureId, activeInd, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Finds the name of the offering behind a client offering id by joining dbo.offering to
     * dbo.client_offering; mapOfferingName reads the result by the unqualified label name.
     */
    private static String getOfferingNameByClientOfferingIdBody(OfferingDAO ajc$this, Long clientOfferingId, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientOfferingId", clientOfferingId);
        RowMapper<String> mapper = (rs, rownum) -> OfferingDAO.mapOfferingName(rs, rownum);
        String sql = "SELECT name FROM dbo.offering ofe JOIN dbo.client_offering cof ON ofe.offering_id = cof.offering_id WHERE cof.client_offering_id = :clientOfferingId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_20, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around getOfferingNameByClientOfferingIdBody.
     */
    private static String getOfferingNameByClientOfferingIdAdvice(OfferingDAO ajc$this, Long clientOfferingId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                String result = OfferingDAO.getOfferingNameByClientOfferingIdBody(ajc$this, clientOfferingId, joinPoint);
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
     * Public entry; clientOfferingId is the only join-point argument.
     */
    public String getOfferingNameByClientOfferingId(Long clientOfferingId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, clientOfferingId);
        return OfferingDAO.getOfferingNameByClientOfferingIdAdvice(this, clientOfferingId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Finds a feature's name from a client offering feature id by joining
     * dbo.client_offering_feature to dbo.feature; name is unqualified in the select list, so it
     * must resolve to a single column across the two tables.
     */
    private static String getOfferingFeatureNameBody(OfferingDAO ajc$this, Long clientOfferingFeatureId, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientOfferingFeatureId", clientOfferingFeatureId);
        RowMapper<String> mapper = (rs, rownum) -> OfferingDAO.mapOfferingFeatureName(rs, rownum);
        String sql = "select name from dbo.client_offering_feature cof JOIN dbo.feature ftr ON cof.feature_id = ftr.feature_id WHERE cof.client_offering_feature_id = :clientOfferingFeatureId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_22, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around getOfferingFeatureNameBody.
     */
    private static String getOfferingFeatureNameAdvice(OfferingDAO ajc$this, Long clientOfferingFeatureId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                String result = OfferingDAO.getOfferingFeatureNameBody(ajc$this, clientOfferingFeatureId, joinPoint);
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
     * Public entry; clientOfferingFeatureId is the only join-point argument.
     */
    public String getOfferingFeatureName(Long clientOfferingFeatureId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, clientOfferingFeatureId);
        return OfferingDAO.getOfferingFeatureNameAdvice(this, clientOfferingFeatureId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists a client's offering history events through b_client_offering_history_event_list; the
     * mapper lambda passes ajc$this to mapClientOfferingHistory because the row body uses
     * BaseDAO.getLong.
     */
    private static List getClientOfferingHistoryBody(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
        RowMapper<ClientOfferingHistoryDTO> mapper = (rs, rowNum) -> OfferingDAO.mapClientOfferingHistory(ajc$this, rs, rowNum);
        String sql = "b_client_offering_history_event_list :clientId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_24, ajc$this, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Same three-attempt loop, around getClientOfferingHistoryBody.
     */
    private static List getClientOfferingHistoryAdvice(OfferingDAO ajc$this, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                List result = OfferingDAO.getClientOfferingHistoryBody(ajc$this, clientId, joinPoint);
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
     * Public entry; clientId is the only join-point argument.
     */
    public List<ClientOfferingHistoryDTO> getClientOfferingHistory(Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, clientId);
        return OfferingDAO.getClientOfferingHistoryAdvice(this, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Copies one row of the getOfferings query into an OfferingDTO; the labels read here must
     * match that select list, including the created_by_name alias taken from the entity join.
     * offering_id and created_by come through rs.getLong, so NULL becomes 0, while the strings and
     * the created_dt timestamp stay null.
     */
    private static OfferingDTO mapOfferingBody(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        OfferingDTO offeringDTO = new OfferingDTO();
        offeringDTO.setOfferingId(rs.getLong("offering_id"));
        offeringDTO.setOfferingName(rs.getString("name"));
        offeringDTO.setOfferingDescription(rs.getString("description"));
        // The class is stored as a name string and the status as a status_id read as a string;
        // each is turned into its enum by that enum's own lookup.
        offeringDTO.setOfferingClass(OfferingClass.fromName(rs.getString("offering_class")));
        offeringDTO.setCreatedBy(rs.getLong("created_by"));
        offeringDTO.setCreatedByName(rs.getString("created_by_name"));
        offeringDTO.setCreatedDate(rs.getTimestamp("created_dt"));
        offeringDTO.setStatus(OfferingStatus.fromStatusId(rs.getString("status_id")));
        return offeringDTO;
    }

    /**
     * Per-row retry around mapOfferingBody; a deadlock exception while mapping repeats only this
     * row.
     */
    private static OfferingDTO mapOfferingAdvice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                OfferingDTO result = OfferingDAO.mapOfferingBody(rs, rowNum, joinPoint);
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
     * Static mapper, so the join point has no this and no target (both null); the int rowNum is
     * boxed for the argument array.
     */
    private static OfferingDTO mapOffering(ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, null, null, resultSet, Conversions.intObject(rowNum));
        return OfferingDAO.mapOfferingAdvice(resultSet, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Maps one b_client_offering_list row; columns are read by label, so the routine must return
     * client and offering ids and names, offering description and class, creator fields, the two
     * contract timestamps and contract_status. Ids become 0 on SQL NULL, and the contract dates
     * stay null.
     */
    private static ClientOfferingDTO mapClientOfferingBody(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        ClientOfferingDTO clientOfferingDTO = new ClientOfferingDTO();
        clientOfferingDTO.setClientOfferingId(rs.getLong("client_offering_id"));
        clientOfferingDTO.setClientId(rs.getLong("client_id"));
        clientOfferingDTO.setClientName(rs.getString("client_name"));
        clientOfferingDTO.setOfferingId(rs.getLong("offering_id"));
        clientOfferingDTO.setOfferingName(rs.getString("offering_name"));
        clientOfferingDTO.setOfferingDescription(rs.getString("offering_description"));
        clientOfferingDTO.setOfferingClass(OfferingClass.fromName(rs.getString("offering_class")));
        clientOfferingDTO.setCreatedBy(rs.getLong("created_by"));
        clientOfferingDTO.setCreatedByName(rs.getString("created_by_name"));
        clientOfferingDTO.setCreatedDate(rs.getTimestamp("created_dt"));
        clientOfferingDTO.setContractEffectiveDate(rs.getTimestamp("contract_effective_dt"));
        clientOfferingDTO.setContractEndDate(rs.getTimestamp("contract_end_dt"));
        // contract_status is read as a string and converted by ContractStatus.fromStatusId.
        clientOfferingDTO.setContractStatus(ContractStatus.fromStatusId(rs.getString("contract_status")));
        return clientOfferingDTO;
    }

    /**
     * Per-row retry around mapClientOfferingBody.
     */
    private static ClientOfferingDTO mapClientOfferingAdvice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                ClientOfferingDTO result = OfferingDAO.mapClientOfferingBody(rs, rowNum, joinPoint);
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
     * Static mapper; no this or target is recorded on the join point.
     */
    private static ClientOfferingDTO mapClientOffering(ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, null, null, resultSet, Conversions.intObject(rowNum));
        return OfferingDAO.mapClientOfferingAdvice(resultSet, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Single-column mapper for the b_offering_upd result; the long is autoboxed to Long, so this
     * never returns null, and NULL is read as 0.
     */
    private static Long mapOfferingIdBody(ResultSet rs, int rownum, JoinPoint thisJoinPoint) throws SQLException {
        return rs.getLong("offering_id");
    }

    /**
     * Per-row retry around mapOfferingIdBody.
     */
    private static Long mapOfferingIdAdvice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Long result = OfferingDAO.mapOfferingIdBody(rs, rownum, joinPoint);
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
     * Static mapper used by updateOfferingBody; no this or target on the join point.
     */
    private static Long mapOfferingId(ResultSet resultSet, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, null, null, resultSet, Conversions.intObject(rownum));
        return OfferingDAO.mapOfferingIdAdvice(resultSet, rownum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Single-column mapper for the b_client_offering_upd result; as with mapOfferingIdBody, NULL
     * comes back as 0 and never as null.
     */
    private static Long mapClientOfferingIdBody(ResultSet rs, int rownum, JoinPoint thisJoinPoint) throws SQLException {
        return rs.getLong("client_offering_id");
    }

    /**
     * Per-row retry around mapClientOfferingIdBody.
     */
    private static Long mapClientOfferingIdAdvice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Long result = OfferingDAO.mapClientOfferingIdBody(rs, rownum, joinPoint);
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
     * Uses descriptor 30, not 29, since 29 belongs to mapStatus.
     */
    private static Long mapClientOfferingId(ResultSet resultSet, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, null, null, resultSet, Conversions.intObject(rownum));
        return OfferingDAO.mapClientOfferingIdAdvice(resultSet, rownum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Builds a ClientOfferingFeatureDTO from one feature row; enabled comes from active_ind
     * through getBoolean, which yields false for SQL NULL, so a NULL flag shows as disabled.
     */
    private static ClientOfferingFeatureDTO mapClientOfferingFeatureBody(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        ClientOfferingFeatureDTO clientOfferingFeatureDTO = new ClientOfferingFeatureDTO();
        clientOfferingFeatureDTO.setId(rs.getLong("client_offering_feature_id"));
        clientOfferingFeatureDTO.setFeatureId(rs.getLong("feature_id"));
        clientOfferingFeatureDTO.setName(rs.getString("name"));
        clientOfferingFeatureDTO.setDescription(rs.getString("description"));
        // The category arrives as a name string and is converted by
        // FeatureCategory.fromCategoryName.
        clientOfferingFeatureDTO.setCategory(FeatureCategory.fromCategoryName(rs.getString("feature_category_name")));
        clientOfferingFeatureDTO.setEnabled(rs.getBoolean("active_ind"));
        return clientOfferingFeatureDTO;
    }

    /**
     * Per-row retry around mapClientOfferingFeatureBody.
     */
    private static ClientOfferingFeatureDTO mapClientOfferingFeatureAdvice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
            throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                ClientOfferingFeatureDTO result = OfferingDAO.mapClientOfferingFeatureBody(rs, rowNum, joinPoint);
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
     * Static mapper used by getClientOfferingFeaturesBody; no this or target on the join point.
     */
    private static ClientOfferingFeatureDTO mapClientOfferingFeature(ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, null, null, resultSet, Conversions.intObject(rowNum));
        return OfferingDAO.mapClientOfferingFeatureAdvice(resultSet, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Builds a ClientOfferingLimitDTO. Its id comes from offering_feature_id, whereas the feature
     * mapper uses client_offering_feature_id, so ids from the two DTO types come from different
     * columns and are not interchangeable. Limit and usage use getBigDecimal, which keeps NULL as
     * null.
     */
    private static ClientOfferingLimitDTO mapClientOfferingLimitBody(ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        ClientOfferingLimitDTO clientOfferingLimitDTO = new ClientOfferingLimitDTO();
        clientOfferingLimitDTO.setId(rs.getLong("offering_feature_id"));
        clientOfferingLimitDTO.setFeatureId(rs.getLong("feature_id"));
        clientOfferingLimitDTO.setFeatureName(rs.getString("feature_name"));
        clientOfferingLimitDTO.setCategory(FeatureCategory.fromCategoryName(rs.getString("feature_category_name")));
        clientOfferingLimitDTO.setOfferingName(rs.getString("offering_name"));
        clientOfferingLimitDTO.setLimitValue(rs.getBigDecimal("limit_value"));
        clientOfferingLimitDTO.setLimitDescription(rs.getString("limit_description"));
        clientOfferingLimitDTO.setCurrentUsage(rs.getBigDecimal("current_usage"));
        return clientOfferingLimitDTO;
    }

    /**
     * Per-row retry around mapClientOfferingLimitBody.
     */
    private static ClientOfferingLimitDTO mapClientOfferingLimitAdvice(ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
            throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                ClientOfferingLimitDTO result = OfferingDAO.mapClientOfferingLimitBody(rs, rowNum, joinPoint);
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
     * Static mapper used by getClientOfferingLimitsBody; no this or target on the join point.
     */
    private static ClientOfferingLimitDTO mapClientOfferingLimit(ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, null, null, resultSet, Conversions.intObject(rowNum));
        return OfferingDAO.mapClientOfferingLimitAdvice(resultSet, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Reads the single name column returned by the offering-name query.
     */
    private static String mapOfferingNameBody(ResultSet rs, int rownum, JoinPoint thisJoinPoint) throws SQLException {
        return rs.getString("name");
    }

    /**
     * Per-row retry around mapOfferingNameBody.
     */
    private static String mapOfferingNameAdvice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                String result = OfferingDAO.mapOfferingNameBody(rs, rownum, joinPoint);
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
     * Static mapper; no this or target on the join point.
     */
    private static String mapOfferingName(ResultSet resultSet, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, null, null, resultSet, Conversions.intObject(rownum));
        return OfferingDAO.mapOfferingNameAdvice(resultSet, rownum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Reads the same name label as mapOfferingNameBody, here from the feature-name query.
     */
    private static String mapOfferingFeatureNameBody(ResultSet rs, int rownum, JoinPoint thisJoinPoint) throws SQLException {
        return rs.getString("name");
    }

    /**
     * Per-row retry around mapOfferingFeatureNameBody.
     */
    private static String mapOfferingFeatureNameAdvice(ResultSet rs, int rownum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                String result = OfferingDAO.mapOfferingFeatureNameBody(rs, rownum, joinPoint);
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
     * Static mapper; no this or target on the join point.
     */
    private static String mapOfferingFeatureName(ResultSet resultSet, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, null, null, resultSet, Conversions.intObject(rownum));
        return OfferingDAO.mapOfferingFeatureNameAdvice(resultSet, rownum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Maps one history event. entity_event_id and entity_id are read through BaseDAO.getLong,
     * while the remaining fields use plain ResultSet getters; event_id is read as a string.
     */
    private static ClientOfferingHistoryDTO mapClientOfferingHistoryBody(OfferingDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint) throws SQLException {
        ClientOfferingHistoryDTO clientOfferingHistory = new ClientOfferingHistoryDTO();
        clientOfferingHistory.setClientOfferingEventId(ajc$this.getLong(rs, "entity_event_id"));
        clientOfferingHistory.setClientId(ajc$this.getLong(rs, "entity_id"));
        clientOfferingHistory.setEventId(rs.getString("event_id"));
        clientOfferingHistory.setEntityName(rs.getString("entity_name"));
        clientOfferingHistory.setEventDescription(rs.getString("event_desc"));
        clientOfferingHistory.setEventDate(rs.getTimestamp("event_dt"));
        clientOfferingHistory.setEventComment(rs.getString("event_comment"));
        return clientOfferingHistory;
    }

    /**
     * Per-row retry around mapClientOfferingHistoryBody, passing the DAO through so the body can
     * reach its helpers.
     */
    private static ClientOfferingHistoryDTO mapClientOfferingHistoryAdvice(OfferingDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) throws SQLException {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                ClientOfferingHistoryDTO result = OfferingDAO.mapClientOfferingHistoryBody(ajc$this, rs, rowNum, joinPoint);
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
     * Static, yet it needs the DAO instance, so it takes it as a parameter and records it as both
     * this and target on the join point.
     */
    private static ClientOfferingHistoryDTO mapClientOfferingHistory(OfferingDAO offeringDAO, ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, offeringDAO, offeringDAO, resultSet, Conversions.intObject(rowNum));
        return OfferingDAO.mapClientOfferingHistoryAdvice(offeringDAO, resultSet, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Creates each static descriptor once. A Factory bound to this class builds each static join
     * point from a kind, either a method-call on the template or a method-execution of a DAO
     * method or lambda, and from a method signature giving modifiers, name, declaring type,
     * parameter types and names, declared exceptions and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OfferingDAO.java", OfferingDAO.class);
        // Template calls are described by the template's declared return type, java.util.List for
        // query, java.lang.Object for queryForObject and int for update, not by the DTO type the
        // caller gets back.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferings", "com.lorvoto.shared.modules.offering.OfferingDAO", "", "", "", "java.util.List"), 26);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 45);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfferings", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long", "clientId", "", "java.util.List"), 44);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 68);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateOffering", "com.lorvoto.shared.modules.offering.OfferingDAO", "com.lorvoto.shared.modules.offering.dto.OfferingDTO:com.lorvoto.shared.security.SecurityContext", "offeringDTO:user", "", "java.lang.Long"), 67);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 78);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOfferingStatus", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long:com.lorvoto.shared.modules.offering.enums.OfferingStatus:com.lorvoto.shared.security.SecurityContext", "offeringId:offeringStatus:securityContext", "", "void"), 77);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 85);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteOffering", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "offeringId:securityContext", "", "int"), 84);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 91);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "addClientOffering", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "offeringId:clientId:user", "", "java.lang.Long"), 90);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 100);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "deleteClientOffering", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "clientOfferingId:clientId:user", "", "void"), 99);
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 107);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfferingFeatures", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long", "clientId", "", "java.util.List"), 106);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 123);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfferingLimits", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long", "clientId", "", "java.util.List"), 122);
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 141);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateClientOfferingFeature", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long:java.lang.Long:boolean", "clientId:clientOfferingFeatureId:activeInd", "", "void"), 140);
        ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 148);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferingNameByClientOfferingId", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long", "clientOfferingId", "", "java.lang.String"), 147);
        ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 155);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferingFeatureName", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long", "clientOfferingFeatureId", "", "java.lang.String"), 154);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 162);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfferingHistory", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.lang.Long", "clientId", "", "java.util.List"), 161);
        // Each lambda descriptor is tied to its mapper by return type and by where it is used; for
        // example 29 returns Integer and serves mapStatus, and 35 returns ClientOfferingHistoryDTO
        // and serves mapClientOfferingHistory.
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.offering.dto.OfferingDTO"), 31);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO"), 49);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "java.lang.Long"), 74);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$3", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 87);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "java.lang.Long"), 96);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.offering.dto.ClientOfferingFeatureDTO"), 111);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.offering.dto.ClientOfferingLimitDTO"), 127);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "java.lang.String"), 151);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException", "java.lang.String"), 158);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$9", "com.lorvoto.shared.modules.offering.OfferingDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.offering.ClientOfferingHistoryDTO"), 165);
    }

    static {
        // Runs during class initialization, before any instance is created or any static mapper
        // runs, so every descriptor is set by the time makeJP reads it.
        OfferingDAO.ajc$preClinit();
    }
}
