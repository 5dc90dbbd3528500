package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanActivityDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;

import java.sql.ResultSet;
import java.sql.Types;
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

/**
 * The SharedFeeStructureDAO class.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {
    /**
     * Static descriptors used to build the join points handed to the SQL logger and the
     * row-mapping advice. Each query call site and row mapper has its own.
     */
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;

    /**
     * Dead lock retry around the offered fee stage list query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getOfferedFeeStageList_aroundBody19$advice(SharedFeeStructureDAO dao,
            Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1. Attempts 1 and 2 retry after a dead lock, and attempt 3 rethrows
        // it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOfferedFeeStageList_aroundBody18(dao, feeOfferId, joinPoint);
                // Logs success only when an earlier attempt hit a dead lock, so a first-try
                // success stays quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt check, so a third dead lock still waits 250
                // ms before it is rethrown: at most three attempts and 750 ms of added delay.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    // The caught exception is rethrown unchanged, so callers see the same type and
                    // message as the last failure.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Get the given stage of a fee offer, with the query logged.
     */
    private static final Optional getFeeOfferStage_aroundBody20(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Both ids are bound as NUMERIC so that a null id is still sent with a known SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("offerId", feeOfferId, Types.NUMERIC)
                .addValue("stageId", stageId, Types.NUMERIC);
        SharedFeeStructureDAO$2 extractor = new SharedFeeStructureDAO$2(dao);
        // The named placeholders are passed in the order written here, so their order has to match
        // the procedure's parameter order.
        String sql = "b_ofs_stage_get :offerId, :stageId";
        // The join point arguments mirror the query call (sql, params, extractor), so the logger
        // records the exact statement and values used.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = extractor;
        // The descriptor is used only for this call site. Reusing another query's descriptor would
        // log the wrong call.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_19, dao, template, args);
        Object stage;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            stage = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The extractor's result is returned as is, so its empty case decides what callers get
        // when no stage row exists.
        return (Optional) stage;
    }

    /**
     * Dead lock retry around the fee offer stage query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getFeeOfferStage_aroundBody21$advice(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The retry rules match the offered fee stage list: three attempts, with a 250 ms pause
        // after every dead lock, including the last.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeOfferStage_aroundBody20(dao, feeOfferId, stageId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Get a list of payment plan for given offer stage, with the query logged.
     */
    private static final List getPaymentPlanList_aroundBody22(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("offerId", feeOfferId, Types.NUMERIC)
                .addValue("stageId", stageId, Types.NUMERIC);
        // Each row is mapped through the retry handler's advice, with a new join point built from
        // the result set and row number.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_63, null, null, rs, Conversions.intObject(rowNum));
            return (PaymentPlanDTO) _lambda$9_aroundBody77$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ofs_payment_plan_list :offerId, :stageId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_21, dao, template, args);
        List list;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // An empty result gives an empty list, never null.
            list = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        List offeredFeeStageModels = list;
        return offeredFeeStageModels;
    }

    /**
     * Dead lock retry around the payment plan list query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getPaymentPlanList_aroundBody23$advice(SharedFeeStructureDAO dao, Long feeOfferId,
            Long stageId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The retry rules are the same as the other queries here. Each attempt reruns the whole
        // query and its logging from scratch.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPaymentPlanList_aroundBody22(dao, feeOfferId, stageId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Get a list of payment plan activities for given matter, law office and fee offer, with the query logged.
     */
    private static final List getPaymentPlanActivityList_aroundBody24(SharedFeeStructureDAO dao, Long matterId,
            Long lawOfficeId, Long feeOfferId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The three ids are bound in the order the procedure call lists them. All are NUMERIC, so
        // nulls keep a type.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId, Types.NUMERIC)
                .addValue("lawOfficeId", lawOfficeId, Types.NUMERIC)
                .addValue("feeOfferId", feeOfferId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> {
            // The row number is boxed to build the join point, because join point arguments are
            // objects.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_64, null, null, rs, Conversions.intObject(rowNum));
            return (PaymentPlanActivityDTO) _lambda$10_aroundBody79$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_mt_pp_activity_list :matterId, :lawOfficeId, :feeOfferId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_23, dao, template, args);
        List list;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            list = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        List paymentPlanActivityModels = list;
        return paymentPlanActivityModels;
    }

    /**
     * Dead lock retry around the payment plan activity list query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getPaymentPlanActivityList_aroundBody25$advice(SharedFeeStructureDAO dao,
            Long matterId, Long lawOfficeId, Long feeOfferId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The retry rules are the same as above. A list that partly mapped before a dead lock is
        // dropped, and the next attempt builds a new one.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPaymentPlanActivityList_aroundBody24(dao, matterId, lawOfficeId, feeOfferId,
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Get fee structure information based on fee structure id and fee offer id, with the query logged.
     */
    private static final FeeStructureInformationDTO getFeeStructureInformation_aroundBody26(SharedFeeStructureDAO dao,
            Long feeStructureId, Long feeOfferId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The fee offer id is bound under the name groupId, which is the name the procedure text
        // uses.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId)
                .addValue("groupId", feeOfferId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$11(rs, rowNum);
        String sql = "p_fs_get :feeStructureId, :groupId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_25, dao, template, args);
        Object information;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject needs exactly one row. Zero rows or several raise an exception
            // instead of returning null.
            information = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (FeeStructureInformationDTO) information;
    }

    /**
     * Dead lock retry around the fee structure information query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getFeeStructureInformation_aroundBody27$advice(SharedFeeStructureDAO dao,
            Long feeStructureId, Long feeOfferId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The retry rules are the same as above. Result-size errors from queryForObject are not
        // dead locks and are not retried.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureInformation_aroundBody26(dao, feeStructureId, feeOfferId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Get the fee structure options, with the query logged.
     */
    private static final List getFeeStructureOptionsList_aroundBody28(SharedFeeStructureDAO dao,
            Long feeStructureId, String feeStructureOptionId, String parent, String showOld, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // These values carry no explicit SQL type, so the template infers each type from its
        // value.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("fsId", feeStructureId)
                .addValue("fsocId", feeStructureOptionId).addValue("parent", parent).addValue("showOld", showOld);
        RowMapper mapper = (rs, rowNum) -> {
            // Each option row is mapped through the retry handler's advice, like the payment plan
            // rows.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_66, null, null, rs, Conversions.intObject(rowNum));
            return (FeeStructureOptionDTO) _lambda$12_aroundBody83$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "p_fs_option_get :fsId, :fsocId, :parent, :showOld";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_27, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Returning inside try still runs the finally block, so the query is logged on success
            // and on failure.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * Dead lock retry around the fee structure options query: up to three attempts, pausing after each dead lock.
     */
    private static final Object getFeeStructureOptionsList_aroundBody29$advice(SharedFeeStructureDAO dao,
            Long feeStructureId, String feeStructureOptionId, String parent, String showOld, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The retry rules are the same as above. The return inside the query's try still runs its
        // finally before this loop returns.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureOptionsList_aroundBody28(dao, feeStructureId, feeStructureOptionId,
                        parent, showOld, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns number of fee offers found for the given fee structure and law firm office, with the query logged.
     */
    private static final Integer getFeeStructureFeeOffersTotalCount_aroundBody30(SharedFeeStructureDAO dao,
            Long feeStructureId, Long lawFirmOfficeId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        String sql = "SELECT COUNT(ofs.ofs_group_id) AS total_records FROM dbo.fee_structure AS fs, dbo.offered_fee_structure  AS ofs WHERE fs.fee_structure_id = "
                + feeStructureId + " AND ofs.fee_structure_id = fs.fee_structure_id AND ofs.entity_id = "
                + lawFirmOfficeId;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId)
                .addValue("lfOfficeId", lawFirmOfficeId);
        // The count row goes through the retry handler's advice like the list rows do.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_67, null, null, rs, Conversions.intObject(rowNum));
            return (Integer) _lambda$13_aroundBody85$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_29, dao, template, args);
        Object count;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // COUNT with no GROUP BY always yields exactly one row, so this single-row query
            // returns 0 when nothing matches.
            count = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Integer) count;
    }
}
