package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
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
 * Repository for matter reserve and indemnity payment data. Each query body is paired with an
 * advice method that retries it when the database reports a deadlock, and every query call is
 * bracketed by SqlLogger.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {
    /**
     * Static join point descriptors, one per query call or row-mapping site. They are passed to
     * Factory.makeJP, so they must be set before any query method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;

    /**
     * Deadlock retry around deleteReserve: up to three attempts, pausing 250 ms after each deadlock.
     */
    private static final Object deleteReserve_aroundBody27$advice(SharedMatterReserveDAO self, Long matterReserveId,
            Long clientId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Attempts count from 1. Only DeadlockLoserDataAccessException is retried; any other
        // exception leaves the loop at once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteReserve_aroundBody26(self, matterReserveId, clientId, userId, joinPoint);
                // deleteReserve returns nothing, so a successful attempt yields null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause happens before the attempt check, so the third failure also waits 250
                // ms before rethrowing. At most three calls are made, with up to 750 ms of waiting
                // in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Attempts 1 and 2 loop again; the third deadlock is rethrown unchanged to the
                // caller.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Indemnity Payment management
     */
    private static final Long updateIndemnityPayment_aroundBody28(SharedMatterReserveDAO self,
            IndemnityPaymentDTO paymentDetails, long clientId, long userId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matterReservePaymentId", paymentDetails.getPaymentId())
                .addValue("matterReserveId", paymentDetails.getMatterReserveId())
                .addValue("paymentAmount", paymentDetails.getPaymentAmount())
                .addValue("transactionNumber", paymentDetails.getTransactionNumber())
                .addValue("paymentDate", paymentDetails.getPaymentDate())
                .addValue("payeeName", paymentDetails.getPayeeName())
                .addValue("streetAddress", paymentDetails.getStreetAddress())
                .addValue("city", paymentDetails.getCity())
                .addValue("stateId", paymentDetails.getStateId())
                .addValue("postalCode", paymentDetails.getPostalCode())
                .addValue("statusId", MatterReserveStatus.INDEMNITY_PAYMENT_ACTIVE.getStatusId())
                .addValue("indemnityPaymentComment", paymentDetails.getIndemnityPaymentComment())
                .addValue("clientId", clientId)
                .addValue("userId", userId);

        // Each result row is mapped through its own retry advice, with a join point built from the
        // ResultSet and the row number.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_107, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$13_aroundBody125$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        // Placeholders are bound by name. Their order in this string, not the addValue order, is
        // the argument order the procedure receives.
        String sql = "b_indemnity_payment_upd :matterReservePaymentId, :matterReserveId, :paymentAmount, :transactionNumber, :paymentDate, :payeeName, :streetAddress, :city, :stateId, :postalCode, :statusId, :indemnityPaymentComment, :clientId, :userId";
        // The logger receives the same sql, parameters and mapper as the query. Changing one
        // without the other makes the log disagree with what actually ran.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_27, self, template, new Object[] { sql, paramMap, rowMapper });
        Object result;
        try {
            // Start info is recorded inside the try, so logAfter in the finally block runs even if
            // the query or the setup throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The mapper returns a Long, so this cast holds for whatever single value the query
        // produces.
        return (Long) result;
    }

    private static final Object updateIndemnityPayment_aroundBody29$advice(SharedMatterReserveDAO self,
            IndemnityPaymentDTO paymentDetails, long clientId, long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the other advice methods: up to three attempts, 250 ms after each
        // deadlock, rethrow after the third.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateIndemnityPayment_aroundBody28(self, paymentDetails, clientId, userId,
                        joinPoint);
                // The success message is logged only when an earlier attempt deadlocked.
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
     * Lists the indemnity payments of one reserve for one client. The list is whatever rows the
     * procedure returns, in its order.
     */
    private static final List getIndemnityPaymentList_aroundBody30(SharedMatterReserveDAO self,
            Long matterReserveId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> self._lambda$14(rs, rowNum);

        String sql = "b_matter_reserve_indemnity_payment_list :matterReserveId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_29, self, template, new Object[] { sql, paramMap, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getIndemnityPaymentList_aroundBody31$advice(SharedMatterReserveDAO self,
            Long matterReserveId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPaymentList_aroundBody30(self, matterReserveId, clientId, joinPoint);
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
     * Reads one indemnity payment by id, scoped to the client.
     */
    private static final IndemnityPaymentDTO getIndemnityPayment_aroundBody32(SharedMatterReserveDAO self,
            Long matterReservePaymentId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matterReservePaymentId", matterReservePaymentId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> self._lambda$15(rs, rowNum);

        String sql = "b_matter_reserve_indemnity_payment_get :matterReservePaymentId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_31, self, template, new Object[] { sql, paramMap, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (IndemnityPaymentDTO) result;
    }

    private static final Object getIndemnityPayment_aroundBody33$advice(SharedMatterReserveDAO self,
            Long matterReservePaymentId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPayment_aroundBody32(self, matterReservePaymentId, clientId, joinPoint);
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
     * The matterId argument comes first in the call even though indemnityPaymentId is added to the
     * map first.
     */
    private static final List getIndemnityPaymentHistory_aroundBody34(SharedMatterReserveDAO self, Long matterId,
            Long indemnityPaymentId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("indemnityPaymentId", indemnityPaymentId)
                .addValue("matterId", matterId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_110, null, null, rs, Conversions.intObject(rowNum));
            return (IndemnityPaymentHistoryDTO) _lambda$16_aroundBody131$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        String sql = "b_indemnity_payment_history_list :matterId, :indemnityPaymentId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_33, self, template, new Object[] { sql, paramMap, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getIndemnityPaymentHistory_aroundBody35$advice(SharedMatterReserveDAO self,
            Long matterId, Long indemnityPaymentId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPaymentHistory_aroundBody34(self, matterId, indemnityPaymentId,
                        clientId, joinPoint);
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
     * Reserve recovery history for one matter and recovery, scoped to the client.
     */
    private static final List getReserveRecoveryHistory_aroundBody36(SharedMatterReserveDAO self, Long matterId,
            Long recoveryId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        // These parameter names are snake_case and must stay identical to the placeholders in the
        // SQL string, or binding fails.
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matter_reserve_recovery_id", recoveryId)
                .addValue("matter_id", matterId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_111, null, null, rs, Conversions.intObject(rowNum));
            return (ReserveRecoveryHistoryDTO) _lambda$17_aroundBody133$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // matter_id is passed before matter_reserve_recovery_id, the reverse of the order it is
        // added to the map.
        String sql = "b_reserve_recovery_history_list :matter_id, :matter_reserve_recovery_id, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_35, self, template, new Object[] { sql, paramMap, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getReserveRecoveryHistory_aroundBody37$advice(SharedMatterReserveDAO self,
            Long matterId, Long recoveryId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getReserveRecoveryHistory_aroundBody36(self, matterId, recoveryId, clientId,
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

    /**
     * Builds a details DTO from the current ResultSet row. It does not advance the cursor.
     */
    private static final MatterReserveDetailsDTO getMatterReserveDetailsDTO_aroundBody38(SharedMatterReserveDAO self,
            ResultSet rs, JoinPoint point) {
        try {
            MatterReserveDetailsDTO matterReserve = new MatterReserveDetailsDTO();
            // getLong returns 0 for SQL NULL, so a missing id arrives as 0 rather than null. The
            // same applies to the reserve and contact ids below.
            matterReserve.setMatterId(rs.getLong("matter_id"));
            matterReserve.setClientMatterId(rs.getString("client_matter_id"));
            matterReserve.setMatterTitle(rs.getString("matter_title"));
            matterReserve.setMatterReserveId(rs.getLong("matter_reserve_id"));
            matterReserve.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
            matterReserve.setOriginalAmount(rs.getBigDecimal("original_amount"));
            matterReserve.setCurrencyId(rs.getString("currency_id"));
            matterReserve.setCurrentAmount(rs.getBigDecimal("current_amount"));
            matterReserve.setActualAmount(rs.getBigDecimal("actual_amount"));
            // Remaining is derived, not read: current 1000.00 minus actual 250.00 gives 750.00.
            // When actual exceeds current the result is negative.
            matterReserve.setRemainingAmount(matterReserve.getCurrentAmount().subtract(matterReserve.getActualAmount()));
            matterReserve.setReserveContact(rs.getString("reserve_contact").trim());
            matterReserve.setReserveContactId(rs.getLong("reserve_contact_id"));
            // Avoid dividing by zero
            if (BigDecimal.ZERO.compareTo(matterReserve.getCurrentAmount()) != 0) {
                // compareTo is used instead of equals, so 0.00 also counts as zero. Scale 6 with
                // HALF_UP gives 250/1000 = 0.250000 and 2/3 = 0.666667. The value is a fraction,
                // not multiplied by 100. When current is zero the percentage is left unset.
                matterReserve.setPercentage(matterReserve.getActualAmount().divide(matterReserve.getCurrentAmount(), 6, RoundingMode.HALF_UP));
            }
            matterReserve.setMatterReserveGuid(rs.getString("matter_reserve_guid"));
            // getBoolean reads SQL NULL as false.
            matterReserve.setIncludeHistoricalSpend(rs.getBoolean("historical_amount_ind"));
            matterReserve.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
            matterReserve.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            return matterReserve;
        } catch (Throwable undeclared) {
            // Any Throwable, including SQLException from the getters, is passed to rethrow$, and
            // whatever it returns is thrown, so no failure in the mapping is swallowed.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The mapping is wrapped in the same deadlock retry as the queries. A retry calls the mapping
     * again on the same ResultSet row.
     */
    private static final Object getMatterReserveDetailsDTO_aroundBody39$advice(SharedMatterReserveDAO self,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveDetailsDTO_aroundBody38(self, rs, joinPoint);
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
