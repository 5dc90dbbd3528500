package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInUseByDTO;

import java.sql.Types;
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
 * Data access for fee structures, their clients, nodes and fee offers. Each query runs inside a
 * deadlock retry loop, and SQL logging wraps every query call.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {
    /**
     * Parts 31 to 39 are passed as the static part of the query-call join points, and 68 to 72 as
     * the static part of the row-mapper join points. Each one is used at a single site below, so
     * keep each paired with its own call.
     */
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;

    /**
     * Counts the fee offers of a fee structure, retrying up to three attempts when the query loses a deadlock.
     */
    private static final Object getFeeStructureFeeOffersTotalCount_aroundBody31$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // This is incremented before the try, so the first attempt is 1. The loop ends only by
        // returning a result or rethrowing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureFeeOffersTotalCount_aroundBody30(ajc$this, feeStructureId,
                        lawFirmOfficeId, joinPoint);
                // This is logged only when attempt 2 or 3 succeeds, so a first-try success writes
                // nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause runs before the limit check, so the third failure still waits
                // before it is thrown. For example, three deadlocks in a row give attempts 1, 2
                // and 3 with about 750 ms of sleep in total, and then the exception propagates.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Retrieves a list of fee structure client ids as a list of unique identifiers (id).
     *
     * @param feeStructureId the unique identifier of the fee structure to retrieve
     * @return a list of fee structure client ids as a list of unique identifiers (id)
     */
    private static final List<Long> getFeeStructureClientIdList_aroundBody32(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint point) {
        // The named parameters in the call string must match the addValue keys. Their order in the
        // string sets the argument order the procedure receives.
        final String procedure = "b_fee_client_list :feeStructureId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feeStructureId", feeStructureId);
        // Each row passes through the retry advice on its own join point, built per row with
        // rowNum boxed.
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_68, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$14_aroundBody87$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        // The join point carries the call string, the parameters and the mapper, so the SQL logger
        // can see what is executed.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_31, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            // Logging starts before the query. logAfter sits in finally, so it also runs when the
            // query throws, and every retried attempt logs its own start and end.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This uses the same policy as the count wrapper above: at most three attempts, with a 250 ms
     * wait after each deadlock loss.
     */
    private static final Object getFeeStructureClientIdList_aroundBody33$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The same feeStructureId and join point are passed again on every attempt.
                Object result = getFeeStructureClientIdList_aroundBody32(ajc$this, feeStructureId, joinPoint);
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
     * Retrieves a list of fee structure node ids as a list of unique identifiers (id).
     *
     * @param feeStructureId the unique identifier of the fee structure to retrieve
     * @return a list of fee structure node ids as a list of unique identifiers (id)
     */
    private static final List<Long> getFeeStructureNodeList_aroundBody34(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint point) {
        final String procedure = "b_fs_node_list :feeStructureId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feeStructureId", feeStructureId);
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_69, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$15_aroundBody89$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_33, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This uses the same three-attempt deadlock policy for the node list.
     */
    private static final Object getFeeStructureNodeList_aroundBody35$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureNodeList_aroundBody34(ajc$this, feeStructureId, joinPoint);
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
     * Retrieves a list of client names for fee structures (p_fs_client_list).
     *
     * @param feeStructureId    the unique identifier of the fee structure
     * @param lawFirmOfficeId   the unique identifier of the law firm office
     * @return the list of fee structure data transfer objects
     */
    private static final List<FeeStructureInUseByDTO> getFeeStructureClientNameList_aroundBody36(
            SharedFeeStructureDAO ajc$this, Long feeStructureId, Long lawFirmOfficeId, JoinPoint point) {
        // The bound names here are fsId and lfoId, not the Java parameter names, so the keys below
        // must use these.
        String procedure = "p_fs_client_list :fsId, :lfoId";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("fsId", feeStructureId)
                .addValue("lfoId", lawFirmOfficeId);

        RowMapper<FeeStructureInUseByDTO> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_70, null, null, rs, Conversions.intObject(rowNum));
            return (FeeStructureInUseByDTO) _lambda$16_aroundBody91$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_35, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This uses the same three-attempt deadlock policy, passing both ids unchanged on every
     * attempt.
     */
    private static final Object getFeeStructureClientNameList_aroundBody37$advice(SharedFeeStructureDAO ajc$this,
            Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureClientNameList_aroundBody36(ajc$this, feeStructureId, lawFirmOfficeId,
                        joinPoint);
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

    private static final List<FeeOfferDTO> getFeeStructureFeeOfferList_aroundBody38(SharedFeeStructureDAO ajc$this,
            FeeOfferListInputDTO feeOfferListInputModel, Long entityId, JoinPoint point) {
        // There are ten arguments. entityId comes first, ahead of the office and structure ids,
        // unlike the county list below. Keep this order aligned with what the procedure expects.
        final String procedure = "b_fs_of_summary_list :entityId, :lawOfficeId, :feeStructureId, :showPast, :showCurrent, :showFuture, "
                + ":showDeclined, :showPending, :showVoided, :showPartiallyApproved";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;

        // The ids are typed NUMERIC so that a null id still binds with a known SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", entityId, Types.NUMERIC)
                .addValue("lawOfficeId", feeOfferListInputModel.getLawFirmOfficeId(), Types.NUMERIC)
                .addValue("feeStructureId", feeOfferListInputModel.getFeeStructureId(), Types.NUMERIC)
                .addValue("showPast", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowPast().booleanValue()))
                .addValue("showCurrent", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowCurrent().booleanValue()))
                .addValue("showFuture", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowFuture().booleanValue()))
                .addValue("showDeclined", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowDeclined().booleanValue()))
                .addValue("showPending", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowPending().booleanValue()))
                .addValue("showVoided", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowVoided().booleanValue()))
                .addValue("showPartiallyApproved", ajc$this.getTrueFalseIndicator(feeOfferListInputModel.isShowPartiallyApproved().booleanValue()));

        RowMapper<FeeOfferDTO> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_71, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferDTO) _lambda$17_aroundBody93$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_37, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This uses the same three-attempt deadlock policy. The input model is reused as is on every
     * attempt, so the flags are converted again each time.
     */
    private static final Object getFeeStructureFeeOfferList_aroundBody39$advice(SharedFeeStructureDAO ajc$this,
            FeeOfferListInputDTO feeOfferListInputModel, Long entityId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureFeeOfferList_aroundBody38(ajc$this, feeOfferListInputModel, entityId,
                        joinPoint);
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
     * Retrieves a list of counties associated with fee structure offers.
     *
     * @param feeOfferListInputModel the model that contains the information we will use for filtering in this list
     *
     * @return a list of fee offer counties
     */
    private static final List<FeeOfferCountyDTO> getFeeStructureFeeOfferCountyList_aroundBody40(
            SharedFeeStructureDAO ajc$this, FeeOfferListInputDTO feeOfferListInputModel, JoinPoint point) {
        // There are nine arguments, with feeStructureId ahead of lawOfficeId and no entityId.
        final String procedure = "b_fs_of_summary_county_list :feeStructureId, :lawOfficeId, :showPast, :showCurrent, :showFuture, "
                + ":showDeclined, :showPending, :showVoided, :showPartiallyApproved";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feeStructureId", feeOfferListInputModel.getFeeStructureId(), Types.NUMERIC)
                .addValue("lawOfficeId", feeOfferListInputModel.getLawFirmOfficeId(), Types.NUMERIC)
                .addValue("showPast", feeOfferListInputModel.isShowPast())
                .addValue("showCurrent", feeOfferListInputModel.isShowCurrent())
                .addValue("showFuture", feeOfferListInputModel.isShowFuture())
                .addValue("showDeclined", feeOfferListInputModel.isShowDeclined())
                .addValue("showPending", feeOfferListInputModel.isShowPending())
                .addValue("showVoided", feeOfferListInputModel.isShowVoided())
                .addValue("showPartiallyApproved", feeOfferListInputModel.isShowPartiallyApproved());

        RowMapper<FeeOfferCountyDTO> mapper = (rs, rowNum) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_72, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferCountyDTO) _lambda$18_aroundBody95$advice(rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_39, ajc$this, template,
                new Object[] { procedure, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(procedure, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    /**
     * This uses the same three-attempt deadlock policy for the county list.
     */
    private static final Object getFeeStructureFeeOfferCountyList_aroundBody41$advice(SharedFeeStructureDAO ajc$this,
            FeeOfferListInputDTO feeOfferListInputModel, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureFeeOfferCountyList_aroundBody40(ajc$this, feeOfferListInputModel,
                        joinPoint);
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

}
