/*
 * Maps JDBC result rows into a rule's fields, conditions, condition values, page modes, events and
 * option values, and checks whether a client has an event-based rule. Each operation is split in
 * two: a body method reads the rows, and an AspectJ around-advice method calls that body inside
 * DeadLockRetryHandler's retry loop, so a DeadlockLoserDataAccessException reruns the body after a
 * 250 ms pause. The populate bodies all write into the RuleDTO passed in. populateRule fills its
 * scalar fields and populateConditions adds condition objects. The value and page-mode passes look
 * those conditions up by id, so conditions have to be loaded before those passes. Checked
 * exceptions from ResultSet access are caught as Throwable and passed through rethrow$.
 */
package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.sql.ResultSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean; the jdbcTemplate it queries is not declared here and
 * comes from its superclass chain.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {
    /**
     * Static join point descriptor used to build the join point for the queryForObject call in
     * hasEventBasedRule, which SqlLogger receives.
     */
    private static JoinPoint.StaticPart ajc$tjp_127;
    /**
     * Static join point descriptor for the row-mapping lambda in hasEventBasedRule; each mapped
     * row gets its own join point built from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_261;

    // Runs the body, retrying after a short pause when the database reports a deadlock (at most three attempts).
    private static final Object populateConditionOptions_aroundBody159$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Trace: attempt 1 deadlocks, logs, sleeps 250 ms and loops because 1 > 2 is false;
        // attempt 2 does the same; attempt 3 sleeps and then rethrows because 3 > 2, so a call
        // that never succeeds waits 750 ms in total before failing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only a DeadlockLoserDataAccessException reaches the catch below; any other
                // exception leaves the loop at once without a retry.
                populateConditionOptions_aroundBody158(dao, r, rs, joinPoint);
                // The body returns nothing, so the advice hands back null as its result.
                Object result = null;
                if (numAttempts > 1) {
                    // The success message is logged only when an earlier attempt failed, so a
                    // first-try success logs nothing.
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the final failing attempt waits
                // 250 ms before the exception goes out.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // Rethrows the exception object from the last attempt, so callers see the
                    // original deadlock error and not a wrapper.
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds one option from the row the cursor already points at; it never calls next, so the
     * caller moves the cursor and decides how many rows are read.
     */
    private static final OptionValueDTO getOptionValue_aroundBody160(SharedRuleDAO dao, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            OptionValueDTO option = new OptionValueDTO();

            option.setId(rs.getLong("OPTIONVALUEID"));
            option.setGuid(rs.getString("GUID"));
            option.setDefaultLabel(rs.getString("DEFAULTLABEL"));
            option.setValue(rs.getString("VALUE"));
            option.setPartnerId(rs.getLong("PARTNERID"));
            return option;
        } catch (Throwable thrown) {
            // SQLExceptions and any other failure, such as a missing column, go through rethrow$
            // instead of being declared on the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop as the other advice methods, but here the body's OptionValueDTO is the value
     * returned instead of null.
     */
    private static final Object getOptionValue_aroundBody161$advice(SharedRuleDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionValue_aroundBody160(dao, rs, joinPoint);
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
     * Reads every remaining row and attaches its page mode to the condition whose id is in
     * CONDITIONID; several rows for the same condition add several modes.
     */
    private static final void populateConditionPageModes_aroundBody162(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            while (rs.next()) {
                // The condition is looked up on the rule, not created, and conditions are only
                // added to a rule in populateConditions here, so that pass is expected to run
                // first.
                RuleConditionDTO ruleCondition = r.getCondition(rs.getLong("CONDITIONID"));
                // PageMode.valueOf needs the exact constant name: an unknown name throws
                // IllegalArgumentException and a null column throws NullPointerException. Either
                // way the error leaves through rethrow$, with earlier rows already applied.
                ruleCondition.addPageMode(PageMode.valueOf(rs.getString("PAGEMODE")));

            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry wrapper for the page-mode pass; it returns null on success because the body is void.
     */
    private static final Object populateConditionPageModes_aroundBody163$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditionPageModes_aroundBody162(dao, r, rs, joinPoint);
                Object result = null;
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
     * Adds the GUID column of each row to the value list of the condition named by CONDITIONID, in
     * result-set order.
     */
    private static final void populateConditionGuidValues_aroundBody164(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            while (rs.next()) {
                RuleConditionDTO ruleCondition = r.getCondition(rs.getLong("CONDITIONID"));

                // GUID is read here as a condition value, unlike populateConditions, which stores
                // CONDITION_GUID as the condition's own guid.
                ruleCondition.addGuidValue(rs.getString("GUID"));
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateConditionGuidValues_aroundBody165$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditionGuidValues_aroundBody164(dao, r, rs, joinPoint);
                Object result = null;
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
     * Same shape as the GUID pass, but it reads the VALUE column into each condition's string
     * values.
     */
    private static final void populateConditionStringValues_aroundBody166(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            while (rs.next()) {
                RuleConditionDTO ruleCondition = r.getCondition(rs.getLong("CONDITIONID"));

                ruleCondition.addStringValue(rs.getString("VALUE"));
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateConditionStringValues_aroundBody167$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditionStringValues_aroundBody166(dao, r, rs, joinPoint);
                Object result = null;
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
     * Creates one RuleConditionDTO per row and appends it to the rule's condition list; each row
     * also carries custom-field columns, which are used when the condition targets an attribute.
     */
    private static final void populateConditions_aroundBody168(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {


            while (rs.next()) {
                RuleConditionDTO ruleCondition = new RuleConditionDTO();
                ruleCondition.setId(rs.getLong("ID"));
                // ATTR_ID goes through the inherited getLong helper. The null test on its result
                // below decides whether a field condition is built.
                ruleCondition.setAttributeId(dao.getLong(rs, "ATTR_ID"));
                ruleCondition.setConditionData(rs.getString("CONDITION_DATA"));
                ruleCondition.setGuid(rs.getString("CONDITION_GUID"));
                // RuleOperator.valueOf demands an exact constant name, so a null or unknown
                // OPERATOR aborts the whole pass.
                ruleCondition.setOperator(RuleOperator.valueOf(rs.getString("OPERATOR")));
                // getDate yields a java.sql.Date, so only the date part of the column is kept.
                ruleCondition.setDateTime(rs.getDate("DATETIME"));
                ruleCondition.setDateType(rs.getString("DATETYPE"));

                // Null and empty DATETYPE both become an empty string, so the switch never sees
                // null; a switch on a null String would throw NullPointerException.
                String dateTypeValue = (ruleCondition.getDateType() != null && !ruleCondition.getDateType().isEmpty()) ? ruleCondition.getDateType() : "";

                // A recognised date type alone fixes the condition type, and CONDITIONTYPE is then
                // ignored. For example, DATETYPE CLOSED gives MATTER_CLOSE_DATE whatever
                // CONDITIONTYPE holds, while an empty DATETYPE falls to the default and maps
                // CONDITIONTYPE through fromDbValue.
                switch (dateTypeValue) {
                    case "CLOSED":
                        ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CLOSE_DATE);
                        break;
                    case "ASSIGNED":
                        ruleCondition.setRuleConditionType(RuleConditionType.MATTER_ASSIGN_DATE);
                        break;
                    case "CREATION":
                        ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CREATE_DATE);
                        break;
                    default:
                        ruleCondition.setRuleConditionType(RuleConditionType.fromDbValue(rs.getString("CONDITIONTYPE")));
                }
                // Only INTAKE_ASSIGNED conditions hand the current row to
                // populateConditionParameters, which receives the rule and not this condition.
                if (RuleConditionType.INTAKE_ASSIGNED.equals(ruleCondition.getRuleConditionType())) {
                    dao.populateConditionParameters(r, rs);
                }

                // The condition is added before its field condition is set; because the list holds
                // the same object, the later setFieldCondition is still visible through the rule.
                r.getRuleConditions().add(ruleCondition);


                // A field condition is built only when an attribute id was read, so for conditions
                // without ATTR_ID the NAME, GUID, DATATYPE, SUB_TYPE and PARTNERID columns are
                // never read.
                if (ruleCondition.getAttributeId() != null) {

                    CustomFieldDTO cf = new CustomFieldDTO();

                    cf.setAttrId(rs.getLong("ATTR_ID"));
                    cf.setName(rs.getString("NAME"));
                    cf.setGuid(rs.getString("GUID"));
                    // DATATYPE must match a CustomDataType constant name exactly, while SUB_TYPE
                    // is converted through CustomFieldType.fromString.
                    cf.setDataType(CustomDataType.valueOf(rs.getString("DATATYPE")));
                    cf.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
                    cf.setPartnerId(rs.getLong("PARTNERID"));

                    ruleCondition.setFieldCondition(cf);
                }
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry wrapper for the condition pass; like the other void wrappers it returns null after the
     * body completes.
     */
    private static final Object populateConditions_aroundBody169$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditions_aroundBody168(dao, r, rs, joinPoint);
                Object result = null;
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
     * Fills the rule's own fields from the first row only; an empty result leaves the RuleDTO
     * untouched, and any further rows are ignored.
     */
    private static final void populateRule_aroundBody170(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {


            if (rs.next()) {
                r.setId(rs.getLong("ID"));
                r.setDirty(rs.getBoolean("DIRTY"));
                r.setGuid(rs.getString("GUID"));
                r.setName(rs.getString("NAME"));
                // CONFIGID is read as an int and translated to a PublishState through fromDbValue.
                r.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
                r.setPriority(rs.getInt("PRIORITY"));
                r.setPartnerId(rs.getLong("PARTNERID"));
                r.setEventBasedRule(rs.getBoolean("EVENTRULE"));
                // The RULETYPE string is resolved to a RuleType, and only its data class is kept
                // on the rule.
                r.setDataClass(RuleType.fromDbValue(rs.getString("RULETYPE")).getDataClass());
                // EXTERNALID is stored as the rule's client id.
                r.setClientId(rs.getLong("EXTERNALID"));
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry wrapper for the rule pass; a deadlock reruns populateRule with the same rule and
     * ResultSet objects.
     */
    private static final Object populateRule_aroundBody171$advice(SharedRuleDAO dao, RuleDTO r, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRule_aroundBody170(dao, r, rs, joinPoint);
                Object result = null;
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
     * Adds one EventType per row, converted from event_id with EventType.fromString, to the rule's
     * existing events, which are not cleared first.
     */
    private static final void populateRuleEvents_aroundBody172(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {


            while (rs.next()) {
                EventType event = EventType.fromString(rs.getString("event_id"));
                r.getEvents().add(event);
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateRuleEvents_aroundBody173$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRuleEvents_aroundBody172(dao, r, rs, joinPoint);
                Object result = null;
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
     * Calls the stored procedure b_ucdf_rule_with_event_get for the tenant in tenentId and the
     * given event, and returns the single Boolean its row mapper produces.
     */
    private static final boolean hasEventBasedRule_aroundBody174(SharedRuleDAO dao, Long tenentId, EventType eventType, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Named parameters clientId and eventId fill the placeholders in the call string below;
        // the event is passed by its getEventType value, not as the enum.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", tenentId).addValue("eventId", eventType.getEventType());
        // Each row is mapped through the deadlock retry advice.
        RowMapper mapper = (rs, rowNum) -> {
            // A fresh join point for each row carries the ResultSet and the boxed row number,
            // which the row advice receives as its arguments.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_261, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$20_aroundBody357$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_ucdf_rule_with_event_get :clientId, :eventId";
        // The join point records the SQL, the parameters and the mapper, so SqlLogger can describe
        // this query.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_127, dao, template, new Object[] { sql, source, mapper });
        Object found;
        try {
            // initializeSqlInfo runs before the query and logAfter sits in finally, so the logger
            // is closed out on success and on failure alike.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            found = template.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The Boolean is unboxed to the primitive return type, so a null result would throw
        // NullPointerException here.
        return (Boolean) found;
    }

    /**
     * Boxes the primitive result with Conversions.booleanObject because the advice returns Object.
     * A deadlock reruns the whole call, including building the parameters and the SqlLogger steps.
     */
    private static final Object hasEventBasedRule_aroundBody175$advice(SharedRuleDAO dao, Long tenentId,
            EventType eventType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasEventBasedRule_aroundBody174(dao, tenentId, eventType,
                        joinPoint));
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
