package com.lorvoto.shared.modules.fees;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferStatusDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO;
import com.lorvoto.shared.modules.fees.dto.StageVariableDataDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest;
import com.lorvoto.shared.modules.fees.dto.TimekeeperRateHistoryDTO;
import com.lorvoto.shared.modules.fees.dto.TimekeeperStatusDTO;
import com.lorvoto.shared.modules.fees.enums.FeeOfferHistoryEventDescription;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The Class SharedFeeOfferDAO.
 */
@Repository
public class SharedFeeOfferDAO extends BaseDAO {

    /** Deadlock retry around the county mapping: up to three attempts, 250 ms apart. */
    private static final Object _lambda$5_aroundBody143$advice(final SharedFeeOfferDAO dao, final ResultSet rs, final int rowNum,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Counts started attempts. Only DeadlockLoserDataAccessException is retried; any other
        // exception from the mapping escapes on the first try.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$5_aroundBody142(dao, rs, rowNum, joinPoint);
                // Success is logged only when an earlier attempt lost a deadlock; a first-try
                // result returns without logging.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                // The pause runs after every deadlock, including the third. A call that loses all
                // three attempts therefore waits 750 ms in total before the exception leaves this
                // method.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // After attempts 1 and 2 the loop runs again. On attempt 3 the count is 3, so the
                // caught exception is rethrown and the mapping never runs more than three times.
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapfee offer status. Checked SQL exceptions are rethrown unchecked. */
    private static final FeeOfferStatusDTO _lambda$6_aroundBody144(final ResultSet rs, final int rowNum, final JoinPoint point) {

        // Any Throwable from the row reads, checked SQLException included, is passed to rethrow$
        // and thrown, so no partially filled DTO is ever returned.
        try {
            final FeeOfferStatusDTO feeOfferStatusDTO = new FeeOfferStatusDTO();
            // A NULL status_id reaches OfferedFeeStatus.fromString as null; its handling decides
            // the resulting status.
            feeOfferStatusDTO.setStatus(OfferedFeeStatus.fromString(rs.getString("status_id")));
            feeOfferStatusDTO.setStatusDesc(rs.getString("status_desc"));
            feeOfferStatusDTO.setEntityName(rs.getString("approver"));
            // A NULL approver_id becomes 0, not null.
            feeOfferStatusDTO.setEntityId(rs.getLong("approver_id"));
            feeOfferStatusDTO.setStatusDate(rs.getTimestamp("status_dt"));
            feeOfferStatusDTO.setTimekeepersStatusId(rs.getString("timekeepers_status_id"));
            return feeOfferStatusDTO;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapfee offer status, with deadlock retry. */
    private static final Object _lambda$6_aroundBody145$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock. Other exceptions pass
        // through at once.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$6_aroundBody144(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapmost recent action. */
    private static final FeeOfferMostRecentActionDTO _lambda$7_aroundBody146(final ResultSet rs, final int rowNum, final JoinPoint point) {

        // Any failure while reading the row is passed to rethrow$ and thrown, so no partial DTO is
        // returned.
        try {
            final FeeOfferMostRecentActionDTO mostRecentActionDTO = new FeeOfferMostRecentActionDTO();
            // event_id is read twice, once for the description lookup and once for the id. What a
            // NULL or unknown id yields depends on getEventDescriptionById.
            final String eventDescription = FeeOfferHistoryEventDescription.getEventDescriptionById(rs.getString("event_id"));
            mostRecentActionDTO.setEventId(rs.getString("event_id"));
            mostRecentActionDTO.setEventDescription(eventDescription);
            mostRecentActionDTO.setEventDate(rs.getTimestamp("event_dt"));
            // A NULL entity_id becomes 0, not null.
            mostRecentActionDTO.setEntityId(rs.getLong("entity_id"));
            mostRecentActionDTO.setEntityName(rs.getString("entity_name"));
            mostRecentActionDTO.setComment(rs.getString("comment"));
            return mostRecentActionDTO;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapmost recent action, with deadlock retry. */
    private static final Object _lambda$7_aroundBody147$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock. Other exceptions pass
        // through at once.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$7_aroundBody146(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapstage variable data. */
    private static final StageVariableDataDTO _lambda$8_aroundBody148(final ResultSet rs, final int rowNum, final JoinPoint point) {

        // Any failure while reading the row is passed to rethrow$ and thrown, so no partial DTO is
        // returned.
        try {
            final StageVariableDataDTO stageVariableData = new StageVariableDataDTO();
            stageVariableData.setFeeStructureNodeId(rs.getLong("fsn_id"));
            stageVariableData.setFeeStructureNodeCurrencyCode(rs.getString("fsn_currency_id"));
            // Both option ids become 0 when NULL, so a row with only one option shows 0 in the
            // other.
            stageVariableData.setFsoId1(rs.getLong("fso_id1"));
            stageVariableData.setFsoId2(rs.getLong("fso_id2"));
            // BigDecimal keeps NULL as null, unlike the long ids above.
            stageVariableData.setFeeAmount(rs.getBigDecimal("fee_amount"));
            stageVariableData.setOptionCurrencyCode(rs.getString("fso_currency_id"));
            return stageVariableData;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapstage variable data, with deadlock retry. */
    private static final Object _lambda$8_aroundBody149$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock. Other exceptions pass
        // through at once.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$8_aroundBody148(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The mapfee offer event. */
    private static final FeeOfferEventDTO _lambda$9_aroundBody150(final ResultSet rs, final int rowNum, final JoinPoint point) {

        // Any failure while reading the row is passed to rethrow$ and thrown, so no partial DTO is
        // returned.
        try {
            final FeeOfferEventDTO feeOfferEventModel = new FeeOfferEventDTO();
            feeOfferEventModel.setOfsEventId(rs.getLong("ofs_event_id"));
            feeOfferEventModel.setOfsGroupId(rs.getLong("ofs_group_id"));
            feeOfferEventModel.setEventId(rs.getString("event_id"));
            // Read as java.sql.Date rather than the Timestamp the most-recent-action mapping uses
            // for event_dt, so no time of day is carried.
            feeOfferEventModel.setEventDate(rs.getDate("event_dt"));
            feeOfferEventModel.setStatusId(rs.getString("status_id"));
            feeOfferEventModel.setEventComment(rs.getString("event_comment"));
            feeOfferEventModel.setEntityId(rs.getLong("entity_id"));
            feeOfferEventModel.setEntityName(rs.getString("entity_name"));
            feeOfferEventModel.setEntityEmail(rs.getString("email_address"));
            return feeOfferEventModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The mapfee offer event, with deadlock retry. */
    private static final Object _lambda$9_aroundBody151$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock. Other exceptions pass
        // through at once.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$9_aroundBody150(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO mapattrib numeric value. */
    private static final Long _lambda$10_aroundBody152(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            // getLong yields 0 for SQL NULL, so this boxed value is never null and a missing
            // attribute reads the same as zero.
            final Long value = rs.getLong("attrib_numeric_value");
            return value;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO mapattrib numeric value, with deadlock retry. */
    private static final Object _lambda$10_aroundBody153$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock. Other exceptions pass
        // through at once.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$10_aroundBody152(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO maptimekeeper rate. */
    private static final FeeOfferTimekeeperRateDTO _lambda$11_aroundBody154(final ResultSet rs, final int rowNum, final JoinPoint point) {

        // Any failure while reading the row is passed to rethrow$ and thrown, so no partial DTO is
        // returned.
        try {
            final FeeOfferTimekeeperRateDTO timekeeperRateModel = new FeeOfferTimekeeperRateDTO();
            timekeeperRateModel.setFeeStructureNodeId(rs.getLong("fsn_id"));
            timekeeperRateModel.setTimekeeperId(rs.getLong("timekeeper_id"));
            // Read as a double, where the other mappings read fee_amount as BigDecimal; a NULL
            // amount becomes 0.0 rather than null.
            timekeeperRateModel.setFeeAmount(rs.getDouble("fee_amount"));
            timekeeperRateModel.setTimekeeperName(rs.getString("timekeeper_name"));
            timekeeperRateModel.setTimekeeperAlias(rs.getString("primary_alias"));
            // These labels contain a hyphen, so the query must alias its columns with exactly
            // these names or the lookup fails.
            timekeeperRateModel.setPostCurrentOfferedRate(rs.getBigDecimal("POST-current_offered_rate"));
            timekeeperRateModel.setPostCurrencyId(rs.getString("POST-currency_id"));
            timekeeperRateModel.setPreCurrentOfferedRate(rs.getBigDecimal("PRE-current_offered_rate"));
            timekeeperRateModel.setPreCurrencyId(rs.getString("PRE-currency_id"));
            // A NULL group id becomes 0, so 0 cannot be told apart from no approved rate.
            timekeeperRateModel.setLastApprovedRateOfsGroupId(rs.getLong("last_approved_rate_ofs_group_id"));
            // Read as java.sql.Date, so only the calendar date of the last approval is kept.
            timekeeperRateModel.setLastApprovedRateDate(rs.getDate("last_approved_rate_dt"));
            return timekeeperRateModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO maptimekeeper rate, with deadlock retry. */
    private static final Object _lambda$11_aroundBody155$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock. Other exceptions pass
        // through at once.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$11_aroundBody154(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO maptimekeeper rate history. */
    private static final TimekeeperRateHistoryDTO _lambda$12_aroundBody156(final Long id, final ResultSet rs, final int rowNum,
            final JoinPoint point) {

        try {
            final TimekeeperRateHistoryDTO timekeeperRateHistoryModel = new TimekeeperRateHistoryDTO();
            // The timekeeper id comes from the caller, not from the row, so every row of one query
            // carries the same id.
            timekeeperRateHistoryModel.setTimekeeperId(id);
            timekeeperRateHistoryModel.setFeeOfferId(rs.getLong("ofs_group_id"));
            timekeeperRateHistoryModel.setRate(rs.getBigDecimal("fee_amount"));
            timekeeperRateHistoryModel.setEffectiveDate(rs.getTimestamp("effective_dt"));
            return timekeeperRateHistoryModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO maptimekeeper rate history, with deadlock retry. */
    private static final Object _lambda$12_aroundBody157$advice(final Long id, final ResultSet rs, final int rowNum,
            final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock; the caller's id is passed
        // unchanged on each attempt.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$12_aroundBody156(id, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO map timekeeper rate average. */
    private static final TimekeeperRateAverageDTO _lambda$13_aroundBody158(final TimekeeperRateAverageRequest request,
            final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final TimekeeperRateAverageDTO timekeeperRateAverageModel = new TimekeeperRateAverageDTO();
            // The level id is taken from the request and is identical on every row; only the range
            // and statistics come from the result set.
            timekeeperRateAverageModel.setTimekeeperLevelId(request.getTimekeeperLevelId());
            timekeeperRateAverageModel.setRateStartRange(rs.getBigDecimal("start_range"));
            timekeeperRateAverageModel.setRateEndRange(rs.getBigDecimal("end_range"));
            // A NULL count becomes 0.
            timekeeperRateAverageModel.setNumberOfRates(rs.getInt("number_of_rates"));
            timekeeperRateAverageModel.setAverageRate(rs.getBigDecimal("average_rate"));
            timekeeperRateAverageModel.setMedianRate(rs.getBigDecimal("median_rate"));
            return timekeeperRateAverageModel;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** The DAO map timekeeper rate average, with deadlock retry. */
    private static final Object _lambda$13_aroundBody159$advice(final TimekeeperRateAverageRequest request, final ResultSet rs,
            final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspectInstance, final ProceedingJoinPoint joinPoint) {

        // Up to three attempts with a 250 ms pause after each deadlock; the same request is reused
        // on each attempt.
        int numAttempts = 0;
        do {
            try {
                ++numAttempts;
                final Object result = _lambda$13_aroundBody158(request, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) {
                    continue;
                }
                throw ex;
            }
        } while (true);
    }

    /** The DAO map timekeeper status. */
    private static final TimekeeperStatusDTO _lambda$14_aroundBody160(final ResultSet rs, final int rowNum, final JoinPoint point) {

        try {
            final TimekeeperStatusDTO timekeeper = new TimekeeperStatusDTO();
            // A NULL timekeeper_id becomes 0. The status is kept as the raw string here, not
            // converted to OfferedFeeStatus.
            timekeeper.setTimekeeperId(rs.getLong("timekeeper_id"));
            timekeeper.setStatus(rs.getString("status_id"));
            return timekeeper;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
