/*
 * Runs budget-related database calls through a shared JDBC template, with each operation split
 * into a body method and a retry wrapper that repeats the body when it loses a deadlock. A body
 * method binds its arguments into a MapSqlParameterSource, builds an AspectJ JoinPoint for the SQL
 * call and brackets the template call with SqlLogger's initializeSqlInfo and logAfter. Its wrapper
 * calls the body, sleeps 250 ms between deadlock failures and stops after three calls. The only
 * shared state is the DAO's jdbcTemplate and log and the static join point parts.
 * getBudgetTemplateDTO instead copies the current row of a ResultSet into a BudgetTemplateDTO.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.LifeOfMatterOption;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Each static part describes one SQL call site and is passed to Factory.makeJP; in the code
     * shown, 123 serves deleteBudget, 125 the period detail amount update, 127 the original amount
     * update, 130 the life-of-matter update and 132 getEntityId.
     */
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_132;

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object getBillingCodeList_aroundBody125$advice(SharedBudgetDAO dao, Long anchorId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts calls made so far; it is raised before each call, so the first call runs with
        // numAttempts equal to 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body runs unchanged on every pass, so a retry repeats the whole statement
                // with the same anchorId.
                Object result = getBillingCodeList_aroundBody124(dao, anchorId, joinPoint);
                // The success message is logged only when an earlier pass failed, that is, when
                // success comes on the second or third call.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the limit check, so the final failure also waits; three
                // failed calls give 250 + 250 + 250 = 750 ms of sleep before the exception is
                // thrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // After call 1 or 2 fails the loop runs again; after call 3 fails numAttempts is 3
                // and the latest deadlock exception is thrown to the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Deletes one budget by id with a single update and returns nothing; the rows it touches
     * depend on the database procedure.
     */
    private static final void deleteBudget_aroundBody126(SharedBudgetDAO dao, Long budgetId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The key "budgetId" must match the :budgetId placeholder in the SQL text, because the
        // template binds named placeholders by key.
        MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
        String sql = "b_budget_delete :budgetId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point carries the DAO as this, the template as target and the SQL plus
        // parameters as arguments, which is what SqlLogger receives.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_123, dao, template, sql, paramSource);
        try {
            // Logging is set up before the update runs, and logAfter in the finally block runs
            // whether the update succeeds or throws, so every start is matched by an end.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, paramSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object deleteBudget_aroundBody127$advice(SharedBudgetDAO dao, Long budgetId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is void, so a successful pass has nothing to return.
                deleteBudget_aroundBody126(dao, budgetId, joinPoint);
                // The wrapper returns null for void operations to satisfy its Object return type.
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
                // As with the other wrappers, a persistent deadlock yields three calls to the body
                // and three 250 ms sleeps before the exception reaches the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Sets the amount of one period detail row together with its fiscal year event, logging the
     * three inputs before the call and again if it fails.
     */
    private static final void updateBudgetEntityPeriodDetailAmount_aroundBody128(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId,
            JoinPoint point) {
        // Logged before the template is touched, so the values show up even when the update then
        // fails.
        dao.log.info("Updating budget period detail amount with budgetEntityFiscalYearPeriodDetailId: {}, currentAmount: {}, budgetEntityFiscalYearEventId: {}",
                new Object[]{budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId});
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // All three keys must match the three placeholders in the SQL text below by name;
            // their order in the source does not matter, only their spelling.
            MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetEntityFiscalYearPeriodDetailId", budgetEntityFiscalYearPeriodDetailId)
                    .addValue("currentAmount", currentAmount)
                    .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);

            String sql = "b_bud_ent_per_det_amt_upd :budgetEntityFiscalYearPeriodDetailId, :currentAmount, :budgetEntityFiscalYearEventId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_125, dao, template, sql, paramSource);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                // As in the other bodies, SqlLogger's logAfter runs in the finally block before
                // any exception leaves this inner try.
                template.update(sql, paramSource);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            return;
        } catch (Exception ex) {
            dao.log.info("Unexpected error occurred while updating budget period detail amount. Parameters: budgetEntityFiscalYearPeriodDetailId={}, currentAmount={}, budgetEntityFiscalYearEventId={}",
                    new Object[]{budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId, ex});
            throw ex;
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object updateBudgetEntityPeriodDetailAmount_aroundBody129$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry resends the same detail id, amount and event id, so a repeated call
                // writes the same values again.
                updateBudgetEntityPeriodDetailAmount_aroundBody128(dao, budgetEntityFiscalYearPeriodDetailId,
                        currentAmount, budgetEntityFiscalYearEventId, joinPoint);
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

    /**
     * Runs a procedure call that takes the event, period and detail ids and reads a single Long
     * back through queryForObject, mapping the row with the DAO's _lambda$44.
     */
    private static final Long updateOriginalBudgetAmount_aroundBody130(SharedBudgetDAO dao,
            Long budgetEntFyPeriodEventId, Long budgetEntityFyPeriodId, Long budgetEntityPdDetailId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetEntFyPeriodEventId", budgetEntFyPeriodEventId)
                .addValue("budgetEntityFyPeriodId", budgetEntityFyPeriodId)
                .addValue("budgetEntityPdDetailId", budgetEntityPdDetailId);
        // The mapper only forwards each row and its index to _lambda$44; the value it yields is
        // cast to Long on return.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$44(rs, rowNum);
        MapSqlParameterSource queryParams = paramSource;
        String sql = "b_budget_detail_orig_upd :budgetEntFyPeriodEventId, :budgetEntityFyPeriodId, :budgetEntityPdDetailId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_127;
        // The argument array holds sql, parameters and mapper in the same order as the
        // queryForObject call, so the logged join point shows the real call arguments.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            result = template.queryForObject(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // The Object from queryForObject is cast to Long here; the wrapper then hands it back as
        // Object.
        return (Long) result;
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object updateOriginalBudgetAmount_aroundBody131$advice(SharedBudgetDAO dao,
            Long budgetEntFyPeriodEventId, Long budgetEntityFyPeriodId, Long budgetEntityPdDetailId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry runs the whole query again, so the value returned is the one from the
                // last successful call.
                Object result = updateOriginalBudgetAmount_aroundBody130(dao, budgetEntFyPeriodEventId,
                        budgetEntityFyPeriodId, budgetEntityPdDetailId, joinPoint);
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

    /**
     * Copies the columns of the current ResultSet row into a new BudgetTemplateDTO; it never moves
     * the cursor, so the caller must position rs first.
     */
    private static final BudgetTemplateDTO getBudgetTemplateDTO_aroundBody132(SharedBudgetDAO dao,
            ResultSet rs, JoinPoint point) {
        try {
            BudgetTemplateDTO budgetTemplateDTO = new BudgetTemplateDTO();

            budgetTemplateDTO.setGuid(rs.getString("budget_template_guid"));
            // JDBC getLong returns 0 for SQL NULL, so a missing template id becomes 0 rather than
            // null.
            budgetTemplateDTO.setId(rs.getLong("budget_template_id"));

            EntityDTO ownerEntity = new EntityDTO();
            // The owner is built as its own EntityDTO from id and type columns and then attached,
            // so the template always has a non-null owner object.
            ownerEntity.setEntityId(rs.getLong("owner_entity_id"));
            ownerEntity.setEntityType(EntityType.fromString(rs.getString("owner_entity_type")));
            budgetTemplateDTO.setOwnerEntity(ownerEntity);

            budgetTemplateDTO.setName(rs.getString("name"));
            budgetTemplateDTO.setDescription(rs.getString("description"));
            budgetTemplateDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetTemplateDTO.setStatusDate(rs.getDate("status_dt"));
            budgetTemplateDTO.setDefaultTemplate(BooleanUtil.fromString(rs.getString("default_ind")));
            budgetTemplateDTO.setContactRole(RoleType.fromString(rs.getString("contact_role")));
            budgetTemplateDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetTemplateDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
            budgetTemplateDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
            budgetTemplateDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
            // The three char flags go through the DAO's getBooleanFromCharFlag, while default_ind
            // uses BooleanUtil.fromString, so the two kinds of column are parsed by different
            // helpers.
            budgetTemplateDTO.setBudgetExceeded(dao.getBooleanFromCharFlag(rs.getString("budget_exceeded")));
            budgetTemplateDTO.setThresholdExceeded(dao.getBooleanFromCharFlag(rs.getString("threshold_exceeded")));
            budgetTemplateDTO.setThresholdPercentage1(rs.getBigDecimal("threshold_pcnt_1"));
            budgetTemplateDTO.setThresholdPercentage2(rs.getBigDecimal("threshold_pcnt_2"));
            budgetTemplateDTO.setThresholdPercentage3(rs.getBigDecimal("threshold_pcnt_3"));
            budgetTemplateDTO.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            budgetTemplateDTO.setLifeOfMatterAmount(rs.getBigDecimal("lom_amount"));
            budgetTemplateDTO.setCurrencyId(rs.getString("currency_id"));
            // second_approver_id goes through the DAO's getLong helper, which receives the
            // ResultSet and column label, unlike the direct rs.getLong calls for the ids above.
            budgetTemplateDTO.setSecondApproverId(dao.getLong(rs, "second_approver_id"));
            // JDBC getBoolean returns false for SQL NULL, so a missing indicator reads as false.
            budgetTemplateDTO.setRequestBudgetFromLawFirmOffices(rs.getBoolean("request_budget_ind"));
            budgetTemplateDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
            budgetTemplateDTO.setNotifyAmounts(dao.getBooleanFromCharFlag(rs.getString("notify_amounts")));

            return budgetTemplateDTO;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked SQLException from a getter, is passed to rethrow$
            // and whatever it returns is thrown.
            throw rethrow$(thrown);
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object getBudgetTemplateDTO_aroundBody133$advice(SharedBudgetDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass rebuilds the DTO from the same current row, because the body only
                // reads rs and never advances it.
                Object result = getBudgetTemplateDTO_aroundBody132(dao, rs, joinPoint);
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

    /**
     * Runs one update for a budget entity fiscal year id and returns nothing.
     */
    private static final void updateLifeOfMatterAmount_aroundBody134(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId);
        String sql = "b_budget_lom_orig_upd :budgetEntityFiscalYearId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_130, dao, template, sql, paramSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // Like the other write bodies, this uses update and ignores its return value.
            template.update(sql, paramSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object updateLifeOfMatterAmount_aroundBody135$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reissues the same update with the same fiscal year id.
                updateLifeOfMatterAmount_aroundBody134(dao, budgetEntityFiscalYearId, joinPoint);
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

    /**
     * Looks up a Long for one matterFsVendorId with queryForObject, mapping the row with the DAO's
     * _lambda$45.
     */
    private static final Long getEntityId_aroundBody136(SharedBudgetDAO dao, Long matterFsVendorId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("matterFsVendorId", matterFsVendorId);
        // As in updateOriginalBudgetAmount, the mapper forwards each row to a DAO lambda and its
        // value is cast to Long on return.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$45(rs, rowNum);
        MapSqlParameterSource queryParams = paramSource;
        String sql = "b_mfv_get :matterFsVendorId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_132;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The query runs inside the try so that logAfter runs even when queryForObject throws.
            result = template.queryForObject(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (Long) result;
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object getEntityId_aroundBody137$advice(SharedBudgetDAO dao, Long matterFsVendorId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The looked-up value is passed back as Object; a deadlock on the read is retried
                // just like the writes.
                Object result = getEntityId_aroundBody136(dao, matterFsVendorId, joinPoint);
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
