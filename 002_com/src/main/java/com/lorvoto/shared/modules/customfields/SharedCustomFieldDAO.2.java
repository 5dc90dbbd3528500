package com.lorvoto.shared.modules.customfields;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/*
 * Each method builds its join point and hands the call over to the woven
 * dead-lock retry or cache advice, which runs the actual method body.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType;
    /**
     * There is one static part per advised method. Each method must pass its own, because the
     * static part carries the signature the advice sees.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_86;

    /**
     * Helpers that only map a ResultSet row also pass through the dead-lock retry advice, the same
     * as the public queries.
     */
    private CustomFieldDTO fromCDAttrTable(CustomFieldDTO customField, ResultSet rs) throws SQLException {
        CustomFieldDTO fieldArg = customField;
        ResultSet rsArg = rs;
        // A new join point is built on every call, before the advice runs. The advice receives the
        // same object both as a JoinPoint and as the ProceedingJoinPoint it proceeds on.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, fieldArg, rsArg);
        return (CustomFieldDTO) fromCDAttrTable_aroundBody51$advice(this, fieldArg, rsArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CustomFieldSectionDTO createCustomFieldSection(ResultSet rs) throws SQLException {
        ResultSet rsArg = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, rsArg);
        return (CustomFieldSectionDTO) createCustomFieldSection_aroundBody53$advice(this, rsArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldDTO> getCustomFieldValues(Long clientId, DataClass dataClass, Long objectId,
            boolean forceDisplayLabelForOptions) {
        // The arguments are copied once into locals, so the join point and the body call receive
        // the same references.
        Long clientIdArg = clientId;
        DataClass dataClassArg = dataClass;
        Long objectIdArg = objectId;
        boolean forceDisplayLabelArg = forceDisplayLabelForOptions;
        JoinPoint.StaticPart staticPart = ajc$tjp_29;
        // With more than two arguments the join point takes an Object array. The slots must follow
        // the parameter order, because the advice reads the arguments by position.
        Object[] args = new Object[4];
        args[0] = clientIdArg;
        args[1] = dataClassArg;
        args[2] = objectIdArg;
        // The primitive flag is boxed because join point arguments are held as Objects.
        args[3] = Conversions.booleanObject(forceDisplayLabelArg);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        // The raw List cast is unchecked. If the advice returns elements of another type, the
        // error shows up only when a caller reads an element.
        return (List) getCustomFieldValues_aroundBody55$advice(this, clientIdArg, dataClassArg, objectIdArg,
                forceDisplayLabelArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldSectionDTO> getEmptySectionsForDataClass(Long clientId, DataClass dataClass) {
        Long clientIdArg = clientId;
        DataClass dataClassArg = dataClass;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, clientIdArg, dataClassArg);
        // The cast is unchecked and relies on the advice returning whatever the body produced.
        return (List) getEmptySectionsForDataClass_aroundBody57$advice(this, clientIdArg, dataClassArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    List<CustomFieldDTO> getCustomFieldsByOptionListIds(Long clientId, Set<Long> optionListIds,
            PublishState publishState) {
        Long clientIdArg = clientId;
        Set optionListIdsArg = optionListIds;
        PublishState publishStateArg = publishState;
        JoinPoint.StaticPart staticPart = ajc$tjp_33;
        // Three arguments, so the array form is used. Keep the slot order the same as the
        // parameter list.
        Object[] args = new Object[3];
        args[0] = clientIdArg;
        args[1] = optionListIdsArg;
        args[2] = publishStateArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getCustomFieldsByOptionListIds_aroundBody59$advice(this, clientIdArg, optionListIdsArg,
                publishStateArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This override of the base class method is still routed through the retry advice, so every
     * decimal read made through it passes that advice.
     */
    @Override
    protected BigDecimal getBigDecimal(ResultSet rs, String columnName) throws SQLException {
        ResultSet rsArg = rs;
        String columnNameArg = columnName;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, rsArg, columnNameArg);
        return (BigDecimal) getBigDecimal_aroundBody61$advice(this, rsArg, columnNameArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<LocationDTO> getLocations(Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, clientIdArg);
        return (List) getLocations_aroundBody63$advice(this, clientIdArg, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public LocationDTO getLocationByName(String name, Long clientId) {
        String nameArg = name;
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, nameArg, clientIdArg);
        return (LocationDTO) getLocationByName_aroundBody65$advice(this, nameArg, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public LocationDTO getLocationByType(String locationType, Long clientId) {
        String locationTypeArg = locationType;
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, locationTypeArg, clientIdArg);
        return (LocationDTO) getLocationByType_aroundBody67$advice(this, locationTypeArg, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public LocationDTO getLocationById(Long locationId, Long clientId) {
        Long locationIdArg = locationId;
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, locationIdArg, clientIdArg);
        return (LocationDTO) getLocationById_aroundBody69$advice(this, locationIdArg, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A private lookup, but it is still routed through the retry advice like the public ones.
     */
    private String getCurrencyForMoneyField(Long fieldId) {
        Long fieldIdArg = fieldId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, fieldIdArg);
        return (String) getCurrencyForMoneyField_aroundBody71$advice(this, fieldIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldSectionDTO> getSections(Long clientId, Long locationId, PublishState publishState) {
        Long clientIdArg = clientId;
        Long locationIdArg = locationId;
        PublishState publishStateArg = publishState;
        JoinPoint.StaticPart staticPart = ajc$tjp_46;
        Object[] args = new Object[3];
        args[0] = clientIdArg;
        args[1] = locationIdArg;
        args[2] = publishStateArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getSections_aroundBody73$advice(this, clientIdArg, locationIdArg, publishStateArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Cache
    public String getCustomFieldName(@ParameterValueKeyProvider Long attrId) {
        try {
            Long attrIdArg = attrId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, attrIdArg);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = attrIdArg;
            args[2] = joinPoint;
            AroundClosure closure;
            // The closure carries this, the key and the join point, so that on a cache miss the
            // advice can run the method body. It is linked before advice.cache is entered.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedCustomFieldDAO$AjcClosure77(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                // The closure is unlinked on both the normal path and the thrown path, so it never
                // stays attached once the call ends. Keep both unlink calls if this try is
                // reshaped.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (String) result;
        } catch (Throwable thrown) {
            // advice.cache is declared to throw Throwable, but this method declares no checked
            // exception, so every throwable, checked or not, leaves through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * A single-argument join point, so the argument is passed directly without an array.
     */
    public Long getSectionPartnerId(Long sectionId) {
        Long sectionIdArg = sectionId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, sectionIdArg);
        return (Long) getSectionPartnerId_aroundBody79$advice(this, sectionIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Cached per section id in the same way as getCustomFieldName. Repeated ids are served from
     * the cache.
     */
    @Cache
    public String getSectionName(@ParameterValueKeyProvider Long id) {
        try {
            Long idArg = id;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, idArg);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = idArg;
            args[2] = joinPoint;
            AroundClosure closure;
            // Same link and unlink pattern as getCustomFieldName. The closure must not outlive
            // this call.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedCustomFieldDAO$AjcClosure83(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public ConfigurationStatusDTO getConfigurationStatus(Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, clientIdArg);
        return (ConfigurationStatusDTO) getConfigurationStatus_aroundBody85$advice(this, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Uses the ruleAssociations namespace, the same one as invalidateRuleAssociations. Both key on
     * clientId, so an invalidation removes only that client's cached set.
     */
    @Cache(namespace = "ruleAssociations")
    public Set<Long> getRuleAssociations(@ParameterValueKeyProvider Long clientId) {
        try {
            Long clientIdArg = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, clientIdArg);
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientIdArg;
            args[2] = joinPoint;
            AroundClosure closure;
            // The closure lets the cache advice compute the set on a miss. A hit returns the
            // stored set without running the body.
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedCustomFieldDAO$AjcClosure89(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (Set) result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This call goes through the invalidation advice, not the dead-lock retry advice. The clientId
     * must equal the one used when caching, or the entry stays.
     */
    @InvalidateCache(namespace = "ruleAssociations")
    public void invalidateRuleAssociations(@ParameterValueKeyProvider Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, clientIdArg);
        // The advice's result is ignored because the method returns void. Only the eviction side
        // effect matters.
        invalidateRuleAssociations_aroundBody93$advice(this, clientIdArg, joinPoint, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public Long getLocationIdByGuid(Long clientId, String locationGuid, String locationType) {
        Long clientIdArg = clientId;
        String locationGuidArg = locationGuid;
        String locationTypeArg = locationType;
        JoinPoint.StaticPart staticPart = ajc$tjp_59;
        Object[] args = new Object[3];
        args[0] = clientIdArg;
        args[1] = locationGuidArg;
        args[2] = locationTypeArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (Long) getLocationIdByGuid_aroundBody95$advice(this, clientIdArg, locationGuidArg, locationTypeArg,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<Long> getAttrIdByLocationId(Long locationId) {
        Long locationIdArg = locationId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, locationIdArg);
        return (List) getAttrIdByLocationId_aroundBody97$advice(this, locationIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getLocationIdByMatterId(Long matterId) {
        Long matterIdArg = matterId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, matterIdArg);
        return (Long) getLocationIdByMatterId_aroundBody99$advice(this, matterIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldHistoryDTO> getCustomFieldHistory(Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, clientIdArg);
        return (List) getCustomFieldHistory_aroundBody101$advice(this, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldHistoryDTO> getCustomFieldHistoryByFieldId(SecurityContext securityContext, Long attrId) {
        SecurityContext securityContextArg = securityContext;
        Long attrIdArg = attrId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, securityContextArg, attrIdArg);
        return (List) getCustomFieldHistoryByFieldId_aroundBody103$advice(this, securityContextArg, attrIdArg,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CustomFieldHistoryDTO getCustomFieldHistoryDTO(ResultSet rs) throws SQLException {
        ResultSet rsArg = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, rsArg);
        return (CustomFieldHistoryDTO) getCustomFieldHistoryDTO_aroundBody105$advice(this, rsArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public String getInitiatedByValue(String initiatedBy, String userType, SecurityContext securityContext) {
        String initiatedByArg = initiatedBy;
        String userTypeArg = userType;
        SecurityContext securityContextArg = securityContext;
        JoinPoint.StaticPart staticPart = ajc$tjp_69;
        // The security context is packed last, matching its place in the signature.
        Object[] args = new Object[3];
        args[0] = initiatedByArg;
        args[1] = userTypeArg;
        args[2] = securityContextArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (String) getInitiatedByValue_aroundBody107$advice(this, initiatedByArg, userTypeArg,
                securityContextArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<UnpublishedCustomFieldEntity> getUnpublishedCustomFieldEntities(SecurityContext user) {
        SecurityContext userArg = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, userArg);
        return (List) getUnpublishedCustomFieldEntities_aroundBody109$advice(this, userArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteUnpublishedFieldDefinition(SecurityContext securityContext, Long attrId, Long revisionId) {
        SecurityContext securityContextArg = securityContext;
        Long attrIdArg = attrId;
        Long revisionIdArg = revisionId;
        JoinPoint.StaticPart staticPart = ajc$tjp_73;
        Object[] args = new Object[3];
        args[0] = securityContextArg;
        args[1] = attrIdArg;
        args[2] = revisionIdArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        // A void method whose advice result is discarded. Any exception from the advice still
        // reaches the caller.
        deleteUnpublishedFieldDefinition_aroundBody111$advice(this, securityContextArg, attrIdArg, revisionIdArg,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A private step, yet it gets its own pass through the retry advice, separate from any caller
     * that is also advised.
     */
    private void clearNeverPublishedSectionHeader(Long attrId, Long revisionId, Long lhClientId) {
        Long attrIdArg = attrId;
        Long revisionIdArg = revisionId;
        Long lhClientIdArg = lhClientId;
        JoinPoint.StaticPart staticPart = ajc$tjp_75;
        Object[] args = new Object[3];
        args[0] = attrIdArg;
        args[1] = revisionIdArg;
        args[2] = lhClientIdArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        clearNeverPublishedSectionHeader_aroundBody113$advice(this, attrIdArg, revisionIdArg, lhClientIdArg,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Built the same way as clearNeverPublishedSectionHeader, with the same three arguments in the
     * same order.
     */
    private void auditClearSectionHeaderChanges(Long attrId, Long revisionId, Long lhClientId) {
        Long attrIdArg = attrId;
        Long revisionIdArg = revisionId;
        Long lhClientIdArg = lhClientId;
        JoinPoint.StaticPart staticPart = ajc$tjp_77;
        Object[] args = new Object[3];
        args[0] = attrIdArg;
        args[1] = revisionIdArg;
        args[2] = lhClientIdArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        auditClearSectionHeaderChanges_aroundBody115$advice(this, attrIdArg, revisionIdArg, lhClientIdArg,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateFieldConfigId(Long attrId, Long configId) {
        Long attrIdArg = attrId;
        Long configIdArg = configId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, attrIdArg, configIdArg);
        updateFieldConfigId_aroundBody117$advice(this, attrIdArg, configIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The sections list reference is passed through as given. The join point holds the same list
     * the body works on.
     */
    private void markSectionsWithUnpublishedChanges(Long clientId, List<CustomFieldSectionDTO> sections,
            SecurityContext user) {
        Long clientIdArg = clientId;
        List sectionsArg = sections;
        SecurityContext userArg = user;
        JoinPoint.StaticPart staticPart = ajc$tjp_80;
        Object[] args = new Object[3];
        args[0] = clientIdArg;
        args[1] = sectionsArg;
        args[2] = userArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        markSectionsWithUnpublishedChanges_aroundBody119$advice(this, clientIdArg, sectionsArg, userArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The two arguments go directly to makeJP. The list is held as a raw reference of the same
     * object.
     */
    public Set<Long> getSectionsWithChangedAttributeAssociations(Long lhClientId, List<Long> publishedAttrIds) {
        Long lhClientIdArg = lhClientId;
        List publishedAttrIdsArg = publishedAttrIds;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, lhClientIdArg, publishedAttrIdsArg);
        return (Set) getSectionsWithChangedAttributeAssociations_aroundBody121$advice(this, lhClientIdArg,
                publishedAttrIdsArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Lazily builds the lookup table used by switches over CustomDataType.
    static int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType() {
        // Reads the volatile field once, so the null check and the return see the same table even
        // if another thread stores one in between.
        int[] cached = $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType;
        if (cached != null) {
            return cached;
        }
        // The table is sized from values() at run time, and each slot is found through ordinal(),
        // so constants can be added to or reordered in CustomDataType without touching this
        // method.
        int[] table = new int[CustomDataType.values().length];
        try {
            // Each entry has its own try, so a constant missing from the loaded enum throws
            // NoSuchFieldError, is skipped, and the other entries still get filled. A constant
            // that is missing or not listed here keeps 0.
            table[CustomDataType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.CONTACT_TYPE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.DATEONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.DATETIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.GUID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.JOURNAL_ENTRY_TYPE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.MONEY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.NUMERIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.OBJECT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.OPTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.PARTICIPANT_TYPE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.RICHTEXT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.STRING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.TEXT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            table[CustomDataType.VOID.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Two threads may both build the table on first use. They produce identical contents, so
        // it does not matter which store wins, and no lock is taken.
        $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType = table;
        return table;
    }

    /**
     * The three parameters are packed in declaration order. The advice result is returned as an
     * Object without a cast.
     */
    private Object _lambda$4(CustomFieldContainer container, SecurityContext securityContext, ResultSet resultSet)
            throws SQLException, DataAccessException {
        CustomFieldContainer containerArg = container;
        SecurityContext securityContextArg = securityContext;
        ResultSet resultSetArg = resultSet;
        JoinPoint.StaticPart staticPart = ajc$tjp_86;
        Object[] args = new Object[3];
        args[0] = containerArg;
        args[1] = securityContextArg;
        args[2] = resultSetArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return _lambda$4_aroundBody129$advice(this, containerArg, securityContextArg, resultSetArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
