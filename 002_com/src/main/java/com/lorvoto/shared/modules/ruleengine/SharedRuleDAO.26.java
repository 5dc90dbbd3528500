/*
 * Supplies the per-row and per-item bodies that a rule data-access layer runs against JDBC results
 * and parameter lists. Row mappers read single columns (update and publish timestamps, external
 * IDs, a rule count) or build custom-field and section DTOs, collectors append row IDs or
 * named-parameter sets to a caller's list, and one check tests whether a rule condition carries an
 * id. Each body is paired with an advice method that calls it inside a deadlock retry loop, which
 * uses the DeadLockRetryHandler's logger and sleep. Data moves only through parameters: the
 * ResultSet row in, the mapped value or an appended list entry out.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean. Every member shown is static, so none of them reads or
 * changes instance state of the DAO.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO
{

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$20_aroundBody357$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        // Stays null until a body call returns. Only the break after a successful call leaves the
        // loop normally.
        Object result = null;
        // Counts attempts, not retries. It is already 1 during the first call, which is why the
        // limit check below fires when the third call fails.
        int number_of_retries = 0;
        do
        {
            // Incremented before the call so the catch block sees the number of the attempt that
            // just failed.
            number_of_retries++;
            try
            {
                // The ProceedingJoinPoint is handed to the body as its JoinPoint argument.
                result = _lambda$20_aroundBody356(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                // Every lost deadlock is logged at error level with its stack trace, even when a
                // later attempt succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before rethrowing. The worst case is three calls and 750 ms of sleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: call 1 fails, so the count is 1, and 1 > 2 is false, so it loops. Call 2
                // fails with count 2 and loops again. Call 3 fails with count 3, and the same
                // exception object propagates to the caller.
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        // True only when at least one deadlock came before the successful call, for example a
        // count of 2 after one failure.
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Exceptions other than DeadlockLoserDataAccessException are not caught in the loop and
        // leave on the first attempt.
        return result;
    }

    /**
     * Maps one row to its RULESUPDATEDDATE value. Under JDBC rules an SQL NULL comes back as a
     * null Timestamp.
     */
    private static final Timestamp _lambda$21_aroundBody358(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            return rs.getTimestamp("RULESUPDATEDDATE");
        } catch (Throwable undeclared$)
        {
            // Any Throwable, including a checked SQLException, goes to rethrow$ and its result is
            // thrown, so the method declares no checked exception.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$21_aroundBody359$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        // Same three-attempt budget as the other advice methods. The counter is local, so
        // concurrent rows never share retry state.
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Reruns the whole column read on each attempt. A read has no side effects, so
                // repeating it is harmless.
                result = _lambda$21_aroundBody358(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // At most two pauses of 250 ms precede a successful third call. A third failure
                // adds one more pause and then rethrows.
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        // The success message carries no row number or method name, so it cannot be told apart
        // from the other advice methods' messages.
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one row to its LASTPUBLISHED value. A row with no value yields null rather than an
     * exception.
     */
    private static final Timestamp _lambda$22_aroundBody360(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            return rs.getTimestamp("LASTPUBLISHED");
        } catch (Throwable undeclared$)
        {
            // Failures from the ResultSet are routed through rethrow$ just as in the other row
            // bodies.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$22_aroundBody361$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The boxed Timestamp is returned as Object. The caller relies on the runtime type
                // being Timestamp or null.
                result = _lambda$22_aroundBody360(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // After the third deadlock the caller receives the original exception, not a
                    // wrapped one.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one row to its EXTERNALID value. ResultSet.getLong returns 0 for SQL NULL, so a missing
     * id becomes 0L, never null, despite the boxed Long return type.
     */
    private static final Long _lambda$23_aroundBody362(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            return rs.getLong("EXTERNALID");
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$23_aroundBody363$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The result is the autoboxed Long from the body, stored as Object.
                result = _lambda$23_aroundBody362(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // The exception is rethrown only when three attempts are used up; earlier
                    // failures fall through to the next loop pass.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Collects IDs instead of mapping them: each row appends its ID column to the caller's list
     * and returns null. The list ends up in row order, and the value the mapper returns carries no
     * data.
     */
    private static final Object _lambda$24_aroundBody364(List list, ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            // getLong yields 0 for SQL NULL, so a NULL ID is appended as 0L.
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$24_aroundBody365$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // If a deadlock were thrown after the add, a retry would append the same ID again.
                // In the shown body nothing runs after the add.
                result = _lambda$24_aroundBody364(list, rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Always null here, because the body returns null; the list is the real output.
        return result;
    }

    /**
     * Turns a counted row into a yes/no answer: any rule_count above zero gives true. A count of
     * 0, or SQL NULL, which getInt reads as 0, gives false.
     */
    private static final Boolean _lambda$25_aroundBody366(ResultSet resultSet, int rowNum, JoinPoint point)
    {
        try
        {
            return resultSet.getInt("rule_count") > 0;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$25_aroundBody367$advice(ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The mapped Boolean is stored as Object. Callers need to cast it back.
                result = _lambda$25_aroundBody366(resultSet, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // Reached only on the third consecutive deadlock for this row.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Same ID collector as the other list-appending body: one Long per row, added to the caller's
     * list, with a null return.
     */
    private static final Object _lambda$26_aroundBody368(List list, ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$26_aroundBody369$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Passes the caller's list through unchanged, so every attempt appends to the same
                // list object.
                result = _lambda$26_aroundBody368(list, rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Null whenever the loop ends normally, since the body's value is always null.
        return result;
    }

    /**
     * Builds a CustomFieldDTO from one row. ATTRID, NAME and GUID are copied directly, and
     * SUB_TYPE is converted with CustomFieldType.fromString.
     */
    private static final CustomFieldDTO _lambda$27_aroundBody370(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            CustomFieldDTO customFieldDTO = new CustomFieldDTO();
            // getLong maps SQL NULL to 0, so a row without ATTRID gives an attrId of 0.
            customFieldDTO.setAttrId(rs.getLong("ATTRID"));
            customFieldDTO.setName(rs.getString("NAME"));
            customFieldDTO.setGuid(rs.getString("GUID"));
            // The type conversion is the only step that depends on column content beyond a plain
            // copy.
            customFieldDTO.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
            return customFieldDTO;
        } catch (Throwable undeclared$)
        {
            // A failure in any column read or in the type conversion abandons the whole DTO; no
            // partly filled object is returned.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$27_aroundBody371$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        // Holds the mapped CustomFieldDTO as Object; it is null only if no call succeeded, and in
        // that case the method throws instead of returning.
        Object mappedField = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // A fresh DTO is built on each attempt, so a failed attempt leaves no shared
                // object behind.
                mappedField = _lambda$27_aroundBody370(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        // Logged only once per row, after the successful attempt.
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return mappedField;
    }

    /**
     * Builds a CustomFieldSectionDTO from one row. The section's ID column is stored through
     * setAttrId, alongside GUID and NAME.
     */
    private static final CustomFieldSectionDTO _lambda$28_aroundBody372(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            CustomFieldSectionDTO customFieldSectionDTO = new CustomFieldSectionDTO();
            // A NULL ID reads as 0 because of getLong's SQL NULL rule.
            customFieldSectionDTO.setAttrId(rs.getLong("ID"));
            customFieldSectionDTO.setGuid(rs.getString("GUID"));
            customFieldSectionDTO.setName(rs.getString("NAME"));
            return customFieldSectionDTO;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$28_aroundBody373$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object mappedSection = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The mapped section DTO is returned as Object to whatever invoked the advice.
                mappedSection = _lambda$28_aroundBody372(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // Ends the loop by propagating the third deadlock exception.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return mappedSection;
    }

    /**
     * Builds one named-parameter set with ruleId, clientId and eventId taken from the rule and the
     * event, and appends it to the caller's list. The list can then serve as a batch of parameter
     * sources, one per event.
     */
    private static final void _lambda$29_aroundBody374(List list, RuleDTO ruleDTO, EventType event, JoinPoint point)
    {
        // There is no catch block, because none of these calls throws a checked exception.
        list.add(new MapSqlParameterSource()
                .addValue("ruleId", ruleDTO.getId())
                .addValue("clientId", ruleDTO.getLhClientId())
                .addValue("eventId", event.getEventType()));
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$29_aroundBody375$advice(List list, RuleDTO ruleDTO, EventType event,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The void body's effect is only the list append; result is never assigned.
                _lambda$29_aroundBody374(list, ruleDTO, event, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Always null when the loop finishes normally.
        return result;
    }

    /**
     * Same as the EventType version, except the event id is supplied as a String and stored as
     * given.
     */
    private static final void _lambda$32_aroundBody376(List list, RuleDTO ruleDTO, String event, JoinPoint point)
    {
        list.add(new MapSqlParameterSource()
                .addValue("ruleId", ruleDTO.getId())
                .addValue("clientId", ruleDTO.getLhClientId())
                .addValue("eventId", event));
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$32_aroundBody377$advice(List list, RuleDTO ruleDTO, String event,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Each successful call appends exactly one MapSqlParameterSource to the list.
                _lambda$32_aroundBody376(list, ruleDTO, event, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // A third deadlock propagates, leaving any entries already appended by earlier
                    // calls in the list.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * True when the condition already carries an id, false when getId() is null.
     */
    private static final boolean _lambda$33_aroundBody378(RuleConditionDTO ruleConditionDTO, JoinPoint point)
    {
        return (ruleConditionDTO.getId() != null);
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$33_aroundBody379$advice(RuleConditionDTO ruleConditionDTO,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Conversions.booleanObject boxes the primitive result so it fits the Object
                // return of the advice.
                result = Conversions.booleanObject(_lambda$33_aroundBody378(ruleConditionDTO, joinPoint));
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // A Boolean on normal exit; a deadlock on all three attempts throws instead.
        return result;
    }

    /**
     * Returns its argument unchanged, so the same object reference the caller passed in comes
     * back.
     */
    private static final RuleConditionDTO _lambda$35_aroundBody380(RuleConditionDTO ruleConditionDTO, JoinPoint point)
    {
        return ruleConditionDTO;
    }

}
