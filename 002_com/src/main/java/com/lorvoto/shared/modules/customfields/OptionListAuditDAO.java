/*
 * Writes one row into dbo.V_CDOPTIONLIST_AUD for each option list revision it is given.
 * insertOptionListAudit builds an execution join point and hands control to a retry loop. The loop
 * calls the insert body again until it succeeds or a third deadlock occurs. The body binds DTO
 * fields to named parameters and runs the update between SqlLogger's initializeSqlInfo and
 * logAfter calls. Both join points reuse static parts that are set once in the class initializer,
 * so they exist before any insert can run.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.ruleengine.RevType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class OptionListAuditDAO extends BaseDAO {
    /**
     * Static descriptions of the update call and of insertOptionListAudit, filled by
     * initJoinPoints; makeJP pairs them with the live target and arguments on every call.
     */
    private static JoinPoint.StaticPart updateCallPart;
    private static JoinPoint.StaticPart insertExecutionPart;

    static {
        initJoinPoints();
    }

    /**
     * The join point built here is passed to the retry loop twice, once as a JoinPoint and once
     * cast to ProceedingJoinPoint, and the retry handler is the aspect's singleton.
     */
    public void insertOptionListAudit(SecurityContext user, OptionListDTO optionList, Long revisionId, RevType revType) {
        JoinPoint joinPoint = Factory.makeJP(insertExecutionPart, this, this,
                new Object[] {user, optionList, revisionId, revType});
        insertOptionListAuditWithRetry(user, optionList, revisionId, revType, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void insertOptionListAuditBody(SecurityContext user, OptionListDTO optionList, Long revisionId,
            RevType revType, JoinPoint joinPoint) {
        String sql = "INSERT INTO dbo.V_CDOPTIONLIST_AUD (\n" +
                "    CLIENT_ID, ID, REV, REVTYPE, GUID, ACTIVE_OR_NULL, DESCRIPTION, LABEL,\n" +
                "    LEGACY, LISTTYPE, NAME, STANDARD, SUPPORTSSEQUENCE, SUPPORTSVALUE, CONFIGID, CHILDTOGGLE\n" +
                ")\n" +
                "VALUES (\n" +
                "    :clientId, :id, :rev, :revType, :guid, :activeOrNull, :description, :label,\n" +
                "    :legacy, :listType, :name, :standard, :supportsSequence, :supportsValue, :configId, :childToggle\n" +
                ")\n";
        // activeOrNull is 1 for an active list and null otherwise, never 0; legacy and standard
        // are fixed at 0 and childToggle at null. listType and configId fall back to null when the
        // type or the publish state is missing, so a DTO with a null publishState still inserts.
        MapSqlParameterSource paramSource = new MapSqlParameterSource()
                .addValue("clientId", getLHClientId(user.getCurrentClientId()))
                .addValue("id", optionList.getOptionListId())
                .addValue("rev", revisionId)
                .addValue("revType", revType.getRevType())
                .addValue("guid", optionList.getGuid())
                .addValue("activeOrNull", optionList.isActive() ? 1 : null)
                .addValue("description", optionList.getDescription())
                .addValue("label", optionList.getLabel())
                .addValue("legacy", 0)
                .addValue("listType", optionList.getOptionListType() != null? optionList.getOptionListType().name() : null)
                .addValue("name", optionList.getName())
                .addValue("standard", 0)
                .addValue("supportsSequence", optionList.isSupportsSequence())
                .addValue("supportsValue", optionList.isSupportsValue())
                .addValue("configId", optionList.getPublishState() != null ? optionList.getPublishState().getConfigId() : null)
                .addValue("childToggle", null);

        ReadWriteJdbcTemplate template = jdbcTemplate;
        // SQL logging advice around the update call
        JoinPoint updateJoinPoint = Factory.makeJP(updateCallPart, this, template, sql, paramSource);
        // initializeSqlInfo must run before update, and the finally makes logAfter run even when
        // update throws, for example on a deadlock that the retry loop then catches; every retry
        // builds a fresh updateJoinPoint.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updateJoinPoint);
            template.update(sql, paramSource);
        } finally {
            SqlLogger.aspectOf().logAfter(updateJoinPoint);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock
    private void insertOptionListAuditWithRetry(SecurityContext user, OptionListDTO optionList, Long revisionId,
            RevType revType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Trace: a deadlock on attempts 1 and 2 followed by success on attempt 3 logs two errors,
        // sleeps 500 ms in all and logs "Retry was successful". A third deadlock still sleeps
        // before it is rethrown, for 750 ms in total.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertOptionListAuditBody(user, optionList, revisionId, revType, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return;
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

    /**
     * Must run before any insert, and the static block guarantees that at class load. Each static
     * part records the member name, the declaring type, the parameter types and names, the
     * declared exceptions and the return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OptionListAuditDAO.java", OptionListAuditDAO.class);
        updateCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource",
                        "org.springframework.dao.DataAccessException", "int"), 42);
        insertExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOptionListAudit",
                        "com.lorvoto.shared.modules.customfields.OptionListAuditDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.OptionListDTO:java.lang.Long:com.lorvoto.shared.modules.ruleengine.RevType",
                        "user:optionList:revisionId:revType", "", "void"), 12);
    }
}
