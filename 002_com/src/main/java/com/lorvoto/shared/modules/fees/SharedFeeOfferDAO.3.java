package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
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
 * Every public method here packs its arguments into a join point and passes it to
 * DeadLockRetryHandler's advice. A call therefore runs the same deadlock retry as the queries
 * below. A new method added without that wrapping would not be retried.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

    // Static join point descriptions for the woven methods
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;

	/**
	 * Arguments are passed to the advice in the same order as they are packed into the join point.
	 * The two must be kept in step when the signature changes.
	 */
	public void insertOfferedFeeStructureChangeLog(Long feeOfferCreateEventId, String currencyCode, Date effectiveDate) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this,
				new Object[] { feeOfferCreateEventId, currencyCode, effectiveDate });
		insertOfferedFeeStructureChangeLog_aroundBody99$advice(this, feeOfferCreateEventId, currencyCode, effectiveDate,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void insertFeeOfferCounty(Long feeOfferId, Long countyId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, feeOfferId, countyId);
		insertFeeOfferCounty_aroundBody101$advice(this, feeOfferId, countyId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void deleteFeeOfferCounty(Long feeOfferId, Long countyId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_102, this, this, feeOfferId, countyId);
		deleteFeeOfferCounty_aroundBody103$advice(this, feeOfferId, countyId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void updateFeeOfferNode(Long feeOfferId, Long feeStructureNodeId, BigDecimal feeAmount,
			Boolean payAllOnClose) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this,
				new Object[] { feeOfferId, feeStructureNodeId, feeAmount, payAllOnClose });
		updateFeeOfferNode_aroundBody105$advice(this, feeOfferId, feeStructureNodeId, feeAmount, payAllOnClose,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void updateFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId, Date effectiveDate, Date endDate,
			BigDecimal feeAmount) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this,
				new Object[] { feeOfferId, stageId, ruleId, effectiveDate, endDate, feeAmount });
		updateFeeOfferRule_aroundBody107$advice(this, feeOfferId, stageId, ruleId, effectiveDate, endDate, feeAmount,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void deleteFeeOfferRule(Long feeOfferId, Long stageId, Integer ruleId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, new Object[] { feeOfferId, stageId, ruleId });
		deleteFeeOfferRule_aroundBody109$advice(this, feeOfferId, stageId, ruleId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void updateFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId, Date effectiveDate,
			Date endDate, BigDecimal feeAmount, String reasonForRateChange, BigDecimal submittedRate) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { feeOfferId, stageId,
				timekeeperId, effectiveDate, endDate, feeAmount, reasonForRateChange, submittedRate });
		updateFeeOfferTimekeeper_aroundBody111$advice(this, feeOfferId, stageId, timekeeperId, effectiveDate, endDate,
				feeAmount, reasonForRateChange, submittedRate, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	public void deleteFeeOfferTimekeeper(Long feeOfferId, Long stageId, Long timekeeperId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this,
				new Object[] { feeOfferId, stageId, timekeeperId });
		deleteFeeOfferTimekeeper_aroundBody113$advice(this, feeOfferId, stageId, timekeeperId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void updateFeeOfferOptionDetails(Long feeOfferId, Long stageId, Long fsoId1, Long fsoId2,
                                            BigDecimal feeAmount) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this,
				new Object[] { feeOfferId, stageId, fsoId1, fsoId2, feeAmount });
		updateFeeOfferOptionDetails_aroundBody115$advice(this, feeOfferId, stageId, fsoId1, fsoId2, feeAmount,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long copyOfferedFeeStructure(Long feeOfferId, Date effectiveDate, String statusId, Date endDate,
										String activeInd, Date statusDate) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_116, this, this,
				new Object[] { feeOfferId, effectiveDate, statusId, endDate, activeInd, statusDate });
		// The advice returns Object, so the result is cast back to Long. The cast must change if
		// the advised body returns another type.
		return (Long) copyOfferedFeeStructure_aroundBody117$advice(this, feeOfferId, effectiveDate, statusId, endDate,
				activeInd, statusDate, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void copyOfferedFeeNode(Long feeOfferId, Long newFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_118, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeNode_aroundBody119$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void copyOfferedFeeRule(Long feeOfferId, Long newFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeRule_aroundBody121$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void copyOfferedFeeTimekeeper(Long feeOfferId, Long newFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeTimekeeper_aroundBody123$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void copyOfferedFeeOptDetail(Long feeOfferId, Long newFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeOptDetail_aroundBody125$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void copyOfferedFeeCounty(Long feeOfferId, Long newFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeCounty_aroundBody127$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void copyOfferedFeeDiscount(Long feeOfferId, Long newFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, feeOfferId, newFeeOfferId);
		copyOfferedFeeDiscount_aroundBody129$advice(this, feeOfferId, newFeeOfferId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public boolean isClientIdExtFeeOfferIdExists(Long clientId, String extFeeOfferId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, clientId, extFeeOfferId);
		// The advice returns a boxed Object, and Conversions unboxes it to the primitive boolean
		// this method declares.
		return Conversions.booleanValue(isClientIdExtFeeOfferIdExists_aroundBody131$advice(this, clientId,
				extFeeOfferId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

    /**
     * Row mappers for county rows go through the retry advice like the public methods. rowNum is
     * boxed so it can sit in the join point's argument array.
     */
    private FeeOfferCountyDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, rs, Conversions.intObject(rowNum));
        return (FeeOfferCountyDTO) _lambda$3_aroundBody139$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private FeeOfferCountyDTO _lambda$4(ResultSet rs, int rownum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, rs, Conversions.intObject(rownum));
        return (FeeOfferCountyDTO) _lambda$4_aroundBody141$advice(this, rs, rownum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private FeeOfferCountyDTO _lambda$5(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, rs, Conversions.intObject(rowNum));
        return (FeeOfferCountyDTO) _lambda$5_aroundBody143$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final FeeOfferDTO getFeeOfferInformation_aroundBody0(SharedFeeOfferDAO dao, Long feeOfferId,
            SecurityContext user, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The key must match the :ofsGroupId placeholder in the call text below. The fee offer id
        // is bound under that name.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId);
        // Each row is mapped through its own join point and the retry advice. The join point has
        // no this or target because it is built inside a static method.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_131, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferDTO) _lambda$0_aroundBody133$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ofs_get :ofsGroupId";
        // The join point records the DAO as caller, the template as target, and the SQL,
        // parameters and mapper as arguments. The SQL logger reads these.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_0, dao, template, new Object[] { sql, params, mapper });
        Object result;
        try {
            // The SQL info must be set up from the same join point before the call, because
            // logAfter reads it back in the finally block.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Spring's queryForObject expects exactly one row. No row or several rows raise an
            // exception instead of returning null, and that exception is not retried by the advice
            // above.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            // This runs in finally so that every initializeSqlInfo is matched by a logAfter. Each
            // failed attempt is logged too, not only the one that succeeds.
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // queryForObject returns the mapper's result as Object, so it is cast back to the DTO type
        // here.
        return (FeeOfferDTO) result;
    }

    // Retries the call after a deadlock, giving up after the third failed attempt
    private static final Object getFeeOfferInformation_aroundBody1$advice(SharedFeeOfferDAO dao, Long feeOfferId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The count starts at zero and is raised before each try. So the first try is 1, and the
        // checks below give at most three runs of the query body.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeOfferInformation_aroundBody0(dao, feeOfferId, user, joinPoint);
                // A success is logged as a retry only when at least one deadlock came before it. A
                // first-time success logs nothing here.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause happens before the attempt limit is checked, so a call that deadlocks
                // three times still sleeps three times. That adds about 750 ms (3 × 250 ms) before
                // the exception reaches the caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Only DeadlockLoserDataAccessException is retried. Any other exception from the
                // query, including a result-size error from queryForObject, leaves on the first
                // attempt without a pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getFeeOfferSubmittedByDetails_aroundBody2(SharedFeeOfferDAO dao, Long feeOfferId,
            SecurityContext user, JoinPoint joinPoint) {
        // The status argument is always a single space here, not null or empty. Changing it
        // changes what the procedure receives for every caller.
        String statusId = " ";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("ofsGroupId", feeOfferId)
                .addValue("statusId", statusId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_132, null, null, rs, Conversions.intObject(rowNum));
            return (FeeOfferEventDTO) _lambda$1_aroundBody135$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ofs_event_get :ofsGroupId, :statusId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_2, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Spring's query returns an empty list when the procedure yields no rows. Callers get
            // an empty list rather than null in that case.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the call after a deadlock, giving up after the third failed attempt
    private static final Object getFeeOfferSubmittedByDetails_aroundBody3$advice(SharedFeeOfferDAO dao,
            Long feeOfferId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeOfferSubmittedByDetails_aroundBody2(dao, feeOfferId, user, joinPoint);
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
