package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.google.common.collect.Multimap;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.integration.DataLookupService;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Each method builds a join point and runs its body through the deadlock-retry advice.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    /**
     * Assigned in the static block only after ajc$preClinit(), so it is the last static field set
     * when the class loads.
     */
    private static final Logger log;
    private static final String MATTER_TYPE_FILTER = "Matter Type";
    private static final String DIVISION_OFFICE_FILTER = "Division/Office";
    private static final String ROLE_FILTER = "Role";
    private static final String CONTACT_TYPE_FILTER = "Contact Type";
    private static final String PARTICIPANT_ROLE_FILTER = "Participant Role";
    private static final String EXAMEN_USER = "ADMIN";
    private static final String RALLEVIO_DISPLAY_NAME = "RalleVio";


    /**
     * Spring sets these by field injection, so they stay null on an instance built with new
     * outside the container.
     */
    @Autowired
    private DataLookupService dataLookupService;

    @Autowired
    private OptionService optionService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Every row this mapper maps goes through the deadlock-retry advice, not only the query that
     * uses it. The advice gets rs and rowNum as the join point's arguments.
     */
    private RowMapper<LocationDTO> locationMapper = (rs, rowNum) -> {
        // ajc$tjp_83 is static and is filled in the static block, which finishes before this
        // instance initializer can run, so it is set here. rowNum is boxed with
        // Conversions.intObject because join point arguments are objects.
        JoinPoint joinPoint = Factory.makeJP(SharedCustomFieldDAO.ajc$tjp_83, this, this, rs,
                Conversions.intObject(rowNum));
        // The advice hands back an Object, so the LocationDTO cast is unchecked at compile time
        // and fails at runtime only if the advice returns another type.
        return (LocationDTO) _lambda$0_aroundBody123$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    /**
     * Uses its own static part, ajc$tjp_84, so advice on the admin history mapper can be told
     * apart from the other history mapper.
     */
    private RowMapper<CustomFieldHistoryDTO> customFieldAdminHistoryDTORowMapper = (rs, rowNum) -> {
        JoinPoint joinPoint = Factory.makeJP(SharedCustomFieldDAO.ajc$tjp_84, this, this, rs,
                Conversions.intObject(rowNum));
        return (CustomFieldHistoryDTO) _lambda$1_aroundBody125$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    /**
     * Same shape as the admin history mapper above but bound to ajc$tjp_85. Swapping the two
     * static parts would make the advice report the wrong mapper.
     */
    private final RowMapper<CustomFieldHistoryDTO> customFieldHistoryDTORowMapper = (rs, rowNum) -> {
        JoinPoint joinPoint = Factory.makeJP(SharedCustomFieldDAO.ajc$tjp_85, this, this, rs,
                Conversions.intObject(rowNum));
        return (CustomFieldHistoryDTO) _lambda$2_aroundBody127$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    /**
     * One static part per advised method or lambda, filled in by ajc$preClinit() in the static
     * block. Each method below must pass its own part to Factory.makeJP, or the advice sees the
     * wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;

    static {
        // join point static parts must exist before any advised call
        ajc$preClinit();
        log = LoggerFactory.getLogger(SharedCustomFieldDAO.class);
    }

    /**
     * Public entry point. Like every method here, it runs its body only through the advice, so the
     * body executes only when the advice proceeds.
     */
    public CustomFieldContainer getCustomFieldDefinitions(SecurityContext user, DataClass dataClass,
                                                          CustomFieldFilter filter, Set<Long> ruleAssociationAttributeIds) {
        // Factory.makeJP has overloads for up to two arguments. With four arguments they go into
        // an Object[], in the same order as the parameters.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{user, dataClass, filter, ruleAssociationAttributeIds});
        // The same join point is passed both as the JoinPoint and as the ProceedingJoinPoint the
        // advice proceeds on. The Object it returns is cast back to CustomFieldContainer.
        return (CustomFieldContainer) getCustomFieldDefinitions_aroundBody1$advice(this, user, dataClass, filter,
                ruleAssociationAttributeIds, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Private helpers take the same advised path as the public method, so the advice also wraps
     * each nested call, not only the outer entry point.
     */
    private void getRuleAssociations(SecurityContext user, CustomFieldContainer customFieldContainer, Set<Long> ruleAssociationAttributeIds) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[]{user, customFieldContainer, ruleAssociationAttributeIds});
        getRuleAssociations_aroundBody3$advice(this, user, customFieldContainer, ruleAssociationAttributeIds, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void clearFieldAssociations(List<CustomFieldSectionDTO> sections) {
        // A single argument uses the one-argument makeJP overload, with no array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, sections);
        clearFieldAssociations_aroundBody5$advice(this, sections, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Declares SQLException for errors while reading rs inside the advised body.
     */
    private void processSections(ResultSet rs, CustomFieldContainer customFieldContainer) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, rs, customFieldContainer);
        processSections_aroundBody7$advice(this, rs, customFieldContainer, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Package-private, not private, yet still advised in the same way as every other method.
     */
    void processSection(CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, customFieldContainer, section);
        processSection_aroundBody9$advice(this, customFieldContainer, section, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The Optional cast is unchecked, because the advice returns a plain Object.
     */
    Optional<CustomFieldDTO> getCustomFieldById(Long clientId, Long attrId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clientId, attrId);
        return (Optional<CustomFieldDTO>) getCustomFieldById_aroundBody11$advice(this, clientId, attrId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    boolean shouldExcludeSection(CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, customFieldContainer, section);
        // Conversions.booleanValue unboxes the advice's Object result into the primitive this
        // method returns.
        return Conversions.booleanValue(shouldExcludeSection_aroundBody13$advice(this, customFieldContainer, section,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    boolean shouldExcludeByGuid(Collection<String> fieldOrSectionGuidList, Collection<String> objectGuidList, String filterType, String objectName, String locationType) {
        // Five arguments, so they are packed into an Object[] in parameter order. The advice reads
        // them positionally.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this,
                new Object[]{fieldOrSectionGuidList, objectGuidList, filterType, objectName, locationType});
        return Conversions.booleanValue(shouldExcludeByGuid_aroundBody15$advice(this, fieldOrSectionGuidList,
                objectGuidList, filterType, objectName, locationType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    private boolean excludeByMatterTypeForLocations(String locationType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, locationType);
        return Conversions.booleanValue(excludeByMatterTypeForLocations_aroundBody17$advice(this, locationType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private void processSectionAttributes(ResultSet rs, CustomFieldContainer customFieldContainer) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, rs, customFieldContainer);
        processSectionAttributes_aroundBody19$advice(this, rs, customFieldContainer, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Multimap<Long, String> buildIdToStringMap(ResultSet rs, String key, String valueKey) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{rs, key, valueKey});
        // Generic type arguments are lost through the advice, so the Multimap<Long, String> cast
        // is unchecked. A wrong element type would surface only where the map is read.
        return (Multimap<Long, String>) buildIdToStringMap_aroundBody21$advice(this, rs, key, valueKey, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void processCustomFields(ResultSet rs, CustomFieldContainer customFieldContainer, SecurityContext user) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{rs, customFieldContainer, user});
        processCustomFields_aroundBody23$advice(this, rs, customFieldContainer, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void withDataClass(CustomFieldDTO customField, String attributeSetType) {
        // A static method has no instance, so both this and target are null in the join point.
        // Advice that reads the target must allow for null here.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, null, null, customField, attributeSetType);
        // The static advised form takes no leading instance argument, unlike the instance methods
        // that pass this first.
        withDataClass_aroundBody25$advice(customField, attributeSetType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private static void withDataClass(CustomFieldDTO customField, String attributeSetType, DataClass defaultDataClass) {
        // Overload that also takes a default DataClass. It has its own static part, ajc$tjp_14,
        // separate from the two-argument overload's ajc$tjp_13.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, null, null,
                new Object[]{customField, attributeSetType, defaultDataClass});
        withDataClass_aroundBody27$advice(customField, attributeSetType, defaultDataClass, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void setDefaultValues(OptionListDTO optionListDTO, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, optionListDTO, customField);
        setDefaultValues_aroundBody29$advice(this, optionListDTO, customField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void processCustomField(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        // Three arguments, so they are passed as an Object[] rather than through the fixed-arity
        // overloads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{user, customFieldContainer, customField});
        processCustomField_aroundBody31$advice(this, user, customFieldContainer, customField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void addFieldToParent(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, customFieldContainer, customField);
        addFieldToParent_aroundBody33$advice(this, customFieldContainer, customField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private OptionListDTO getOptionListForField(SecurityContext user, CustomFieldContainer customFieldContainer, Long optionListId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{user, customFieldContainer, optionListId});
        // optionListId is a boxed Long in the argument array, so it may be null when it reaches
        // the advice.
        return (OptionListDTO) getOptionListForField_aroundBody35$advice(this, user, customFieldContainer, optionListId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private OptionListDTO copyPreloadedOptionList(OptionListDTO source) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, source);
        return (OptionListDTO) copyPreloadedOptionList_aroundBody37$advice(this, source, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private boolean shouldLoadOptions(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, customFieldContainer, customField);
        // Converts the advice's boxed result back to a primitive boolean, as the other boolean
        // methods do.
        return Conversions.booleanValue(shouldLoadOptions_aroundBody39$advice(this, customFieldContainer, customField,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private void populateFilterGuids(CustomFieldContainer customFieldContainer) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, customFieldContainer);
        populateFilterGuids_aroundBody41$advice(this, customFieldContainer, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private List<String> getGuidList(List<GUID> guids) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, guids);
        // The List<String> cast is unchecked, for the same reason as the Multimap cast above.
        return (List<String>) getGuidList_aroundBody43$advice(this, guids, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    boolean shouldExcludeCustomField(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, customFieldContainer, customField);
        return Conversions.booleanValue(shouldExcludeCustomField_aroundBody45$advice(this, customFieldContainer,
                customField, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean checkCustomDataUserVisibility(FieldAssociations parentAssociations) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, parentAssociations);
        return Conversions.booleanValue(checkCustomDataUserVisibility_aroundBody47$advice(this, parentAssociations,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private CustomFieldDTO populateCustomField(ResultSet rs) throws SQLException {
        // Every row read into a CustomFieldDTO also passes through the advice, in addition to the
        // query-level methods.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, rs);
        return (CustomFieldDTO) populateCustomField_aroundBody49$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
