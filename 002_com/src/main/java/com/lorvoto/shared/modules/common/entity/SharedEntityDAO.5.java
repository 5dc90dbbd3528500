package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedEntityDAO extends BaseDAO {
    /**
     * Static descriptions of the join points below. Each method passes its own one to
     * Factory.makeJP, so pairing a field with the wrong method would report the call as a
     * different site to the retry advice and SQL logging.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_269;
    private static JoinPoint.StaticPart ajc$tjp_270;
    private static JoinPoint.StaticPart ajc$tjp_298;
    private static JoinPoint.StaticPart ajc$tjp_303;
    private static JoinPoint.StaticPart ajc$tjp_304;
    private static JoinPoint.StaticPart ajc$tjp_311;
    private static JoinPoint.StaticPart ajc$tjp_313;
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;
    private static JoinPoint.StaticPart ajc$tjp_324;
    private static JoinPoint.StaticPart ajc$tjp_325;
    private static JoinPoint.StaticPart ajc$tjp_326;
    private static JoinPoint.StaticPart ajc$tjp_328;
    private static JoinPoint.StaticPart ajc$tjp_330;
    private static JoinPoint.StaticPart ajc$tjp_336;
    private static JoinPoint.StaticPart ajc$tjp_337;
    private static JoinPoint.StaticPart ajc$tjp_338;
    private static JoinPoint.StaticPart ajc$tjp_344;
    private static JoinPoint.StaticPart ajc$tjp_345;
    private static JoinPoint.StaticPart ajc$tjp_346;
    private static JoinPoint.StaticPart ajc$tjp_347;
    private static JoinPoint.StaticPart ajc$tjp_352;
    private static JoinPoint.StaticPart ajc$tjp_355;
    private static JoinPoint.StaticPart ajc$tjp_363;

    /**
     * Row-mapping methods follow one pattern. Each boxes rowNum with Conversions.intObject, builds
     * a join point carrying the row and index, and hands it to DeadLockRetryHandler, so mapping a
     * row runs under the same retry advice as the queries.
     */
    private Optional _lambda$33(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_298, this, this, rs, Conversions.intObject(rowNum));
        return (Optional) _lambda$33_aroundBody353$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private PersonDTO _lambda$38(ResultSet rs, int rowNumber) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_303, this, this, rs, Conversions.intObject(rowNumber));
        return (PersonDTO) _lambda$38_aroundBody363$advice(this, rs, rowNumber, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EntityTitleDTO _lambda$39(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_304, this, this, rs, Conversions.intObject(rowNum));
        return (EntityTitleDTO) _lambda$39_aroundBody365$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private RoleDTO _lambda$46(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_311, this, this, rs, Conversions.intObject(rowNum));
        return (RoleDTO) _lambda$46_aroundBody379$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ClientRoleDTO _lambda$48(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_313, this, this, rs, Conversions.intObject(rowNum));
        return (ClientRoleDTO) _lambda$48_aroundBody383$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private UserProfileCreationDTO _lambda$49(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_314, this, this, rs, Conversions.intObject(rowNum));
        return (UserProfileCreationDTO) _lambda$49_aroundBody385$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$50(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_315, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$50_aroundBody387$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$51(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_316, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$51_aroundBody389$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$52(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_317, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$52_aroundBody391$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$54(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_319, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$54_aroundBody395$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_320, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$55_aroundBody397$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$56(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_321, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$56_aroundBody399$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$57(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_322, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$57_aroundBody401$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ClientOfficeDTO _lambda$59(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_324, this, this, rs, Conversions.intObject(rowNum));
        return (ClientOfficeDTO) _lambda$59_aroundBody405$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$60(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_325, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$60_aroundBody407$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This mapper takes three arguments, so they are packed into an Object[]. Factory.makeJP's
     * positional forms accept at most two.
     */
    private EntityAlternateDTO _lambda$61(EntityAlternateDTO dto, ResultSet rs, int rowNum) throws SQLException {
        Object[] args = new Object[] { dto, rs, Conversions.intObject(rowNum) };
        JoinPoint point = Factory.makeJP(ajc$tjp_326, this, this, args);
        return (EntityAlternateDTO) _lambda$61_aroundBody409$advice(this, dto, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private UserOfficeAddressDTO _lambda$63(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_328, this, this, rs, Conversions.intObject(rowNum));
        return (UserOfficeAddressDTO) _lambda$63_aroundBody413$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$65(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_330, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$65_aroundBody417$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private UserProfileHistoryDTO _lambda$71(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_336, this, this, rs, Conversions.intObject(rowNum));
        return (UserProfileHistoryDTO) _lambda$71_aroundBody429$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private UserProfileHistoryDTO _lambda$72(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_337, this, this, rs, Conversions.intObject(rowNum));
        return (UserProfileHistoryDTO) _lambda$72_aroundBody431$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private RuleSetDTO _lambda$73(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_338, this, this, rs, Conversions.intObject(rowNum));
        return (RuleSetDTO) _lambda$73_aroundBody433$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private UserOfficeAddressDTO _lambda$79(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_344, this, this, rs, Conversions.intObject(rowNum));
        return (UserOfficeAddressDTO) _lambda$79_aroundBody445$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private ClientDivisionDTO _lambda$80(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_345, this, this, rs, Conversions.intObject(rowNum));
        return (ClientDivisionDTO) _lambda$80_aroundBody447$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EntityDTO _lambda$81(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_346, this, this, rs, Conversions.intObject(rowNum));
        return (EntityDTO) _lambda$81_aroundBody449$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private EntityDTO _lambda$82(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_347, this, this, rs, Conversions.intObject(rowNum));
        return (EntityDTO) _lambda$82_aroundBody451$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$87(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_352, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$87_aroundBody461$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private ClientRoleDTO _lambda$90(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_355, this, this, rs, Conversions.intObject(rowNum));
        return (ClientRoleDTO) _lambda$90_aroundBody467$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private EntityDTO _lambda$98(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_363, this, this, rs, Conversions.intObject(rowNum));
        return (EntityDTO) _lambda$98_aroundBody483$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Body of insertEntity, run once per attempt by the retry advice. It returns the first mapped
     * row of the insert call as an EntityDTO.
     */
    private static final EntityDTO insertEntity_aroundBody0(SharedEntityDAO ajc$this, EntityType entityType,
            String entityName, boolean activeIndicator, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // A null entityType fails here with NullPointerException before any SQL is sent. The keys
        // added here must match the named placeholders in sql exactly.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityType", entityType.toString())
                .addValue("entityName", entityName)
                .addValue("activeIndicator", ajc$this.getTrueFalseIndicator(activeIndicator));
        // The mapper runs in a static context, so the join point's this and target are null. Every
        // row passes through the deadlock retry advice with the row and its index as arguments.
        RowMapper mapper = (resultSet, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_269, null, null, resultSet, Conversions.intObject(rowNum));
            return (EntityDTO) _lambda$3_aroundBody295$advice(resultSet, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // Placeholders are bound by name from source, so renaming one means renaming the matching
        // addValue key.
        String sql = "b_ent_ins :entityType, :entityName, :activeIndicator";
        Object[] args = new Object[] { sql, source, mapper };
        // The join point records the template as target and the sql, source and mapper as
        // arguments. SqlLogger reads them from here, so they must be the same objects passed to
        // query.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_0, ajc$this, template, args);
        List list;
        try {
            // Logging setup must come before the query so the join point already carries the SQL
            // info when logAfter reads it.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            list = template.query(sql, source, mapper);
        } finally {
            // This sits in finally so the SQL log entry is closed even when the query throws. That
            // includes deadlocks the retry loop catches, so each attempt produces its own log
            // pair.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // An empty result throws IndexOutOfBoundsException. That is not a deadlock, so it is never
        // retried. Any rows after the first are discarded.
        return (EntityDTO) list.get(0);
    }

    /**
     * Around advice for insertEntity. It returns Object, so the caller casts the result back to
     * EntityDTO. It must wrap the whole body, not just the query, so each retry gets a fresh log
     * cycle.
     */
    private static final Object insertEntity_aroundBody1$advice(SharedEntityDAO ajc$this, EntityType entityType,
            String entityName, boolean activeIndicator, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the call after a deadlock, giving up after the third attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt calls the full body again, so the parameter source, row mapper and
                // query join point are rebuilt and nothing from a failed attempt is reused.
                Object result = insertEntity_aroundBody0(ajc$this, entityType, entityName, activeIndicator, joinPoint);
                // Success is logged only when an earlier attempt hit a deadlock; a first-try
                // success stays silent.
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
                // The 250 ms sleep runs before this check, so a third deadlock still waits before
                // it is rethrown. The worst case is three attempts and 750 ms of sleep. Only
                // DeadlockLoserDataAccessException is retried; any other exception leaves on the
                // first attempt without a sleep.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of updateEntity, run once per attempt by the retry advice. It returns the first mapped
     * row of the update call as an EntityDTO.
     */
    private static final EntityDTO updateEntity_aroundBody2(SharedEntityDAO ajc$this, Long entityId, String entityName,
            Long eventId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("entityId", entityId)
                .addValue("entityName", entityName).addValue("eventId", eventId);
        // Same row-mapping pattern as the insert, using its own static part so the advice sees
        // this site rather than the insert's.
        RowMapper mapper = (resultSet, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_270, null, null, resultSet, Conversions.intObject(rowNum));
            return (EntityDTO) _lambda$4_aroundBody297$advice(resultSet, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The three placeholders must match the entityId, entityName and eventId keys added to
        // source above.
        String sql = "b_ent_upd :entityId, :entityName, :eventId";
        Object[] args = new Object[] { sql, source, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_2, ajc$this, template, args);
        List list;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            list = template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Same rule as the insert: no row means IndexOutOfBoundsException with no retry, and extra
        // rows are ignored.
        return (EntityDTO) list.get(0);
    }

    /**
     * Around advice for updateEntity, with the same retry rules as the insert. The Object result
     * must be cast back to EntityDTO by the caller.
     */
    private static final Object updateEntity_aroundBody3$advice(SharedEntityDAO ajc$this, Long entityId,
            String entityName, Long eventId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries the call after a deadlock, giving up after the third attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateEntity_aroundBody2(ajc$this, entityId, entityName, eventId, joinPoint);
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
                // As in the insert path, the sleep comes before this check, so a final failure
                // costs 250 ms before the exception propagates.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
