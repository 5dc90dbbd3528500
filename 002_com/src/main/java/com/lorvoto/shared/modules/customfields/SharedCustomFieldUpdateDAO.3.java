package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.fieldtype.FieldTypeDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.strategy.CustomFieldStorageStrategy;
import com.lorvoto.shared.modules.customfields.dto.RuleConditionsActionsDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Repository for custom field definitions and values. Every operation shown goes through
 * DeadLockRetryHandler, so a deadlock in any of them is retried rather than surfacing at once.
 */
@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {
    /**
     * Static join-point descriptors passed to Factory.makeJP. Each wrapper below uses its own, and
     * ajc$tjp_5 describes the SQL update in insertCdField.
     */
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_107;

    public LocationDTO insertAttributeSet(SecurityContext user, AttributeSetType attributeSetType) {
        SecurityContext context = user;
        AttributeSetType type = attributeSetType;
        JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, context, type);
        // The same point is passed as both JoinPoint and ProceedingJoinPoint, and the body runs
        // with the second. A deadlock therefore reruns the whole operation, not just its last
        // statement.
        return (LocationDTO) insertAttributeSet_aroundBody115$advice(this, context, type, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long insertAttributeSet(SecurityContext user, AttributeSetType attributeSetType, PublishState publishState) {
        SecurityContext context = user;
        AttributeSetType type = attributeSetType;
        PublishState state = publishState;
        JoinPoint.StaticPart part = ajc$tjp_88;
        // The array order must match the parameter order, because the join point reports these as
        // the call's arguments.
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = type;
        args[2] = state;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return (Long) insertAttributeSet_aroundBody117$advice(this, context, type, state, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void updateAttributeSetPartnerIds(Long attrSetId, Long partnerId) {
        Long attrSetIdValue = attrSetId;
        Long partnerIdValue = partnerId;
        JoinPoint point = Factory.makeJP(ajc$tjp_90, this, this, attrSetIdValue, partnerIdValue);
        updateAttributeSetPartnerIds_aroundBody119$advice(this, attrSetIdValue, partnerIdValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private FieldTypeDAO getFieldTypeDao(CustomFieldDTO field) {
        CustomFieldDTO dto = field;
        JoinPoint point = Factory.makeJP(ajc$tjp_91, this, this, dto);
        return (FieldTypeDAO) getFieldTypeDao_aroundBody121$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private CustomFieldStorageStrategy getDataClassDao(DataClass dataClass) {
        DataClass dataClassValue = dataClass;
        JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this, dataClassValue);
        return (CustomFieldStorageStrategy) getDataClassDao_aroundBody123$advice(this, dataClassValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field,
            List<ValidationErrorDTO> validationErrors) {
        SecurityContext context = user;
        CustomFieldDTO dto = field;
        List list = validationErrors;
        JoinPoint.StaticPart part = ajc$tjp_93;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = dto;
        args[2] = list;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The advice returns Object, so the boolean result is unboxed here.
        return Conversions.booleanValue(convertFieldValue_aroundBody125$advice(this, context, dto, list, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void deleteFieldDefinition(SecurityContext user, List<Long> attrIds, boolean isPublishable) {
        SecurityContext context = user;
        List list = attrIds;
        boolean publishable = isPublishable;
        JoinPoint.StaticPart part = ajc$tjp_95;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = list;
        // The primitive flag is boxed for the Object[] arguments, but the advice still gets the
        // raw boolean.
        args[2] = Conversions.booleanObject(publishable);
        JoinPoint point = Factory.makeJP(part, this, this, args);
        deleteFieldDefinition_aroundBody127$advice(this, context, list, publishable, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateCustomFieldStatus(SecurityContext user, List<Long> attrIds, EventType eventType) {
        SecurityContext context = user;
        List list = attrIds;
        EventType type = eventType;
        JoinPoint.StaticPart part = ajc$tjp_97;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = list;
        args[2] = type;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        updateCustomFieldStatus_aroundBody129$advice(this, context, list, type, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void markReferencedRuleAsDirty(SecurityContext user, List<Long> attrIds, boolean nullConfig) {
        SecurityContext context = user;
        List list = attrIds;
        boolean nullConfigValue = nullConfig;
        JoinPoint.StaticPart part = ajc$tjp_99;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = list;
        args[2] = Conversions.booleanObject(nullConfigValue);
        JoinPoint point = Factory.makeJP(part, this, this, args);
        markReferencedRuleAsDirty_aroundBody131$advice(this, context, list, nullConfigValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void customFieldAuditInsert(SecurityContext user, List<Long> attrIds, EventType eventType) {
        SecurityContext context = user;
        List list = attrIds;
        EventType type = eventType;
        JoinPoint.StaticPart part = ajc$tjp_101;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = list;
        args[2] = type;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        customFieldAuditInsert_aroundBody133$advice(this, context, list, type, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public boolean isRelatedContainerNotUpToDate(SecurityContext securityContext, Long attrId) {
        SecurityContext context = securityContext;
        Long attrIdValue = attrId;
        JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this, context, attrIdValue);
        return Conversions.booleanValue(isRelatedContainerNotUpToDate_aroundBody135$advice(this, context, attrIdValue,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<Long> getUnpublishedEntityIdsFromSP(Long clientId) {
        Long clientIdValue = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_105, this, this, clientIdValue);
        return (List) getUnpublishedEntityIdsFromSP_aroundBody137$advice(this, clientIdValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Map<Long, RuleConditionsActionsDTO> getRuleConditionsAndActionsAttributes(List<Long> ruleIds) {
        List list = ruleIds;
        JoinPoint point = Factory.makeJP(ajc$tjp_107, this, this, list);
        return (Map) getRuleConditionsAndActionsAttributes_aroundBody139$advice(this, list, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void insertField_aroundBody0(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId,
            CustomFieldDTO field, JoinPoint point) {
        // A field with no value writes nothing: no V_CDFIELD row, no reference and no value row.
        if (field.getValue() == null) {
            return;
        }
        Long lhObjectId = ajc$this.getLHObjectId(user, dataClass, objectId);
        // This must run first, because it assigns the generated field id that the next two calls
        // read through field.getFieldId().
        ajc$this.insertCdField(user, field);
        ajc$this.getDataClassDao(dataClass).insertFieldReference(user, lhObjectId, field.getFieldId());
        ajc$this.getFieldTypeDao(field).insertFieldValue(changeLogQueue, user, field);
    }

    // Runs the call up to three times, sleeping after each deadlock before retrying.
    private static final Object insertField_aroundBody1$advice(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId,
            CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // numAttempts counts from 1. The success log below fires only when an earlier attempt
        // deadlocked.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body from the top, including the insertCdField
                // call. A deadlock in a later step therefore leads to another V_CDFIELD insert and
                // a new field id on the next attempt.
                insertField_aroundBody0(ajc$this, changeLogQueue, user, dataClass, objectId, field, joinPoint);
                // The body is void, so the advice always yields null on success.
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
                // The 250 ms sleep happens before the attempt check, so it also runs after the
                // third failure. A call that deadlocks every time sleeps 3 x 250 = 750 ms before
                // the exception escapes.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the
                // loop on its first occurrence with no sleep and no retry.
                if (numAttempts > 2) {
                    // The caller gets the third attempt's exception; the first two are only
                    // logged.
                    throw deadLockException;
                }
            }
        }
    }

    private static final void updateField_aroundBody2(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field, JoinPoint point) {
        ajc$this.getFieldTypeDao(field).updateFieldValue(changeLogQueue, user, field);
    }

    private static final Object updateField_aroundBody3$advice(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop as the insertField advice: up to three runs, 250 ms after each
        // deadlock, and the last deadlock rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateField_aroundBody2(ajc$this, changeLogQueue, user, field, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void deleteField_aroundBody4(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            DataClass dataClass, CustomFieldDTO field, JoinPoint point) {
        // Removal runs in the reverse order of insertField. The reference and value go first, and
        // the V_CDFIELD row that insertField creates first is deleted last.
        ajc$this.getDataClassDao(dataClass).deleteFieldReference(user, field.getFieldId());
        ajc$this.getFieldTypeDao(field).deleteFieldValue(user, field);
        ajc$this.deleteCdField(user, field);
    }

    private static final Object deleteField_aroundBody5$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, DataClass dataClass, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop. A retry repeats all three deletes from the start.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteField_aroundBody4(ajc$this, user, dataClass, field, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final boolean isDirty_aroundBody6(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            CustomFieldDTO field, JoinPoint point) {
        return ajc$this.getFieldTypeDao(field).isDirty(user, field);
    }

    private static final Object isDirty_aroundBody7$advice(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed because the advice returns Object. The public wrappers
                // unbox it again with Conversions.booleanValue.
                Object result = Conversions.booleanObject(isDirty_aroundBody6(ajc$this, user, field, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final boolean validateFieldValue_aroundBody8(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, List validationErrors, JoinPoint point) {
        return ajc$this.getFieldTypeDao(field).validateFieldValue(user, field, validationErrors);
    }

    private static final Object validateFieldValue_aroundBody9$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, List validationErrors, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Boxed for the same reason as isDirty. validationErrors is the caller's list, and
                // the same list is handed to every attempt.
                Object result = Conversions.booleanObject(validateFieldValue_aroundBody8(ajc$this, user, field,
                        validationErrors, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final void insertCdField_aroundBody10(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            CustomFieldDTO field, JoinPoint point) {
        // The row is keyed by the LH client id derived from the user's current client, not by the
        // raw client id.
        Long lhClientId = ajc$this.getLHClientId(user.getCurrentClientId());
        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", lhClientId)
                .addValue("rowSeqId", field.getRowSequenceId());
        KeyHolder holder = keyHolder;
        MapSqlParameterSource parameters = source;
        // A new definition row always starts at VERSION 0.
        String sql = "INSERT INTO V_CDFIELD (CLIENT_ID, ROWSEQID, VERSION) VALUES (:clientId, :rowSeqId, 0)";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_5;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = holder;
        // This join point describes the template.update call itself, with the template as target,
        // so SqlLogger can record the statement and its parameters.
        JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            // Logging is opened before the update and closed in the finally block. A failing
            // update, including a deadlock that the retry loop will catch, still gets its log
            // entry closed.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, parameters, holder);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // The generated key is copied onto the field only after the insert succeeds. If the update
        // throws, the field keeps whatever id it had.
        field.setFieldId(ajc$this.getGeneratedId(keyHolder));
    }

    private static final Object insertCdField_aroundBody11$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop. Each successful retry inserts a row and overwrites the field id
        // with the newly generated key.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertCdField_aroundBody10(ajc$this, user, field, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
