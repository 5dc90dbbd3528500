/*
 * Loads and edits custom-field configuration over JDBC. getCustomFieldDefinitions runs the
 * b_ucdf_list procedure and routes each result set, by its first column name, into one
 * CustomFieldContainer. That container carries sections, section links, association multimaps and
 * fields between the helpers. SECTIONS must come before SECTION_ATTRIBUTES, and the association
 * sets before CUSTOM_FIELDS, because later steps read what earlier ones stored. Other methods
 * query locations, names, history and configuration status, or soft-delete an unpublished field
 * after auditing and removing its section-header links. Most bodies run inside a three-attempt
 * deadlock-retry loop, SQL calls are bracketed by SqlLogger, and three lookups pass through cache
 * advice.
 */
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
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import java.math.BigDecimal;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.dao.DataAccessException;
import com.lorvoto.shared.jdbc.SqlArgument;
import java.sql.Types;
import java.util.Comparator;
import java.util.HashSet;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import lombok.val;
import com.google.common.collect.ArrayListMultimap;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import java.util.ArrayList;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.DeadlockLoserDataAccessException;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import java.util.Collections;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import com.google.code.ssm.aop.support.AnnotationData;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;
import java.lang.reflect.Method;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import com.lorvoto.shared.enums.CustomFieldEvent;

/**
 * Each method builds a join point and runs its body through the deadlock-retry advice.
 */
@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {
    /**
     * Assigned once in the static initializer, after ajc$preClinit has filled the join point
     * parts. The static body methods further down use it: exclusion decisions, parent links,
     * deletions and audits are logged at debug level, failed empty-section loads as warnings, and
     * every value row read by getCustomFieldValues at info level.
     */
    private static final Logger log;
    /**
     * These five labels travel only as the filterType argument of shouldExcludeByGuid, where they
     * appear in its debug message naming the dimension that excluded an item. MATTER_TYPE_FILTER
     * is the one label that method also compares against, to decide whether its second,
     * location-type based rule applies.
     */
    private static final String MATTER_TYPE_FILTER = "Matter Type";
    private static final String DIVISION_OFFICE_FILTER = "Division/Office";
    private static final String ROLE_FILTER = "Role";
    private static final String CONTACT_TYPE_FILTER = "Contact Type";
    private static final String PARTICIPANT_ROLE_FILTER = "Participant Role";
    /**
     * Compared with the user_type column by getInitiatedByValue. The comparison is exact and
     * case-sensitive, so a row whose user_type is "admin" in lower case keeps its stored initiator
     * name.
     */
    private static final String EXAMEN_USER = "ADMIN";
    private static final String RALLEVIO_DISPLAY_NAME = "RalleVio";


    /**
     * Used only by populateFilterGuids, which turns the filter's matter type ID and contact office
     * ID into GUID string lists on the container before the definition query runs.
     */
    @Autowired
    private DataLookupService dataLookupService;

    /**
     * getOptionListForField asks this service either for every option list of the client at once,
     * when the container's rule performance flag is set, or for one list per field otherwise.
     */
    @Autowired
    private OptionService optionService;
    /**
     * Read once per getCustomFieldDefinitions call to set the container's rule performance flag;
     * that flag later selects the preloaded option list path in getOptionListForField for every
     * field of the call.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Shared by getLocationByName, getLocationByType and getLocationById. Each row builds its own
     * join point and goes through the retry advice around _lambda$0_aroundBody122, which fills
     * type, name, ID and GUID only; unlike the mapper used by getLocations, it loads no sections
     * and sets no attribute set type.
     */
    private RowMapper<LocationDTO> locationMapper = (rs, rowNum) -> {
        JoinPoint joinPoint = Factory.makeJP(SharedCustomFieldDAO.ajc$tjp_83, this, this, rs,
                Conversions.intObject(rowNum));
        return (LocationDTO) _lambda$0_aroundBody123$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    /**
     * Used by getCustomFieldHistory. The base history fields come from getCustomFieldHistoryDTO,
     * and the attribute ID and name are added only when attrib_id is nonzero, so client-level
     * events without a field keep those two properties unset.
     */
    private RowMapper<CustomFieldHistoryDTO> customFieldAdminHistoryDTORowMapper = (rs, rowNum) -> {
        JoinPoint joinPoint = Factory.makeJP(SharedCustomFieldDAO.ajc$tjp_84, this, this, rs,
                Conversions.intObject(rowNum));
        return (CustomFieldHistoryDTO) _lambda$1_aroundBody125$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    /**
     * Used by getCustomFieldHistoryByFieldId. On top of the base history fields it adds a display
     * field name, the old and new values and, when all three context columns are filled, a context
     * action and context item.
     */
    private final RowMapper<CustomFieldHistoryDTO> customFieldHistoryDTORowMapper = (rs, rowNum) -> {
        JoinPoint joinPoint = Factory.makeJP(SharedCustomFieldDAO.ajc$tjp_85, this, this, rs,
                Conversions.intObject(rowNum));
        return (CustomFieldHistoryDTO) _lambda$2_aroundBody127$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    };

    /**
     * Each static part describes one method execution or one template call. All of them are filled
     * by ajc$preClinit inside the static initializer and handed to Factory.makeJP whenever a call
     * builds its JoinPoint, so none of them may be read before that initializer has run.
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
     * Builds the full definition tree for one data class and filter. The container is created
     * first and carries all state: filter, role set, option-list strategy and filter GUIDs are set
     * before the procedure runs; the result-set callback then fills sections, links and fields;
     * the remaining steps mark rule fields, sort, flag unpublished sections and optionally strip
     * associations. A null dataClass is accepted and only turns the attribute set type argument
     * into null.
     */
    public CustomFieldContainer getCustomFieldDefinitions(final SecurityContext user, final DataClass dataClass, final CustomFieldFilter filter, final Set<Long> ruleAssociationAttributeIds) {
        final var customFieldContainer = new CustomFieldContainer(dataClass);
        customFieldContainer.setFilter(filter);
        // Copies the filter's roles into a fresh HashSet, so duplicate role names collapse and the
        // ROLE_FILTER check in shouldExcludeByGuid compares field and section roles against this
        // set rather than against the filter's own collection.
        customFieldContainer.setUserRoles(new HashSet<>(filter.getUserRoles()));
        // Decides, for the whole call, whether getOptionListForField loads all option lists of the
        // client once and copies them per field, or fetches one list from the option service for
        // each field that needs options.
        customFieldContainer.setRulePerformanceEnhancementEnabled(sharedCustomConfigService.isRulesPerformanceEnhancementEnabled(user.getCurrentClientId()));
        // Must run before the query: shouldExcludeSection and shouldExcludeCustomField read the
        // current matter type and division office GUID lists while the result sets are being
        // processed, so filling them afterwards would have no effect on which sections and fields
        // are excluded.
        populateFilterGuids(customFieldContainer);

        // Positional arguments for b_ucdf_list, in this order: client ID, the attribute set type
        // of the data class (null when dataClass is null), the config ID of the requested publish
        // state, and the filter's attribute ID. getCustomFieldById builds the same four-slot array
        // with only the client and attribute IDs filled.
        SqlArgument[] arguments = {
                new SqlArgument(user.getCurrentClientId(), Types.NUMERIC),
                new SqlArgument((dataClass != null) ? AttributeSetType.fromDataClass(dataClass).getAttributeSetType() : null, Types.VARCHAR),
                new SqlArgument(filter.getPublishState().getConfigId(), Types.INTEGER),
                new SqlArgument(filter.getAttributeId(), Types.INTEGER)
        };

        // The callback forwards every result set to _lambda$4, which picks the container member to
        // fill from the set's first column name; the null return only satisfies the callback's
        // return type.
        queryMultipleResultSet("b_ucdf_list", arguments, rs -> {
            // Each result set is dispatched by its first column: sections, attributes, fields and
            // their associations.
            _lambda$4(customFieldContainer, user, rs);
            return null;
        });
        // Runs after all result sets, because it walks getAllFields and can only flag fields that
        // were already added; with ruleAssociationAttributeIds null, nothing is flagged and
        // related dropdowns keep the flag set during processing.
        getRuleAssociations(user, customFieldContainer, ruleAssociationAttributeIds);

        final var sections = customFieldContainer.getSections();
        // Sorts the list returned by getSections in place by sort sequence; the same list object
        // is then handed to the unpublished-change marking and to the association clearing below,
        // and the container is returned with it.
        sections.sort(Comparator.comparing(CustomFieldSectionDTO::getSortSequence));

        // Only unpublished requests pay for the extra query in markSectionsWithUnpublishedChanges,
        // which flags a section dirty when an unpublished entity of source type SECTION has the
        // section's ID.
        if (filter.getPublishState() == PublishState.UNPUBLISHED) {
            markSectionsWithUnpublishedChanges(user.getCurrentClientId(), sections, user);
        }

        // Associations are cleared last because exclusion has already used them while sections and
        // fields were processed; clearing only changes what the caller receives, not which items
        // were kept.
        if (!filter.isIncludeFieldAssociations()) {
            clearFieldAssociations(sections);
        }

        // Fields are ordered by row only, not by column. A field linked to several sections is the
        // same object in each list and carries the row of the last link processed, so links with
        // rows 2 then 5 leave row 5 in both lists.
        for (final var section : sections)
            section.getCustomFields().sort(Comparator.comparing(CustomFieldDTO::getRow));

        return customFieldContainer;
    }

    /**
     * Wrapper pattern used by most methods here: it packs the arguments into a JoinPoint built
     * from its static part and hands them to the matching advice method, which runs the real body
     * inside the deadlock retry loop. Three or more arguments go into an Object array because
     * Factory.makeJP offers fixed-arity overloads only up to two arguments.
     */
    private void getRuleAssociations(SecurityContext user, CustomFieldContainer customFieldContainer, Set<Long> ruleAssociationAttributeIds) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[]{user, customFieldContainer, ruleAssociationAttributeIds});
        getRuleAssociations_aroundBody3$advice(this, user, customFieldContainer, ruleAssociationAttributeIds, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Called only when the filter does not ask for field associations;
     * clearFieldAssociations_aroundBody4 nulls the associations of each section and of each field
     * in the section lists.
     */
    private void clearFieldAssociations(List<CustomFieldSectionDTO> sections) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, sections);
        clearFieldAssociations_aroundBody5$advice(this, sections, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    @SneakyThrows
    private void processSections(ResultSet rs, CustomFieldContainer customFieldContainer) {
        while (rs.next()) {
            final CustomFieldSectionDTO section = createCustomFieldSection(rs);
            processSection(customFieldContainer, section);
        }
    }

    /**
     * Package-private step run once per section row; the section is added to the container unless
     * shouldExcludeSection rejects it.
     */
    void processSection(CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, customFieldContainer, section);
        processSection_aroundBody9$advice(this, customFieldContainer, section, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the field with the given attribute ID from an unpublished load of just that
     * attribute; the Optional is empty when processing left no field with that ID in the
     * container.
     */
    Optional<CustomFieldDTO> getCustomFieldById(Long clientId, Long attrId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clientId, attrId);
        return (Optional<CustomFieldDTO>) getCustomFieldById_aroundBody11$advice(this, clientId, attrId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The advice returns Object, so its boxed Boolean is turned back into a primitive here with
     * Conversions.booleanValue; the same pairing of booleanObject and booleanValue appears in
     * every boolean wrapper of this class.
     */
    boolean shouldExcludeSection(CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, customFieldContainer, section);
        return Conversions.booleanValue(shouldExcludeSection_aroundBody13$advice(this, customFieldContainer, section,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The five arguments go into one Object array for the join point; the decision itself, with
     * its two rules, is in shouldExcludeByGuid_aroundBody14.
     */
    boolean shouldExcludeByGuid(Collection<String> fieldOrSectionGuidList, Collection<String> objectGuidList, String filterType, String objectName, String locationType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this,
                new Object[]{fieldOrSectionGuidList, objectGuidList, filterType, objectName, locationType});
        return Conversions.booleanValue(shouldExcludeByGuid_aroundBody15$advice(this, fieldOrSectionGuidList,
                objectGuidList, filterType, objectName, locationType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * True only for the MATTER_ADDITIONAL_INFO and CUSTOM_LOCATION location type names; it feeds
     * the second, matter-type-only rule of shouldExcludeByGuid.
     */
    private boolean excludeByMatterTypeForLocations(String locationType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, locationType);
        return Conversions.booleanValue(excludeByMatterTypeForLocations_aroundBody17$advice(this, locationType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Declares SQLException, and the body passes every throwable on through rethrow$, so a checked
     * exception from the ResultSet still reaches the caller unchanged after leaving the retry
     * loop.
     */
    private void processSectionAttributes(ResultSet rs, CustomFieldContainer customFieldContainer) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, rs, customFieldContainer);
        processSectionAttributes_aroundBody19$advice(this, rs, customFieldContainer, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reads one whole result set into a multimap from the ID column named by key to the string
     * column named by valueKey, leaving out values equal to the all-GUID string.
     */
    private Multimap<Long, String> buildIdToStringMap(ResultSet rs, String key, String valueKey) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{rs, key, valueKey});
        return (Multimap<Long, String>) buildIdToStringMap_aroundBody21$advice(this, rs, key, valueKey, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Processes the CUSTOM_FIELDS result set: each row becomes a field that is adjusted from its
     * own columns and the container, given its data class, and then passed to processCustomField.
     */
    private void processCustomFields(ResultSet rs, CustomFieldContainer customFieldContainer, SecurityContext user) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{rs, customFieldContainer, user});
        processCustomFields_aroundBody23$advice(this, rs, customFieldContainer, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Static, so the JoinPoint has null this and target; the body delegates to the three-argument
     * overload with a null default data class.
     */
    private static void withDataClass(CustomFieldDTO customField, String attributeSetType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, null, null, customField, attributeSetType);
        withDataClass_aroundBody25$advice(customField, attributeSetType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Sets the field's data class from the attribute set type value, falling back to
     * defaultDataClass when no data class can be derived from it.
     */
    private static void withDataClass(CustomFieldDTO customField, String attributeSetType, DataClass defaultDataClass) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, null, null,
                new Object[]{customField, attributeSetType, defaultDataClass});
        withDataClass_aroundBody27$advice(customField, attributeSetType, defaultDataClass, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Copies the option list's default values into the field's value;
     * setDefaultValues_aroundBody28 handles the single- and multi-select cases.
     */
    private void setDefaultValues(OptionListDTO optionListDTO, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, optionListDTO, customField);
        setDefaultValues_aroundBody29$advice(this, optionListDTO, customField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Package-private step run once per field row. It attaches associations and section links,
     * loads options, then places the field in its sections, the container and its parent, unless
     * the exclusion check rejects it.
     */
    void processCustomField(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{user, customFieldContainer, customField});
        processCustomField_aroundBody31$advice(this, user, customFieldContainer, customField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Attaches a child field to its parent's nested field list, provided the parent can be found
     * in the container by ID.
     */
    private void addFieldToParent(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, customFieldContainer, customField);
        addFieldToParent_aroundBody33$advice(this, customFieldContainer, customField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Chooses between the container's preloaded option lists and a per-list service call; the
     * result may be null, which processCustomField tolerates.
     */
    private OptionListDTO getOptionListForField(SecurityContext user, CustomFieldContainer customFieldContainer, Long optionListId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{user, customFieldContainer, optionListId});
        return (OptionListDTO) getOptionListForField_aroundBody35$advice(this, user, customFieldContainer, optionListId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns a copy of a preloaded option list, or null for null, so a field's options and
     * defaults are not the lists shared by every field of the container.
     */
    private OptionListDTO copyPreloadedOptionList(OptionListDTO source) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, source);
        return (OptionListDTO) copyPreloadedOptionList_aroundBody37$advice(this, source, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * False only for a related dropdown whose parent is a TABLE field; every other field with an
     * option list ID gets its options loaded.
     */
    private boolean shouldLoadOptions(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, customFieldContainer, customField);
        return Conversions.booleanValue(shouldLoadOptions_aroundBody39$advice(this, customFieldContainer, customField,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Fills the container's current matter type and division office GUID lists from the filter's
     * IDs, before any row is processed.
     */
    private void populateFilterGuids(CustomFieldContainer customFieldContainer) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, customFieldContainer);
        populateFilterGuids_aroundBody41$advice(this, customFieldContainer, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Converts GUID objects to their string form so they can be compared with the string GUIDs
     * read from the association result sets.
     */
    private List<String> getGuidList(List<GUID> guids) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, guids);
        return (List<String>) getGuidList_aroundBody43$advice(this, guids, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Decides whether one field is left out of the result; shouldExcludeCustomField_aroundBody44
     * holds the full order of checks.
     */
    boolean shouldExcludeCustomField(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, customFieldContainer, customField);
        return Conversions.booleanValue(shouldExcludeCustomField_aroundBody45$advice(this, customFieldContainer,
                customField, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * True when the parent's user role list names any CustomDataUserRole constant; used to keep
     * the children of a visible table or block.
     */
    private boolean checkCustomDataUserVisibility(FieldAssociations parentAssociations) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, parentAssociations);
        return Conversions.booleanValue(checkCustomDataUserVisibility_aroundBody47$advice(this, parentAssociations,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Builds a field from a CUSTOM_FIELDS row: the shared attribute columns are read first, then
     * the columns only that result set carries.
     */
    private CustomFieldDTO populateCustomField(ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, rs);
        return (CustomFieldDTO) populateCustomField_aroundBody49$advice(this, rs, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    /**
     * Cache for the switch table built by the method of the same name. It is volatile so a table
     * stored by one thread is seen completely filled by others; two threads may both build it, but
     * they store equal tables.
     */
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType;

    /**
     * Maps the columns shared by the CUSTOM_FIELDS rows and the rows handled in _lambda$7 onto the
     * given field, and returns that same object so callers can use it directly.
     */
    private CustomFieldDTO fromCDAttrTable(CustomFieldDTO customField, ResultSet rs) throws SQLException {
        CustomFieldDTO fieldArg = customField;
        ResultSet rsArg = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, fieldArg, rsArg);
        return (CustomFieldDTO) fromCDAttrTable_aroundBody51$advice(this, fieldArg, rsArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Builds a section with its location and publish state from one row; used by processSections
     * and by the row mappers of getEmptySectionsForDataClass and getSections.
     */
    private CustomFieldSectionDTO createCustomFieldSection(ResultSet rs) throws SQLException {
        ResultSet rsArg = rs;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, rsArg);
        return (CustomFieldSectionDTO) createCustomFieldSection_aroundBody53$advice(this, rsArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reads the stored values of every custom field of one object. The list is filled by the row
     * mapper, one entry per row in result order, and that list is what the caller receives.
     */
    public List<CustomFieldDTO> getCustomFieldValues(Long clientId, DataClass dataClass, Long objectId,
            boolean forceDisplayLabelForOptions) {
        Long clientIdArg = clientId;
        DataClass dataClassArg = dataClass;
        Long objectIdArg = objectId;
        boolean forceDisplayLabelArg = forceDisplayLabelForOptions;
        JoinPoint.StaticPart staticPart = ajc$tjp_29;
        Object[] args = new Object[4];
        args[0] = clientIdArg;
        args[1] = dataClassArg;
        args[2] = objectIdArg;
        // The primitive flag is boxed only for the argument array of the join point; the advice
        // still receives the primitive value as its own parameter.
        args[3] = Conversions.booleanObject(forceDisplayLabelArg);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getCustomFieldValues_aroundBody55$advice(this, clientIdArg, dataClassArg, objectIdArg,
                forceDisplayLabelArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the published sections of the data class's default location that have no field
     * links; it returns an empty list instead of failing.
     */
    public List<CustomFieldSectionDTO> getEmptySectionsForDataClass(Long clientId, DataClass dataClass) {
        Long clientIdArg = clientId;
        DataClass dataClassArg = dataClass;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, clientIdArg, dataClassArg);
        return (List) getEmptySectionsForDataClass_aroundBody57$advice(this, clientIdArg, dataClassArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Finds the fields that use any of the given option lists in the given publish state; an empty
     * or null set returns an empty list without running a query.
     */
    List<CustomFieldDTO> getCustomFieldsByOptionListIds(Long clientId, Set<Long> optionListIds,
            PublishState publishState) {
        Long clientIdArg = clientId;
        Set optionListIdsArg = optionListIds;
        PublishState publishStateArg = publishState;
        JoinPoint.StaticPart staticPart = ajc$tjp_33;
        Object[] args = new Object[3];
        args[0] = clientIdArg;
        args[1] = optionListIdsArg;
        args[2] = publishStateArg;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getCustomFieldsByOptionListIds_aroundBody59$advice(this, clientIdArg, optionListIdsArg,
                publishStateArg, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Overrides the base reader so column reads here also pass through the retry advice; it
     * returns null when the column holds SQL NULL.
     */
    @Override
    protected BigDecimal getBigDecimal(ResultSet rs, String columnName) throws SQLException {
        ResultSet rsArg = rs;
        String columnNameArg = columnName;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, rsArg, columnNameArg);
        return (BigDecimal) getBigDecimal_aroundBody61$advice(this, rsArg, columnNameArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists every location of the client, each with its unpublished sections loaded by one further
     * getSections query.
     */
    public List<LocationDTO> getLocations(Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, clientIdArg);
        return (List) getLocations_aroundBody63$advice(this, clientIdArg, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Single location lookup by exact name within the client; null when no row matches.
     */
    public LocationDTO getLocationByName(String name, Long clientId) {
        String nameArg = name;
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, nameArg, clientIdArg);
        return (LocationDTO) getLocationByName_aroundBody65$advice(this, nameArg, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Single location lookup by exact location type within the client; null when no row matches.
     */
    public LocationDTO getLocationByType(String locationType, Long clientId) {
        String locationTypeArg = locationType;
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, locationTypeArg, clientIdArg);
        return (LocationDTO) getLocationByType_aroundBody67$advice(this, locationTypeArg, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Single location lookup by ID, limited to the client, so the ID of another client's location
     * also gives null.
     */
    public LocationDTO getLocationById(Long locationId, Long clientId) {
        Long locationIdArg = locationId;
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, locationIdArg, clientIdArg);
        return (LocationDTO) getLocationById_aroundBody69$advice(this, locationIdArg, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reads the currency of a money field by the field ID; null when the field has no row.
     */
    private String getCurrencyForMoneyField(Long fieldId) {
        Long fieldIdArg = fieldId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, fieldIdArg);
        return (String) getCurrencyForMoneyField_aroundBody71$advice(this, fieldIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Lists the sections of one location in one publish state, matching CONFIGTYPE against the
     * enum constant name.
     */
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
            // CacheAdvice is obtained through aspectOf on every call, just as DeadLockRetryHandler
            // is obtained for the retry-advised methods.
            CacheAdvice advice = CacheAdvice.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = attrIdArg;
            args[2] = joinPoint;
            AroundClosure closure;
            ProceedingJoinPoint proceedingJoinPoint = (closure = new CustomFieldNameClosure(args))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingJoinPoint);
                // The closure is unlinked on both the normal and the failing path, so it is never
                // left linked after the call returns or throws.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (String) result;
        } catch (Throwable thrown) {
            // rethrow$ throws any throwable unchecked; writing it as a throw only lets the method
            // end without a return value.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the section's PARTNERID; a stored 0 and a missing section both come back as null.
     */
    public Long getSectionPartnerId(Long sectionId) {
        Long sectionIdArg = sectionId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, sectionIdArg);
        return (Long) getSectionPartnerId_aroundBody79$advice(this, sectionIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Cached by section ID through CacheAdvice in the same way as getCustomFieldName; a missing
     * section yields the text "Missing Section ID" followed by the ID rather than null.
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
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SectionNameClosure(args))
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

    /**
     * Reads the client's unpublished configuration row; unlike the location lookups, a missing row
     * is not turned into null and the exception reaches the caller.
     */
    public ConfigurationStatusDTO getConfigurationStatus(Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, clientIdArg);
        return (ConfigurationStatusDTO) getConfigurationStatus_aroundBody85$advice(this, clientIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Cached under the ruleAssociations namespace, keyed by client ID, and
     * invalidateRuleAssociations deletes the entry for the same client ID. The value is the set of
     * attribute IDs returned by b_ucdf_rule_associations_list.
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
            ProceedingJoinPoint proceedingJoinPoint = (closure = new RuleAssociationsClosure(args))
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
     * Has no body of its own: its only effect is the cache deletion done by InvalidateCacheAdvice
     * in invalidateRuleAssociations_aroundBody93$advice, after the empty body has run through the
     * retry loop.
     */
    @InvalidateCache(namespace = "ruleAssociations")
    public void invalidateRuleAssociations(@ParameterValueKeyProvider Long clientId) {
        Long clientIdArg = clientId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, clientIdArg);
        invalidateRuleAssociations_aroundBody93$advice(this, clientIdArg, joinPoint, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Not advised. Example: type "MATTER" is bound as "MATTER%", which also matches longer types
     * that begin with it. No row returns null; several matching rows make queryForObject throw,
     * and that exception is not caught.
     */
    public Long getLocationIdByGuid(Long clientId, String locationGuid, String locationType) {
        try {
            // Location type is matched as a prefix; a blank type matches any location type
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                    .addValue("locationGuid", locationGuid)
                    .addValue("locationType", StringUtils.isNotBlank(locationType) ? locationType + "%" : "%");
            String sql = "SELECT l.ID AS location_id " +
                    "FROM V_LOCATION AS l " +
                    "JOIN V_CLIENT AS c " +
                    "ON c.ID = l.CLIENT_ID " +
                    "WHERE c.EXTERNALID = :clientId AND l.GUID = :locationGuid AND l.LOCATIONTYPE LIKE :locationType";
            RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("location_id");
            return jdbcTemplate.queryForObject(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Not advised. Only attributes whose CONFIGID is 1 are returned, and no client filter is
     * applied, so the location ID alone decides the rows; an unknown location gives an empty list.
     */
    public List<Long> getAttrIdByLocationId(Long locationId) {
        MapSqlParameterSource params = new MapSqlParameterSource("locationId", locationId);
        String sql = " SELECT ATTRID " +
                "FROM V_LOCATIONCDATTR l " +
                "JOIN V_CDATTR a " +
                "ON a.ID = l.ATTRID " +
                "WHERE a.CONFIGID =1 AND l.LOCATIONID = :locationId";
        RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("ATTRID");
        return jdbcTemplate.query(sql, params, mapper);
    }

    /**
     * Follows the matter's intake request type to its location; null when there is no row, while
     * several rows make queryForObject throw.
     */
    public Long getLocationIdByMatterId(Long matterId) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
            String sql = "SELECT mr.location_id FROM matter_intake_request_type mr JOIN matter m ON mr.matter_intake_request_type_id = m.intake_request_type_id WHERE  m.matter_id = :matterId";
            RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("location_id");
            return jdbcTemplate.queryForObject(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Calls the admin history procedure with the client's getLHClientId value; rows are mapped by
     * customFieldAdminHistoryDTORowMapper, and the catch returns an immutable empty list.
     */
    public List<CustomFieldHistoryDTO> getCustomFieldHistory(Long clientId) {
        try {
            String sql = "b_ucdf_admin_history_list " + ":lh_client_id";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("lh_client_id", getLHClientId(clientId));
            return jdbcTemplate.query(sql, params, customFieldAdminHistoryDTORowMapper);
        } catch (EmptyResultDataAccessException ex) {
            return Collections.emptyList();
        }
    }

    /**
     * Same style as getCustomFieldHistory but for one attribute, also passing the caller's entity
     * ID taken from the security context.
     */
    public List<CustomFieldHistoryDTO> getCustomFieldHistoryByFieldId(SecurityContext securityContext, Long attrId) {
        try {
            String sql = "b_ucdf_field_history_list " + ":lh_client_id, :attr_id, :entity_id";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("lh_client_id", getLHClientId(securityContext.getCurrentClientId()))
                    .addValue("attr_id", attrId)
                    .addValue("entity_id", Long.valueOf(securityContext.getEntityId()));
            return jdbcTemplate.query(sql, params, customFieldHistoryDTORowMapper);
        } catch (EmptyResultDataAccessException ex) {
            return Collections.emptyList();
        }
    }

    /**
     * Base mapping shared by both history row mappers: event date, initiator name and event. A
     * cd_event_type that getEnumFromEventType does not recognise is kept as the raw string in the
     * description, and no event enum is set.
     */
    @SneakyThrows
    public CustomFieldHistoryDTO getCustomFieldHistoryDTO(ResultSet rs) {
        CustomFieldHistoryDTO customFieldHistoryDTO = new CustomFieldHistoryDTO();
        customFieldHistoryDTO.setEventDate(rs.getTimestamp("event_date"));
        String initiatedBy = rs.getString("initiated_by");
        customFieldHistoryDTO.setEntityName(initiatedBy);
        CustomFieldEvent customFieldEvent = CustomFieldEvent.getEnumFromEventType(rs.getString("cd_event_type"));
        if (customFieldEvent != null) {
            customFieldHistoryDTO.setCustomFieldEvent(customFieldEvent);
            customFieldHistoryDTO.setEventDescription(customFieldEvent.getType());
        } else {
            customFieldHistoryDTO.setEventDescription(rs.getString("cd_event_type"));
        }
        return customFieldHistoryDTO;
    }

    /**
     * Returns a fixed display string instead of the initiator only when all three conditions hold:
     * userType equals ADMIN, the viewer is a client user, and the viewer is not aliasing. In every
     * other case the stored name is returned unchanged.
     */
    public String getInitiatedByValue(String initiatedBy, String userType, SecurityContext securityContext) {
        if (EXAMEN_USER.equals(userType) && securityContext.isClientUser() && !securityContext.isAliasing()) {
            return "ExampleCorp";
        } else {
            return initiatedBy;
        }
    }

    /**
     * Lists the client's unpublished entities through b_ucdf_unpublished_entity_list;
     * markSectionsWithUnpublishedChanges calls it once per unpublished definition load.
     */
    public List<UnpublishedCustomFieldEntity> getUnpublishedCustomFieldEntities(SecurityContext user) {
        SecurityContext userArg = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, userArg);
        return (List) getUnpublishedCustomFieldEntities_aroundBody109$advice(this, userArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Removes an unpublished field. Section header links are audited and deleted first, then the
     * field row itself is soft-deleted; both steps use the client ID resolved through
     * getLHClientId.
     */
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
        deleteUnpublishedFieldDefinition_aroundBody111$advice(this, securityContextArg, attrIdArg, revisionIdArg,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Audits and then hard-deletes the section links of the attribute when it is a VOID type
     * field; links of other attributes are left untouched.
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
     * Writes delete audit rows for exactly the links that clearNeverPublishedSectionHeader removes
     * right afterwards.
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

    /**
     * Sets CONFIGID on every V_CDATTR row whose PARTNERID equals the given attrId.
     */
    public void updateFieldConfigId(Long attrId, Long configId) {
        Long attrIdArg = attrId;
        Long configIdArg = configId;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, attrIdArg, configIdArg);
        updateFieldConfigId_aroundBody117$advice(this, attrIdArg, configIdArg, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Flags the given sections dirty when an unpublished entity of source type SECTION has the
     * section's ID.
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
     * Returns the IDs of the sections linked to any of the given attributes while those attributes
     * are unpublished; an empty or null list gives an empty set without a query.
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
        // Fast path once the table exists; the field is written only after every slot is filled.
        int[] cached = $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType;
        if (cached != null) {
            return cached;
        }
        // One slot per CustomDataType constant, indexed by ordinal. Each constant is assigned in
        // its own try, so a constant missing from the enum at run time leaves its slot at 0 and
        // the other slots still load; 0 matches no case and falls to the switch default. Example:
        // MONEY gets 6 and NUMERIC 7, which share the numeric_value branch in
        // _lambda$11_aroundBody134.
        int[] table = new int[CustomDataType.values().length];
        try {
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
        // Stored only after all slots are set, so a reader of the volatile field never sees a
        // half-filled table.
        $SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType = table;
        return table;
    }

    /**
     * Result-set callback used by getCustomFieldDefinitions and getCustomFieldById; the container,
     * security context and ResultSet are boxed into one join point, and the routing runs in
     * _lambda$4_aroundBody128 under the retry advice.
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

	// Retries the call up to three times when it loses a deadlock.
	private static final Object shouldExcludeSection_aroundBody13$advice(SharedCustomFieldDAO dao,
			CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// Attempts are counted from 1. Only DeadlockLoserDataAccessException is caught, so any
		// other exception leaves the loop on the attempt where it was thrown.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The primitive result is boxed because the advice returns Object; the wrapper
				// unboxes it again with Conversions.booleanValue.
				Object result = Conversions.booleanObject(shouldExcludeSection_aroundBody12(dao,
						customFieldContainer, section, joinPoint));
				// Logged only when an earlier attempt failed, that is on attempt 2 or 3.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				// The pause comes before the limit check, so even the final failure waits once
				// more: a call that always deadlocks runs three times, pauses three times, then
				// rethrows the last exception.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				// numAttempts > 2 is first true after the third attempt; failures on attempts 1
				// and 2 loop back for another try.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Two independent rules. First: when both lists are non-empty and the item's list does not
	 * contain the All role name, the item is excluded if the lists share no GUID. Example: field
	 * [A, B] with context [B, C] is kept; with context [C] it is excluded. An empty list on either
	 * side never excludes under this rule.
	 */
	private static final boolean shouldExcludeByGuid_aroundBody14(SharedCustomFieldDAO dao,
			Collection<String> fieldOrSectionGuidList, Collection<String> objectGuidList, String filterType,
			String objectName, String locationType, JoinPoint point) {
		if (!objectGuidList.isEmpty() && !fieldOrSectionGuidList.isEmpty()
				&& !fieldOrSectionGuidList.contains(CustomDataUserRole.All.name())) {
			// Works on a copy, so retainAll never changes the field's or section's own association
			// list.
			List<String> listIntersection = new ArrayList<>(fieldOrSectionGuidList);
			listIntersection.retainAll(objectGuidList);
			if (listIntersection.isEmpty()) {
				log.debug("Excluding {} based on {}", objectName, filterType);
				return true;
			}
		}
		// Second rule, matter type only: when the context has no matter type GUIDs but the item is
		// tied to some, it is excluded on the two location types that
		// excludeByMatterTypeForLocations accepts. Example: a field tied to one matter type,
		// viewed with no matter type on a CUSTOM_LOCATION page, is excluded.
		if (MATTER_TYPE_FILTER.equals(filterType) && objectGuidList.isEmpty() && !fieldOrSectionGuidList.isEmpty()
				&& dao.excludeByMatterTypeForLocations(locationType)) {
			log.debug("Excluding {} based on {}", objectName, filterType);
			return true;
		}

		// Neither rule matched, so the item stays.
		return false;
	}

	private static final Object shouldExcludeByGuid_aroundBody15$advice(SharedCustomFieldDAO dao,
			Collection<String> fieldOrSectionGuidList, Collection<String> objectGuidList, String filterType,
			String objectName, String locationType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Nested advised calls each run their own loop: excludeByMatterTypeForLocations is retried
		// inside this one, so a failure that outlasts its three attempts counts as a single failed
		// attempt here.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(shouldExcludeByGuid_aroundBody14(dao,
						fieldOrSectionGuidList, objectGuidList, filterType, objectName, locationType, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Exact, case-sensitive comparison with the enum constant names; a null or blank type returns
	 * false before any comparison.
	 */
	private static final boolean excludeByMatterTypeForLocations_aroundBody16(SharedCustomFieldDAO dao,
			String locationType, JoinPoint point) {
		return StringUtils.isNotBlank(locationType)
				&& (CustomLocationType.MATTER_ADDITIONAL_INFO.name().equals(locationType)
						|| CustomLocationType.CUSTOM_LOCATION.name().equals(locationType));
	}

	private static final Object excludeByMatterTypeForLocations_aroundBody17$advice(SharedCustomFieldDAO dao,
			String locationType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(excludeByMatterTypeForLocations_aroundBody16(dao,
						locationType, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Reads SECTION_ATTRIBUTES rows into attributeForSection. Rows are kept only for sections
	 * already in the container, so this set must arrive after SECTIONS, and links to excluded
	 * sections vanish. One attribute may collect several links, one per section it sits in.
	 */
	private static final void processSectionAttributes_aroundBody18(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, JoinPoint point) {
		try {
			while (rs.next()) {
				// getLong returns 0 for SQL NULL, so a NULL SECTION_ID is looked up as section 0.
				Long sectionId = rs.getLong("SECTION_ID");
				if (customFieldContainer.getSectionById(sectionId) != null) {
					final Long attributeId = rs.getLong("ATTR_ID");
					final AttributeSectionData attributeSectionData = new AttributeSectionData();
					attributeSectionData.setAttributeId(attributeId);
					attributeSectionData.setSectionGuid(rs.getString("SECTION_GUID"));
					attributeSectionData.setSectionId(sectionId);
					attributeSectionData.setColumn(rs.getInt("SECTION_COL"));
					attributeSectionData.setRow(rs.getInt("SECTION_ROW"));
					// The multimap key is the attribute ID; processCustomField later reads the
					// links back with the same key, once for associations and once for placement.
					customFieldContainer.getAttributeForSection().put(attributeId, attributeSectionData);
				}
			}
		} catch (Throwable thrown) {
			// A raw SQLException is not a DeadlockLoserDataAccessException, so after rethrow$ it
			// leaves the retry loop at once.
			throw rethrow$(thrown);
		}
	}

	private static final Object processSectionAttributes_aroundBody19$advice(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// A void body gives null as the advice result, which the wrapper ignores; every void
		// method of this class follows the same pattern.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				processSectionAttributes_aroundBody18(dao, rs, customFieldContainer, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Each row adds one ID-to-string pair; an ArrayListMultimap keeps duplicate pairs and row
	 * order. Values equal to GUID_ALL's string are skipped, so an item tied only to the all GUID
	 * ends with no entries, and shouldExcludeByGuid then never excludes it on that dimension.
	 */
	private static final Multimap<Long, String> buildIdToStringMap_aroundBody20(SharedCustomFieldDAO dao, ResultSet rs,
			String key, String valueKey, JoinPoint point) {
		try {
			Multimap<Long, String> map = ArrayListMultimap.create();
			while (rs.next()) {
				// A NULL ID column reads as 0, so such rows are stored under key 0.
				final Long id = rs.getLong(key);
				final String idDetails = rs.getString(valueKey);
				if (!GUID.GUID_ALL.getString().equals(idDetails)) {
					map.put(id, idDetails);
				}
			}
			// An empty result set gives an empty multimap, never null.
			return map;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object buildIdToStringMap_aroundBody21$advice(SharedCustomFieldDAO dao, ResultSet rs,
			String key, String valueKey, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = buildIdToStringMap_aroundBody20(dao, rs, key, valueKey, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Per CUSTOM_FIELDS row: build the field, adjust it from its own columns and the container,
	 * set its data class, then hand it to processCustomField, which decides inclusion and
	 * placement.
	 */
	private static final void processCustomFields_aroundBody22(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, SecurityContext user, JoinPoint point) {
		try {
			while (rs.next()) {
				CustomFieldDTO customField = dao.populateCustomField(rs);
				// Legacy fields with no stored maximum length take their input display width
				// instead, e.g. a width of 40 becomes a maximum length of 40; a stored length is
				// kept.
				if (customField.isLegacy() && customField.getMaxLength() == null) {
					customField.setMaxLength(customField.getInputDisplayWidth());
				}
				// In a published load no field is reported as having pending changes, whatever the
				// DIRTY column says.
				if (customFieldContainer.getFilter().getPublishState() == PublishState.PUBLISHED) {
					customField.setDirty(false);
				}
				// Related dropdowns always count as having rules; they become multi-select only
				// when their parent is already in the container and is a dynamic select, so the
				// parent must have been processed before this row.
				if (customField.getFieldType() == CustomFieldType.RELATED_DROPDOWN) {
					customField.setHasRules(true);
					CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(customField.getParentAttrId());
					if (parentField != null && parentField.isDynamicSelect()) {
						customField.setMultiSelect(true);
					}
				}
				// Section headers show their default label as their value.
				if (customField.getFieldType() == CustomFieldType.SECTION_HEADER) {
					customField.setValue(customField.getDefaultLabel());
				}

				final String attributeSetType = rs.getString("ATTR_SET_TYPE");
				// The data class comes from ATTR_SET_TYPE when one can be derived, otherwise from
				// the container's data class, which is null for getCustomFieldById.
				withDataClass(customField, attributeSetType, customFieldContainer.getDataClass());
				dao.processCustomField(user, customFieldContainer, customField);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static final Object processCustomFields_aroundBody23$advice(SharedCustomFieldDAO dao, ResultSet rs,
			CustomFieldContainer customFieldContainer, SecurityContext user, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				processCustomFields_aroundBody22(dao, rs, customFieldContainer, user, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Runs the three-argument overload through its own wrapper, so this path passes through two
	 * retry loops, one inside the other.
	 */
	private static final void withDataClass_aroundBody24(CustomFieldDTO customField, String attributeSetType,
			JoinPoint point) {
		withDataClass(customField, attributeSetType, null);
	}

	private static final Object withDataClass_aroundBody25$advice(CustomFieldDTO customField, String attributeSetType,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				withDataClass_aroundBody24(customField, attributeSetType, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void withDataClass_aroundBody26(CustomFieldDTO customField, String attributeSetType,
			DataClass defaultDataClass, JoinPoint point) {
		// When fromDbValue returns null, or the matched type's getDataClass is null, the Optional
		// falls back to defaultDataClass, which may itself be null.
		customField.setDataClass(
				Optional.ofNullable(AttributeSetType.fromDbValue(attributeSetType))
				.map(AttributeSetType::getDataClass)
				.orElse(defaultDataClass));
	}

	private static final Object withDataClass_aroundBody27$advice(CustomFieldDTO customField, String attributeSetType,
			DataClass defaultDataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				withDataClass_aroundBody26(customField, attributeSetType, defaultDataClass, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Applies the option list's defaults only when there are any: a multi-select field receives
	 * the whole list, e.g. [X, Y], a single-select field only the first entry X; with no defaults
	 * the value stays as it was.
	 */
	private static final void setDefaultValues_aroundBody28(SharedCustomFieldDAO dao, OptionListDTO optionListDTO,
			CustomFieldDTO customField, JoinPoint point) {
		List<?> defaultValues = optionListDTO.getDefaultOptionValues();

		if (!defaultValues.isEmpty()) {
			customField.setValue(customField.isMultiSelect() ? defaultValues : defaultValues.get(0));
		}
	}

	private static final Object setDefaultValues_aroundBody29$advice(SharedCustomFieldDAO dao,
			OptionListDTO optionListDTO, CustomFieldDTO customField, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				setDefaultValues_aroundBody28(dao, optionListDTO, customField, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

    /**
     * Order matters: associations and section links are attached first, options are loaded next,
     * exclusion is decided with both in place, and only a kept field is placed in its sections,
     * the container and its parent.
     */
    private static final void processCustomField_aroundBody30(SharedCustomFieldDAO instance, SecurityContext securityContext,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {
        Long attrId = currentField.getAttrId();
        // Each field gets a new FieldAssociations built from the five per-attribute lookups of the
        // container, which the association result sets filled earlier.
        FieldAssociations fieldAssociations = new FieldAssociations();
        fieldAssociations.setDivisionOfficeGuids(customFieldContainer.getDivisionOfficeForAttribute(attrId));
        fieldAssociations.setMatterTypeGuids(customFieldContainer.getMatterTypeForAttribute(attrId));
        fieldAssociations.setUserRoles(customFieldContainer.getRolesForAttribute(attrId));
        fieldAssociations.setParticipantRoleGuids(customFieldContainer.getParticipantRoleForAttribute(attrId));
        fieldAssociations.setContactTypeGuids(customFieldContainer.getContactTypeForAttribute(attrId));

        // The section GUIDs are read from the same attribute-to-link collection that placement
        // uses further down; the later CollectionUtils.isNotEmpty check covers a field with no
        // links.
        for (AttributeSectionData attributeSectionData : customFieldContainer.getAttributeForSection().get(currentField.getAttrId())) {
            fieldAssociations.getSections().add(attributeSectionData.getSectionGuid());
        }
        currentField.setFieldAssociations(fieldAssociations);

        // In VIEW mode fields are only marked view-only and no options are loaded at all;
        // otherwise options are loaded for fields with an option list ID unless shouldLoadOptions
        // says no.
        if (customFieldContainer.getFilter().getPageMode() == PageMode.VIEW) {
            currentField.setViewOnly(true);
        } else if (currentField.getOptionListId() != null && instance.shouldLoadOptions(customFieldContainer, currentField)) {
            OptionListDTO optionListDTO = instance.getOptionListForField(securityContext, customFieldContainer, currentField.getOptionListId());
            // A null list, for example an ID absent from the preloaded lists, leaves the field
            // without options or defaults.
            if (optionListDTO != null) {
                currentField.setOptions(optionListDTO.getOptionValues());
                instance.setDefaultValues(optionListDTO, currentField);
            }
        }

        // An excluded field stops here, so it is in no section list, is not passed to
        // addCustomField and is not attached to a parent.
        if (instance.shouldExcludeCustomField(customFieldContainer, currentField)) {
            return;
        }

        Collection<AttributeSectionData> attributeSectionDatas = customFieldContainer.getAttributeForSection().get(currentField.getAttrId());

        if (CollectionUtils.isNotEmpty(attributeSectionDatas)) {
            for (AttributeSectionData attributeSectionData : attributeSectionDatas) {
                // Links to sections that were excluded or never loaded are skipped with a debug
                // message.
                CustomFieldSectionDTO section = customFieldContainer.getSectionById(attributeSectionData.getSectionId());
                if (section == null) {
                    log.debug("This field's Section has been Filtered: {} ", currentField.getName());
                    continue;
                }

                // Column, row and section name are overwritten for each link, so after several
                // links they hold the last section's values while the same object sits in every
                // section list.
                currentField.setColumn(attributeSectionData.getColumn());
                currentField.setRow(attributeSectionData.getRow());
                currentField.setSectionName(section.getName());

                section.getCustomFields().add(currentField);
            }
        }
        // A kept field is passed to addCustomField even when it has no section link.
        customFieldContainer.addCustomField(currentField);

        // Only fields with a parent ID are attached, and only to a parent that can already be
        // found in the container.
        if (currentField.getParentAttrId() != null) {
            instance.addFieldToParent(customFieldContainer, currentField);
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object processCustomField_aroundBody31$advice(SharedCustomFieldDAO instance,
            SecurityContext securityContext, CustomFieldContainer customFieldContainer, CustomFieldDTO currentField,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Nested loops multiply: getOptionListForField retries its body up to three times, and a
        // failure that survives those makes this loop run the whole field step again, so one field
        // can reach the option list body up to 3 × 3 = 9 times.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                processCustomField_aroundBody30(instance, securityContext, customFieldContainer, currentField, joinPoint);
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
     * The child is added to the parent's own nested field list, in addition to the section lists
     * it already joined; a missing parent leaves the child unattached without any message.
     */
    private static final void addFieldToParent_aroundBody32(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {
        CustomFieldDTO parentCustomField = customFieldContainer.getCustomFieldById(currentField.getParentAttrId());
        if (parentCustomField != null) {
            log.debug("Adding {} to {}", currentField.getName(), parentCustomField.getName());
            parentCustomField.getCustomFields().add(currentField);
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object addFieldToParent_aroundBody33$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                addFieldToParent_aroundBody32(instance, customFieldContainer, currentField, joinPoint);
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
     * With the performance flag set, all option lists of the client are fetched once per container
     * and reused for every later field, each field receiving a copy. Without the flag, each field
     * with options costs one service call.
     */
    private static final OptionListDTO getOptionListForField_aroundBody34(SharedCustomFieldDAO instance,
            SecurityContext securityContext, CustomFieldContainer customFieldContainer, Long optionListId, JoinPoint point) {
        if (customFieldContainer.isRulePerformanceEnhancementEnabled()) {
            if (!customFieldContainer.hasPreloadedOptionLists()) {
                // Runs when the container reports no preloaded lists, which normally means on the
                // first field that needs options.
                customFieldContainer.setPreloadedOptionLists(instance.optionService.getOptionListsByClientId(securityContext));
            }
            // The copy keeps setOptions and setDefaultValues from handing several fields the same
            // option and default value lists.
            return instance.copyPreloadedOptionList(customFieldContainer.getPreloadedOptionList(optionListId));
        } else {
            return instance.optionService.getOptionList(securityContext, optionListId, false);
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object getOptionListForField_aroundBody35$advice(SharedCustomFieldDAO instance,
            SecurityContext securityContext, CustomFieldContainer customFieldContainer, Long optionListId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionListForField_aroundBody34(instance, securityContext, customFieldContainer, optionListId,
                        joinPoint);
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
     * Null in, null out. Scalar properties are copied; the option and default value lists become
     * new ArrayLists, but their elements and the usedByFields value are shared with the preloaded
     * list.
     */
    private static final OptionListDTO copyPreloadedOptionList_aroundBody36(SharedCustomFieldDAO instance,
            OptionListDTO in, JoinPoint point) {
        if (in == null) {
            return null;
        }
        OptionListDTO out = new OptionListDTO();
        out.setOptionListId(in.getOptionListId());
        out.setPartnerId(in.getPartnerId());
        out.setGuid(in.getGuid());
        out.setName(in.getName());
        out.setDescription(in.getDescription());
        out.setLabel(in.getLabel());
        out.setDirty(in.isDirty());
        out.setActive(in.isActive());
        out.setSupportsSequence(in.isSupportsSequence());
        out.setSupportsValue(in.isSupportsValue());
        out.setOptionListType(in.getOptionListType());
        out.setPublishState(in.getPublishState());
        out.setUsedByFields(in.getUsedByFields());
        out.setOptionValues(new ArrayList<>(in.getOptionValues()));
        out.setDefaultOptionValues(new ArrayList<>(in.getDefaultOptionValues()));
        return out;
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object copyPreloadedOptionList_aroundBody37$advice(SharedCustomFieldDAO instance,
            OptionListDTO in, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = copyPreloadedOptionList_aroundBody36(instance, in, joinPoint);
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

    private static final boolean shouldLoadOptions_aroundBody38(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {
        // Starts at true; only the related-dropdown-inside-a-table case turns it off, and a
        // related dropdown whose parent cannot be found still loads options.
        boolean shouldLoadOptions = true;

        if (currentField.getFieldType().equals(CustomFieldType.RELATED_DROPDOWN)) {
            // options of a related dropdown inside a TABLE are not loaded here
            CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(currentField.getParentAttrId());
            if (parentField != null && parentField.getFieldType().equals(CustomFieldType.TABLE)) {
                shouldLoadOptions = false;
            }
        }
        return shouldLoadOptions;
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object shouldLoadOptions_aroundBody39$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(shouldLoadOptions_aroundBody38(instance, customFieldContainer,
                        currentField, joinPoint));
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
     * Each lookup runs only when its ID is set; with a null ID the container's list is left as it
     * was, and an empty context list never excludes under the first rule of shouldExcludeByGuid.
     */
    private static final void populateFilterGuids_aroundBody40(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, JoinPoint point) {
        CustomFieldFilter customFieldFilter = customFieldContainer.getFilter();

        if (customFieldFilter.getMatterTypeId() != null) {
            customFieldContainer.setCurrentMatterTypeGuidList(instance.getGuidList(instance.dataLookupService.getMatterTypeGuids(customFieldFilter.getMatterTypeId())));
        }

        if (customFieldFilter.getContactOfficeId() != null) {
            customFieldContainer.setCurrentDivisionOfficeGuidList(instance.getGuidList(instance.dataLookupService.getDivisionOffices(customFieldFilter.getContactOfficeId())));
        }
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object populateFilterGuids_aroundBody41$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateFilterGuids_aroundBody40(instance, customFieldContainer, joinPoint);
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

    private static final List<String> getGuidList_aroundBody42(SharedCustomFieldDAO instance, List<GUID> guids, JoinPoint point) {
        // Order and duplicates are kept; the list is only read by the intersection in
        // shouldExcludeByGuid.
        return guids.stream().map(GUID::getString).collect(Collectors.toList());
    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object getGuidList_aroundBody43$advice(SharedCustomFieldDAO instance, List<GUID> guids,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getGuidList_aroundBody42(instance, guids, joinPoint);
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

    private static final boolean shouldExcludeCustomField_aroundBody44(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint point) {

        // Checks in order: an inactive field is excluded when the filter asks for it; without
        // configuration-based exclusion every other field is kept; a child of a TABLE or BLOCK
        // whose parent names any custom data user role is kept; otherwise the five GUID checks run
        // and any one of them excludes the field.
        FieldAssociations fieldAssociations = currentField.getFieldAssociations();
        //This will exclude inactive fields if this kind of filter has been specified.
        if (customFieldContainer.getFilter().isExcludeInactive()) {
            if (!currentField.isActive()) {
                return true;
            }
        }
        // This switch ends the checks before the parent and GUID rules, so without it only
        // inactivity can exclude a field.
        if (!customFieldContainer.getFilter().isExcludeBasedOnFieldConfiguration()) {
            return false;
        }
        //Check if the parent filter is satisfied for Table and Block.
        if (currentField.getParentAttrId() != null) {
            CustomFieldDTO parent = customFieldContainer.getCustomFieldById(currentField.getParentAttrId());
            // Only TABLE and BLOCK parents can shield a child, and only when the parent is already
            // in the container and has a user role list.
            if (parent != null && (parent.getFieldType() == CustomFieldType.BLOCK || CustomFieldType.TABLE == parent.getFieldType())) {
                //This is a table or block field; it is kept when the parent is visible to a custom data user role.
                FieldAssociations parentFieldAssociations = parent.getFieldAssociations();

                if (parentFieldAssociations != null && parentFieldAssociations.getUserRoles() != null) {
                    if (instance.checkCustomDataUserVisibility(parentFieldAssociations)) {
                        return false;
                    }
                }
            }
        }
        String locationType = customFieldContainer.getFilter().getLocationType();
        // Short-circuits on the first dimension that excludes, in the order matter type, division
        // office, contact type, participant role, user role; the debug message names that first
        // dimension.
        return instance.shouldExcludeByGuid(fieldAssociations.getMatterTypeGuids(), customFieldContainer.getCurrentMatterTypeGuidList(), MATTER_TYPE_FILTER, currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getDivisionOfficeGuids(), customFieldContainer.getCurrentDivisionOfficeGuidList(), DIVISION_OFFICE_FILTER, currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getContactTypeGuids(), customFieldContainer.getFilter().getContactTypes(), CONTACT_TYPE_FILTER, currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getParticipantRoleGuids(), customFieldContainer.getFilter().getParticipantRoles(), PARTICIPANT_ROLE_FILTER, currentField.getName(), locationType)
                || instance.shouldExcludeByGuid(fieldAssociations.getUserRoles(), customFieldContainer.getUserRoles(), ROLE_FILTER, currentField.getName(), locationType);

    }

    // Runs the body again when it loses a deadlock, giving up after the third attempt.
    private static final Object shouldExcludeCustomField_aroundBody45$advice(SharedCustomFieldDAO instance,
            CustomFieldContainer customFieldContainer, CustomFieldDTO currentField, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(shouldExcludeCustomField_aroundBody44(instance,
                        customFieldContainer, currentField, joinPoint));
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

    private static final boolean checkCustomDataUserVisibility_aroundBody46(SharedCustomFieldDAO instance,
            FieldAssociations parentFieldAssociations, JoinPoint point) {
        // Any role enum name in the parent's user role list is enough; an empty list gives false,
        // and so does a list holding only strings that are not role names.
        return Arrays.stream(CustomDataUserRole.values()).anyMatch(role -> {
            // each role check runs through the deadlock retry advice as well
            JoinPoint rolePoint = Factory.makeJP(ajc$tjp_88, null, null, parentFieldAssociations, role);
            return Conversions.booleanValue(_lambda$10_aroundBody133$advice(parentFieldAssociations, role, rolePoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rolePoint));
        });
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each lost deadlock
    private static final Object checkCustomDataUserVisibility_aroundBody47$advice(SharedCustomFieldDAO dao,
            FieldAssociations parentAssociations, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(checkCustomDataUserVisibility_aroundBody46(dao,
                        parentAssociations, joinPoint));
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

    private static final CustomFieldDTO populateCustomField_aroundBody48(SharedCustomFieldDAO dao, ResultSet rs,
            JoinPoint point) {
        try {
            // Starts from the shared attribute columns, then reads the columns only the
            // CUSTOM_FIELDS set carries; isDynamicSelect is read first because both multiSelect
            // and dynamicSelect depend on it.
            CustomFieldDTO customField = dao.fromCDAttrTable(new CustomFieldDTO(), rs);
            boolean isDynamicSelect = rs.getBoolean("DYNAMICSELECT");
            customField.setAllowNone(rs.getBoolean("MONEY_ALLOW_NONE"));
            customField.setColumnSpan(rs.getInt("COLUMNSPAN"));
            customField.setDirty(rs.getBoolean("DIRTY"));
            customField.setLegacy(rs.getBoolean("LEGACY"));
            customField.setMaxPrecision(dao.getInteger(rs, "MAX_PRECISION"));
            customField.setMaxRows(dao.getInteger(rs, "TABLE_MAX_ROWS"));
            customField.setMaxScale(dao.getInteger(rs, "MAX_SCALE"));
            customField.setMinDisplayScale(dao.getInteger(rs, "MINDISPLAYSCALE"));
            // Multi-select is derived from the field type together with the dynamic select flag,
            // not read from a column of its own.
            customField.setMultiSelect(customField.getFieldType().isMultiSelect(isDynamicSelect));
            customField.setOptionListId(dao.getLong(rs, "OPTION_LIST_ID"));
            customField.setParentAttrId(dao.getLong(rs, "PARENTID"));
            customField.setPartnerId(dao.getLong(rs, "PARTNERID"));
            customField.setSortSequence(rs.getInt("SORTSEQ"));
            customField.setEnforceTabOrder(rs.getBoolean("ENFORCETABORDER"));
            customField.setDynamicSelect(isDynamicSelect);
            customField.setEcaId(dao.getLong(rs, "eca_id"));
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateCustomField_aroundBody49$advice(SharedCustomFieldDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = populateCustomField_aroundBody48(dao, rs, joinPoint);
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

    private static final CustomFieldDTO fromCDAttrTable_aroundBody50(SharedCustomFieldDAO dao,
            CustomFieldDTO customField, ResultSet rs, JoinPoint point) {
        try {
            // Fills the columns common to every attribute query and returns the same object it was
            // given. DATATYPE must name a CustomDataType constant, otherwise valueOf throws.
            customField.setActive(rs.getBoolean("ACTIVE"));
            customField.setAttrId(rs.getLong("ID"));
            customField.setDefaultDescription(rs.getString("DEFAULTDESCRIPTION"));
            customField.setDefaultLabel(rs.getString("DEFAULTLABEL"));
            customField.setGuid(rs.getString("GUID"));
            customField.setHelp(rs.getString("HELP"));
            customField.setName(rs.getString("NAME"));
            customField.setRequired(rs.getBoolean("REQUIRED"));
            customField.setSearchable(rs.getBoolean("SEARCHABLE"));
            customField.setDataType(CustomDataType.valueOf(rs.getString("DATATYPE")));
            customField.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
            customField.setInputDisplayWidth(dao.getInteger(rs, "INPUTDISPLAYWIDTH"));
            customField.setHeight(dao.getInteger(rs, "HEIGHT"));
            customField.setMaxLength(dao.getInteger(rs, "MAX_LENGTH"));
            customField.setMaxValue(dao.getBigDecimal(rs, "MAX_VALUE"));
            customField.setMinValue(dao.getBigDecimal(rs, "MIN_VALUE"));
            customField.setUnique(rs.getBoolean("IS_UNIQUE"));
            customField.setNotes(rs.getString("NOTES"));
            // CONFIGID is used twice: getInt turns SQL NULL into 0 for the publish state, and a
            // NULL CONFIGID also marks the field deleted. Example: a row soft-deleted by
            // deleteUnpublishedFieldDefinition, whose CONFIGID was set to NULL, comes back with
            // deleted true.
            customField.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
            customField.setDeleted(rs.getObject("CONFIGID") == null);
            customField.setInboundEdiName(rs.getString("INBOUNDEDINAME"));
            customField.setOutboundEdiName(rs.getString("OUTBOUNDEDINAME"));
            customField.setDirty(rs.getBoolean("DIRTY"));
            customField.setPartnerId(dao.getLong(rs, "PARTNERID"));
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object fromCDAttrTable_aroundBody51$advice(SharedCustomFieldDAO dao,
            CustomFieldDTO customField, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = fromCDAttrTable_aroundBody50(dao, customField, rs, joinPoint);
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

    private static final CustomFieldSectionDTO createCustomFieldSection_aroundBody52(SharedCustomFieldDAO dao,
            ResultSet rs, JoinPoint point) {
        try {
            // Sections take their location from the joined location columns. LOCATION_ID reads as
            // 0 when NULL, and CONFIGTYPE must be a PublishState constant name, otherwise valueOf
            // throws.
            CustomFieldSectionDTO section = new CustomFieldSectionDTO();
            section.setAttrId(rs.getLong("SECTION_ID"));
            section.setPartnerId(dao.getLong(rs, "PARTNERID"));
            section.setDefault(rs.getBoolean("SECTION_DEFAULT"));
            section.setDirty(rs.getBoolean("DIRTY"));
            section.setName(rs.getString("SECTION_NAME"));
            section.setHelpText(rs.getString("SECTION_HELP"));
            section.setGuid(rs.getString("SECTION_GUID"));
            section.setSortSequence(rs.getInt("SECTION_SORTSEQ"));

            // Set location
            LocationDTO location = new LocationDTO(
                    Long.valueOf(rs.getLong("LOCATION_ID")),
                    rs.getString("LOCATION_GUID"),
                    rs.getString("LOCATION_TYPE"),
                    rs.getString("LOCATION_NAME")
            );
            section.setLocation(location);

            // Set publish state
            section.setPublishState(PublishState.valueOf(rs.getString("CONFIGTYPE")));

            return section;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object createCustomFieldSection_aroundBody53$advice(SharedCustomFieldDAO dao,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createCustomFieldSection_aroundBody52(dao, rs, joinPoint);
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

    private static final List getCustomFieldValues_aroundBody54(SharedCustomFieldDAO dao, Long clientId,
            DataClass dataClass, Long objectId, boolean forceDisplayLabelForOptions, JoinPoint point) {
        // Calls b_ucdf_by_entity_type_list with the data class name, client ID, the keyword
        // default for the third parameter, the object ID, NULL, and 1 or 0 for the flag. The row
        // mapper adds each mapped field to values as a side effect, and values, not the query's
        // own list, is returned.
        List values = new ArrayList<>();
        final String sql = "b_ucdf_by_entity_type_list " +
            ":dataClass, :clientId, default, :objectId, NULL, :forceDisplayLabelForOptions";

        var keyHolder = new MapSqlParameterSource()
            .addValue("dataClass", dataClass.name())
            .addValue("clientId", clientId)
            .addValue("objectId", objectId)
            .addValue("forceDisplayLabelForOptions", forceDisplayLabelForOptions ? 1 : 0);

        // Each row goes through _lambda$11, with its own join point and retry advice, before
        // landing in the shared values list.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$11(values, rs, rowNum);
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Join point handed to the SQL logging aspect around the query
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_28, dao, template, new Object[] {sql, keyHolder, mapper});
        try {
            // SqlLogger is told about the call first, and logAfter runs in finally, so it is also
            // reached when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, keyHolder, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return values;
    }

    private static final Object getCustomFieldValues_aroundBody55$advice(SharedCustomFieldDAO dao, Long clientId,
            DataClass dataClass, Long objectId, boolean forceDisplayLabelForOptions, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomFieldValues_aroundBody54(dao, clientId, dataClass, objectId,
                        forceDisplayLabelForOptions, joinPoint);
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

    private static final List getEmptySectionsForDataClass_aroundBody56(SharedCustomFieldDAO dao, Long clientId,
            DataClass dataClass, JoinPoint point) {
        try {
            // Get the AttributeSetType for this data class
            AttributeSetType attributeSetType = AttributeSetType.fromDataClass(dataClass);
            // Only data classes whose AttributeSetType has a default location are queried; the
            // others get an empty list at once.
            if (attributeSetType.getDefaultLocation() == null) {
                return Collections.emptyList();
            }
            String locationType = attributeSetType.getDefaultLocation().toString();

            // The LEFT JOIN with scda.SECTIONID IS NULL keeps sections with no field links;
            // DISTINCT and the PUBLISHED filter give one row per published empty section of that
            // location type for the client.
            final String sql = "SELECT DISTINCT " +
                "l.ID as LOCATION_ID, " +
                "l.GUID as LOCATION_GUID, " +
                "l.NAME as LOCATION_NAME, " +
                "l.LOCATIONTYPE as LOCATION_TYPE, " +
                "s.ID as SECTION_ID, " +
                "s.PARTNERID, " +
                "s.CONFIGTYPE, " +
                "s.DIRTY, " +
                "s.GUID as SECTION_GUID, " +
                "s.NAME as SECTION_NAME, " +
                "s.SORTSEQ as SECTION_SORTSEQ, " +
                "s.DEF as SECTION_DEFAULT, " +
                "s.HELP as SECTION_HELP " +
                "FROM dbo.V_SECTION s " +
                "JOIN dbo.V_LOCATION l " +
                "ON s.LOCATIONID = l.ID " +
                "LEFT JOIN dbo.V_SECTIONCDATTR scda " +
                "ON s.ID = scda.SECTIONID " +
                "WHERE l.CLIENT_ID = :lhClientId " +
                "AND l.LOCATIONTYPE = :locationType " +
                "AND s.CONFIGTYPE = 'PUBLISHED' " +
                "AND scda.SECTIONID IS NULL";

            var keyHolder = new MapSqlParameterSource()
                .addValue("lhClientId", dao.getLHClientId(clientId))
                .addValue("locationType", locationType);

            RowMapper mapper = (rs, rowNum) -> dao._lambda$12(rs, rowNum);
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_30, dao, template, new Object[] {sql, keyHolder, mapper});
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                return template.query(sql, keyHolder, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
        } catch (Exception e) {
            // Every exception, a deadlock included, is logged as a warning and turned into an
            // empty list, so the retry loop around this body never sees an exception from it.
            log.warn("Failed to load empty sections for dataClass={}: {}", dataClass, e.getMessage());
            return Collections.emptyList();
        }
    }

    private static final Object getEmptySectionsForDataClass_aroundBody57$advice(SharedCustomFieldDAO dao,
            Long clientId, DataClass dataClass, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEmptySectionsForDataClass_aroundBody56(dao, clientId, dataClass, joinPoint);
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

    private static final List getCustomFieldsByOptionListIds_aroundBody58(SharedCustomFieldDAO dao, Long clientId,
            Set optionListIds, PublishState publishState, JoinPoint point) {
        // A null or empty set returns a new mutable list without a query, which also avoids an IN
        // clause with nothing in it.
        if (CollectionUtils.isEmpty(optionListIds)) {
            return new ArrayList<>();
        }

        final String sql = "SELECT ca.ID, ca.NAME, ca.GUID, coa.OPTION_LIST_ID " +
                "FROM V_CDOPTIONATTR coa " +
                "JOIN V_CDATTR ca ON coa.ID = ca.ID " +
                "WHERE coa.OPTION_LIST_ID IN (:optionListIds) " +
                "AND ca.CLIENT_ID = :lhClientId " +
                "AND ca.CONFIGID = :configId";

        // Spring's named-parameter support expands the set into one placeholder per element for IN
        // (:optionListIds).
        var keyHolder = new MapSqlParameterSource()
                .addValue("optionListIds", optionListIds)
                .addValue("lhClientId", dao.getLHClientId(clientId))
                .addValue("configId", publishState.getConfigId());

        // Each row is mapped through the deadlock retry advice
        RowMapper mapper = (rs, rowNum) -> {
            // Mapped rows carry only ID, name, GUID and option list ID; a NULL option list ID
            // reads as 0.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_91, null, null, rs, Conversions.intObject(rowNum));
            return (CustomFieldDTO) _lambda$13_aroundBody139$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_32, dao, template, new Object[] {sql, keyHolder, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, keyHolder, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

  // Retries the query up to three times when the database reports a deadlock.
  private static final Object getCustomFieldsByOptionListIds_aroundBody59$advice(SharedCustomFieldDAO dao, Long clientId, Set optionListIds,
      PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getCustomFieldsByOptionListIds_aroundBody58(dao, clientId, optionListIds, publishState, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final BigDecimal getBigDecimal_aroundBody60(SharedCustomFieldDAO dao, ResultSet rs, String columnName, JoinPoint point) {
    try {
      // getObject is checked first, so SQL NULL gives null before getBigDecimal is ever called.
      return rs.getObject(columnName) == null ? null : rs.getBigDecimal(columnName);
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  private static final Object getBigDecimal_aroundBody61$advice(SharedCustomFieldDAO dao, ResultSet rs, String columnName, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getBigDecimal_aroundBody60(dao, rs, columnName, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final List getLocations_aroundBody62(SharedCustomFieldDAO dao, Long clientId, JoinPoint point) {
    List result;
    try {
      // Matches the client through V_CLIENT.EXTERNALID and takes each location's attribute set
      // type from V_CDATTRSET.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID, cdas.TYPE FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID JOIN V_CDATTRSET cdas ON l.ATTRSETID = cdas.ID WHERE c.EXTERNALID = :clientId";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId);
      // The mapper captures the client ID because each row starts a nested getSections call; four
      // locations therefore cost five queries in total.
      RowMapper<LocationDTO> mapper = (rs, i) -> {
        return dao._lambda$14(clientId, rs, i);
      };
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_35, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        result = template.query(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      result = null;
    }

    return result;
  }

  private static final Object getLocations_aroundBody63$advice(SharedCustomFieldDAO dao, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocations_aroundBody62(dao, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final LocationDTO getLocationByName_aroundBody64(SharedCustomFieldDAO dao, String name, Long clientId, JoinPoint point) {
    LocationDTO location;
    try {
      // Name match is exact; no row becomes EmptyResultDataAccessException and is caught as null,
      // while several rows with the same name make queryForObject throw, uncaught.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID  WHERE c.EXTERNALID = :clientId AND l.NAME = :name";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId).addValue("name", name);
      RowMapper<LocationDTO> mapper = dao.locationMapper;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_37, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        location = (LocationDTO)template.queryForObject(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      location = null;
    }

    return location;
  }

  private static final Object getLocationByName_aroundBody65$advice(SharedCustomFieldDAO dao, String name, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocationByName_aroundBody64(dao, name, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final LocationDTO getLocationByType_aroundBody66(SharedCustomFieldDAO dao, String locationType, Long clientId, JoinPoint point) {
    LocationDTO location;
    try {
      // Same shape as getLocationByName, keyed by location type; a client with two locations of
      // one type makes queryForObject throw.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID  WHERE c.EXTERNALID = :clientId AND l.LOCATIONTYPE = :locationType";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId).addValue("locationType", locationType);
      RowMapper<LocationDTO> mapper = dao.locationMapper;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_39, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        location = (LocationDTO)template.queryForObject(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      location = null;
    }

    return location;
  }

  private static final Object getLocationByType_aroundBody67$advice(SharedCustomFieldDAO dao, String locationType, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocationByType_aroundBody66(dao, locationType, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final LocationDTO getLocationById_aroundBody68(SharedCustomFieldDAO dao, Long locationId, Long clientId, JoinPoint point) {
    LocationDTO location;
    try {
      // Matching on both client and ID means an ID of another client's location gives null.
      String sql = "SELECT l.LOCATIONTYPE, l.NAME, l.GUID, l.ID FROM V_CLIENT c JOIN V_LOCATION l ON c.ID = l.CLIENT_ID  WHERE c.EXTERNALID = :clientId AND l.ID = :id";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource().addValue("clientId", clientId).addValue("id", locationId);
      RowMapper<LocationDTO> mapper = dao.locationMapper;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_41, dao, template, new Object[] {sql, params, mapper});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        location = (LocationDTO)template.queryForObject(sql, (SqlParameterSource)params, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      location = null;
    }

    return location;
  }

  private static final Object getLocationById_aroundBody69$advice(SharedCustomFieldDAO dao, Long locationId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getLocationById_aroundBody68(dao, locationId, clientId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final String getCurrencyForMoneyField_aroundBody70(SharedCustomFieldDAO dao, Long fieldId, JoinPoint point) {
    String currency;
    try {
      // Asks queryForObject for a single String; a missing row gives null, and so does a NULL
      // CURRENCY.
      String sql = "SELECT CURRENCY FROM V_CDMONEYFIELD WHERE ID = :fieldId";
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      SqlParameterSource params = new MapSqlParameterSource("fieldId", fieldId);
      Class<String> requiredType = String.class;
      JoinPoint queryPoint = Factory.makeJP(ajc$tjp_43, dao, template, new Object[] {sql, params, requiredType});
      try {
        SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
        currency = (String)template.queryForObject(sql, (SqlParameterSource)params, requiredType);
      } finally {
        SqlLogger.aspectOf().logAfter(queryPoint);
      }
    } catch (EmptyResultDataAccessException e) {
      currency = null;
    }

    return currency;
  }

  private static final Object getCurrencyForMoneyField_aroundBody71$advice(SharedCustomFieldDAO dao, Long fieldId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getCurrencyForMoneyField_aroundBody70(dao, fieldId, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

  private static final List getSections_aroundBody72(SharedCustomFieldDAO dao, Long clientId, Long locationId, PublishState publishState, JoinPoint point) {
    List result = null;
    // Unlike the location queries, this filters V_SECTION by CLIENT_ID with the getLHClientId
    // value rather than joining V_CLIENT on EXTERNALID; rows map through createCustomFieldSection
    // via _lambda$15.
    String sql = "SELECT s.ID AS SECTION_ID, s.PARTNERID, s.CONFIGTYPE, s.DIRTY, s.GUID AS SECTION_GUID, s.NAME AS SECTION_NAME, s.SORTSEQ AS SECTION_SORTSEQ, s.DEF AS SECTION_DEFAULT, s.HELP AS SECTION_HELP, l.ID AS LOCATION_ID, l.GUID AS LOCATION_GUID, l.NAME AS LOCATION_NAME, l.LOCATIONTYPE AS LOCATION_TYPE FROM V_SECTION s JOIN V_LOCATION l ON s.LOCATIONID = l.ID WHERE s.CLIENT_ID = :lhClientId AND s.LOCATIONID = :locationId AND s.CONFIGTYPE = :configType";
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    SqlParameterSource params = new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId)).addValue("locationId", locationId).addValue("configType", publishState.name());
    RowMapper<CustomFieldSectionDTO> mapper = (rs, i) -> {
      return dao._lambda$15(rs, i);
    };
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_45, dao, template, new Object[] {sql, params, mapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      result = template.query(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
    return result;
  }

  private static final Object getSections_aroundBody73$advice(SharedCustomFieldDAO dao, Long clientId, Long locationId, PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
    int attempts = 0;

    do {
      ++attempts;

      try {
        Object result = getSections_aroundBody72(dao, clientId, locationId, publishState, joinPoint);
        if (attempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
        if (attempts > 2) {
          throw deadLockException;
        }
      }
    } while(true);
  }

    private static final String getCustomFieldName_aroundBody74(SharedCustomFieldDAO dao, Long attrId,
            JoinPoint point) {
        // A missing attribute does not fail: the text "Missing Attribute ID " plus the ID, e.g.
        // "Missing Attribute ID 42", is returned as the name.
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameterSource = new MapSqlParameterSource("attrId", attrId);
            // each row is mapped through the dead-lock retry advice
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_94, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$16_aroundBody145$advice(rs, rowNum, mapJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "SELECT NAME FROM V_CDATTR WHERE ID=:attrId";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameterSource;
            args[2] = rowMapper;
            // This join point describes the template call for SqlLogger and is separate from the
            // method's own join point.
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_47, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, parameterSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return "Missing Attribute ID " + attrId;
        }
    }

    private static final Object getCustomFieldName_aroundBody75$advice(SharedCustomFieldDAO dao, Long attrId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getCustomFieldName_aroundBody74(dao, attrId, joinPoint);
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

    static final String getCustomFieldName_aroundBody76(SharedCustomFieldDAO dao, Long attrId, JoinPoint point) {
        // Runs aroundBody74 through the retry loop, passing the given join point for both join
        // point parameters of the advice.
        return (String) getCustomFieldName_aroundBody75$advice(dao, attrId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final Long getSectionPartnerId_aroundBody78(SharedCustomFieldDAO dao, Long sectionId,
            JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameterSource = new MapSqlParameterSource("sectionId", sectionId);
            RowMapper rowMapper = (rs, rowNum) -> {
                // Partner ID rows go through _lambda$17, which turns 0 into null.
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_95, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$17_aroundBody147$advice(rs, rowNum, mapJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "SELECT PARTNERID FROM V_SECTION WHERE ID = :sectionId";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameterSource;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_49, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, parameterSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getSectionPartnerId_aroundBody79$advice(SharedCustomFieldDAO dao, Long sectionId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSectionPartnerId_aroundBody78(dao, sectionId, joinPoint);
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

    private static final String getSectionName_aroundBody80(SharedCustomFieldDAO dao, Long id, JoinPoint point) {
        // Same fallback as getCustomFieldName: a missing section gives "Missing Section ID "
        // followed by the ID.
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameterSource = new MapSqlParameterSource("id", id);
            RowMapper rowMapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$18_aroundBody149$advice(rs, rowNum, mapJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "SELECT NAME FROM V_SECTION WHERE ID=:id";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameterSource;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_51, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(sql, parameterSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return "Missing Section ID " + id;
        }
    }

    private static final Object getSectionName_aroundBody81$advice(SharedCustomFieldDAO dao, Long id,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSectionName_aroundBody80(dao, id, joinPoint);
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

    static final String getSectionName_aroundBody82(SharedCustomFieldDAO dao, Long id, JoinPoint point) {
        // Retry-wrapped entry for the section name body, built like
        // getCustomFieldName_aroundBody76.
        return (String) getSectionName_aroundBody81$advice(dao, id, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final ConfigurationStatusDTO getConfigurationStatus_aroundBody84(SharedCustomFieldDAO dao,
            Long clientId, JoinPoint point) {
        // Reads the client's UNPUBLISHED row of V_CDCONFIG; the other columns map by name through
        // BeanPropertyRowMapper, and STATE is converted separately.
        Long lhClientId = dao.getLHClientId(clientId);
        String sql = "SELECT VERSION, DIRTY, LASTPUBLISHED, RULESUPDATEDDATE, STATE, LOCKGUID  FROM V_CDCONFIG WHERE CLIENT_ID = :lhClientId AND CONFIGTYPE = :configType";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("configType", PublishState.UNPUBLISHED.name());
        RowMapper<ConfigurationStatusDTO> rowMapper = new BeanPropertyRowMapper<ConfigurationStatusDTO>(ConfigurationStatusDTO.class) {
            public ConfigurationStatusDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                ConfigurationStatusDTO configurationStatusDTO = super.mapRow(rs, rowNum);
                // A NULL STATE gives a null configuration state; any other value must be a
                // ConfigurationState constant name.
                configurationStatusDTO.setConfigurationState(rs.getString("STATE") != null ? ConfigurationState.valueOf(rs.getString("STATE")) : null);
                return configurationStatusDTO;
            }
        };
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameterSource;
        args[2] = rowMapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_53, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // No row is not caught here, so EmptyResultDataAccessException reaches the caller; the
            // retry loop only handles deadlocks.
            result = template.queryForObject(sql, parameterSource, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (ConfigurationStatusDTO) result;
    }

    private static final Object getConfigurationStatus_aroundBody85$advice(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getConfigurationStatus_aroundBody84(dao, clientId, joinPoint);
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

    private static final Set getRuleAssociations_aroundBody86(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint point) {
        // The row mapper adds each first-column value to attributesWithRules, and that set is
        // returned; the list that query builds is discarded.
        Set attributesWithRules = new HashSet<>();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("client_id", clientId);
        // rows are collected into attributesWithRules by the mapper
        RowMapper rowMapper = (rs, rowNum) -> dao._lambda$19(attributesWithRules, rs, rowNum);
        String sql = "b_ucdf_rule_associations_list :client_id";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameterSource;
        args[2] = rowMapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_55, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            template.query(sql, parameterSource, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return attributesWithRules;
    }

    private static final Object getRuleAssociations_aroundBody87$advice(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRuleAssociations_aroundBody86(dao, clientId, joinPoint);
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

    static final Set getRuleAssociations_aroundBody88(SharedCustomFieldDAO dao, Long clientId, JoinPoint point) {
        // Retry-wrapped entry for the rule association body, built like the other cached entries.
        return (Set) getRuleAssociations_aroundBody87$advice(dao, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Empty: deleting the cache entry is the whole effect of invalidateRuleAssociations.
     */
    private static final void invalidateRuleAssociations_aroundBody90(SharedCustomFieldDAO dao, Long clientId,
            JoinPoint point) {}

    private static final Object invalidateRuleAssociations_aroundBody91$advice(SharedCustomFieldDAO dao,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                invalidateRuleAssociations_aroundBody90(dao, clientId, joinPoint);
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

    private static final void invalidateRuleAssociations_aroundBody92(SharedCustomFieldDAO dao, Long clientId, JoinPoint point) {
        invalidateRuleAssociations_aroundBody91$advice(dao, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private static final Object invalidateRuleAssociations_aroundBody93$advice(SharedCustomFieldDAO dao,
            Long clientId, JoinPoint thisJoinPoint, InvalidateCacheAdvice aspectInstance, ProceedingJoinPoint pjp) {
        // Builds the cache key from the arguments unless the annotation asks for the return value
        // as key. If building fails, a warning is logged, the body still runs and nothing is
        // deleted.
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            methodToCache = aspectInstance.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            if (!data.isReturnKeyIndex()) {
                cacheKey = aspectInstance.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                        pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            invalidateRuleAssociations_aroundBody92(dao, clientId, pjp);
            return null;
        }
        // The body runs before the deletion, so the key is removed only after the body completes
        // without an exception.
        invalidateRuleAssociations_aroundBody92(dao, clientId, pjp);
        Object result = null;
        try {
            if (data.isReturnKeyIndex()) {
                InvalidateCacheAdvice.ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(aspectInstance,
                        methodToCache, InvalidateCache.class);
                cacheKey = aspectInstance.getCacheBase().getCacheKeyBuilder()
                        .getCacheKey(result, data.getNamespace());
            }
            // Deletes the entry for the key; an error here is logged as a warning and not thrown.
            aspectInstance.getCacheBase().getCache(data).delete(cacheKey);
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .debug("Invalidated cache for key [{}]", cacheKey);
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
        }
        return result;
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getUnpublishedCustomFieldEntities_aroundBody109$advice(SharedCustomFieldDAO self,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Calls the body directly; a deadlock while the procedure runs repeats the whole
                // procedure call, not just one row.
                Object result = getUnpublishedCustomFieldEntities_aroundBody108(self, user, joinPoint);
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

    /**
     * Soft deletes an unpublished (CONFIGID = 2) field definition after removing its section header links.
     */
    private static final void deleteUnpublishedFieldDefinition_aroundBody110(SharedCustomFieldDAO self,
            SecurityContext securityContext, Long attrId, Long revisionId, JoinPoint point) {
        // Order: resolve the client ID, clear the section header links with their audit, then
        // soft-delete the field. The UPDATE matches only rows whose CONFIGID is 2, so for a field
        // in any other state the field row is unchanged.
        Long lhClientId = self.getLHClientId(securityContext.getCurrentClientId());
        self.clearNeverPublishedSectionHeader(attrId, revisionId, lhClientId);
        // Clears CONFIGID, ACTIVE_OR_NULL and the parent, master and detail parent links and
        // resets DIRTY; the row itself remains in V_CDATTR.
        String deleteSql = "UPDATE V_CDATTR SET CONFIGID = NULL, ACTIVE_OR_NULL = NULL,PARENTID = NULL, MASTERID = NULL, DETAILPARENTID = NULL, DIRTY = 0 WHERE ID = :attrId AND CLIENT_ID = :clientId AND CONFIGID = 2 ";
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("attrId", attrId)
            .addValue("clientId", lhClientId);

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_72, self, template, deleteSql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(deleteSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        log.debug("Soft deleted unpublished field definition with ID: {}", attrId);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object deleteUnpublishedFieldDefinition_aroundBody111$advice(SharedCustomFieldDAO self,
            SecurityContext securityContext, Long attrId, Long revisionId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteUnpublishedFieldDefinition_aroundBody110(self, securityContext, attrId, revisionId, joinPoint);
                Object result = null;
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

    /**
     * Hard deletes V_SECTIONCDATTR relationships for section headers (DATATYPE='VOID'),
     * writing audit entries for them first.
     *
     * @param attrId the ID of the attribute being deleted
     * @param revisionId the revision used for the audit entries
     * @param lhClientId the resolved LeaseHorizon client ID
     */
    private static final void clearNeverPublishedSectionHeader_aroundBody112(SharedCustomFieldDAO self, Long attrId,
            Long revisionId, Long lhClientId, JoinPoint point) {
        // Auditing comes first because its INSERT ... SELECT reads the very links that the DELETE
        // below removes.
        self.auditClearSectionHeaderChanges(attrId, revisionId, lhClientId);

        // The join on V_CDATTR with DATATYPE 'VOID' limits deletion to section header attributes;
        // any other attribute ID deletes nothing.
        String deleteSectionAttrSql = "DELETE sca "
                + "FROM dbo.V_SECTIONCDATTR sca "
                + "INNER JOIN dbo.V_CDATTR ca ON ca.ID = sca.ATTRID AND ca.CLIENT_ID = sca.CLIENT_ID "
                + "WHERE sca.CLIENT_ID = :clientId "
                + "  AND sca.ATTRID = :attrId "
                + "  AND ca.DATATYPE = 'VOID' ";

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("attrId", attrId)
                .addValue("clientId", lhClientId);
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_74, self, template, deleteSectionAttrSql, params);
        int deletedCount;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            deletedCount = template.update(deleteSectionAttrSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        if (deletedCount > 0) {
            log.debug("Hard deleted {} V_SECTIONCDATTR relationships for section header (DATATYPE='VOID') with attrId: {}",
                    deletedCount, attrId);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object clearNeverPublishedSectionHeader_aroundBody113$advice(SharedCustomFieldDAO self,
            Long attrId, Long revisionId, Long lhClientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                clearNeverPublishedSectionHeader_aroundBody112(self, attrId, revisionId, lhClientId, joinPoint);
                Object result = null;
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

    /**
     * Adds audit entries in V_SECTIONCDATTR_AUD for the section header relationships that are about to be
     * hard deleted from V_SECTIONCDATTR.
     *
     * @param attrId the ID of the attribute being deleted
     * @param revisionId the revision used for the audit entries
     * @param lhClientId the resolved LeaseHorizon client ID
     */
    private static final void auditClearSectionHeaderChanges_aroundBody114(SharedCustomFieldDAO self, Long attrId,
            Long revisionId, Long lhClientId, JoinPoint point) {
        // The SELECT uses the same join and WHERE as the DELETE in
        // clearNeverPublishedSectionHeader, so each deleted link gets exactly one audit row
        // carrying the given revision.
        String auditSectionAttrSql = "INSERT INTO dbo.V_SECTIONCDATTR_AUD (CLIENT_ID, ID, REV, REVTYPE, SACOL, SAROW, ATTRID, SECTIONID) "
                + "SELECT sca.CLIENT_ID, sca.ID, :revId, :revType, sca.SACOL, sca.SAROW, sca.ATTRID, sca.SECTIONID "
                + "FROM dbo.V_SECTIONCDATTR sca "
                + "INNER JOIN dbo.V_CDATTR ca ON ca.ID = sca.ATTRID AND ca.CLIENT_ID = sca.CLIENT_ID "
                + "WHERE sca.CLIENT_ID = :clientId "
                + "  AND sca.ATTRID = :attrId "
                + "  AND ca.DATATYPE = 'VOID' ";

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("attrId", attrId)
                .addValue("clientId", lhClientId)
                .addValue("revId", revisionId)
                .addValue("revType", 2);   // REVTYPE=2 (DELETE)
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_76, self, template, auditSectionAttrSql, params);
        int auditedCount;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            auditedCount = template.update(auditSectionAttrSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        if (auditedCount > 0) {
            log.debug("Audited {} V_SECTIONCDATTR relationships for deletion of section header (DATATYPE='VOID') with attrId: {}",
                    auditedCount, attrId);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object auditClearSectionHeaderChanges_aroundBody115$advice(SharedCustomFieldDAO self,
            Long attrId, Long revisionId, Long lhClientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                auditClearSectionHeaderChanges_aroundBody114(self, attrId, revisionId, lhClientId, joinPoint);
                Object result = null;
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

    private static final void updateFieldConfigId_aroundBody116(SharedCustomFieldDAO self, Long attrId,
            Long configId, JoinPoint point) {
        // The WHERE uses PARTNERID, so the attrId argument is matched against partner IDs and may
        // update several rows or none.
        String updateSql = "UPDATE V_CDATTR SET CONFIGID = :configId WHERE PARTNERID = :attrId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("configId", configId)
                .addValue("attrId", attrId);
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_78, self, template, updateSql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(updateSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        log.debug("Updated config_id to {} for field with partner_id: {}", configId, attrId);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateFieldConfigId_aroundBody117$advice(SharedCustomFieldDAO self, Long attrId,
            Long configId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateFieldConfigId_aroundBody116(self, attrId, configId, joinPoint);
                Object result = null;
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

    /**
     * Flags as dirty every section whose attribute ID is among the filtered unpublished field entities.
     */
    private static final void markSectionsWithUnpublishedChanges_aroundBody118(SharedCustomFieldDAO self,
            Long clientId, List<CustomFieldSectionDTO> sections, SecurityContext user, JoinPoint point) {

        // Null or empty section lists return at once, which also skips the unpublished-entity
        // query.
        if (sections == null || sections.isEmpty()) {
            return;
        }

        List<UnpublishedCustomFieldEntity> unpublishedFields =
                self.getUnpublishedCustomFieldEntities(user);

        // Keeps only entities whose source type is SECTION and collects their IDs; e.g.
        // unpublished entities 7 (a section) and 9 (a field) flag only section 7.
        Set<Long> unpublishedSectionIds =
                unpublishedFields.stream()
                        .filter(entity -> {
                            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_102, null, null, entity);
                            return Conversions.booleanValue(_lambda$24_aroundBody161$advice(entity, lambdaJoinPoint,
                                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint));
                        })
                        .map(UnpublishedCustomFieldEntity::getId)
                        .collect(Collectors.toSet());

        for (CustomFieldSectionDTO section : sections) {
            // Matched against the section's attribute ID; this only ever sets dirty to true, so a
            // section already dirty stays dirty.
            if (unpublishedSectionIds.contains(section.getAttrId())) {
                section.setDirty(true);
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object markSectionsWithUnpublishedChanges_aroundBody119$advice(SharedCustomFieldDAO self,
            Long clientId, List<CustomFieldSectionDTO> sections, SecurityContext user, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                markSectionsWithUnpublishedChanges_aroundBody118(self, clientId, sections, user, joinPoint);
                Object result = null;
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

    /**
     * Finds the sections linked through V_SECTIONCDATTR to the given attributes that are unpublished
     * (CONFIGID = 2) for the client.
     *
     * @param lhClientId the LeaseHorizon client ID
     * @param publishedAttrIds pre-fetched list of attribute/field IDs
     * @return distinct IDs of the matching sections, empty when no IDs are given
     */
    private static final Set<Long> getSectionsWithChangedAttributeAssociations_aroundBody120(SharedCustomFieldDAO self,
            Long lhClientId, List<Long> publishedAttrIds, JoinPoint point) {
        // Returns the immutable Collections.emptySet for no IDs; otherwise the result is a new
        // HashSet.
        if (CollectionUtils.isEmpty(publishedAttrIds)) {
            return Collections.emptySet();
        }

        // Restricted to the client, the given IDs and CONFIGID 2; DISTINCT gives each section once
        // even when several of the attributes sit in it.
        String sectionsWithChanges = """
                SELECT DISTINCT u.SECTIONID
                FROM V_SECTIONCDATTR u
                INNER JOIN V_CDATTR attr_u ON u.ATTRID = attr_u.ID
                WHERE attr_u.CLIENT_ID = :lhClientId
                  AND attr_u.ID IN (:unpubAttrIds)
                  AND attr_u.CONFIGID = 2
                """;

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource params =
                new MapSqlParameterSource("lhClientId", lhClientId).addValue("unpubAttrIds", publishedAttrIds);
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_81, self, template,
                new Object[] {sectionsWithChanges, params, Long.class});
        List<Long> sectionIdList;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            sectionIdList = template.queryForList(sectionsWithChanges, params, Long.class);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        Set<Long> sectionIds = new HashSet<>(sectionIdList);

        log.debug("Found {} sections containing published attributes {}",
                sectionIds.size(), publishedAttrIds);

        return sectionIds;
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getSectionsWithChangedAttributeAssociations_aroundBody121$advice(SharedCustomFieldDAO self,
            Long lhClientId, List<Long> publishedAttrIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSectionsWithChangedAttributeAssociations_aroundBody120(self, lhClientId,
                        publishedAttrIds, joinPoint);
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

    // Maps one location row.
    private static final LocationDTO _lambda$0_aroundBody122(SharedCustomFieldDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Maps the four location columns; the ID is read with the base DAO's getLong.
            LocationDTO location = new LocationDTO();
            location.setLocationType(rs.getString("LOCATIONTYPE"));
            location.setName(rs.getString("NAME"));
            location.setId(self.getLong(rs, "ID"));
            location.setGuid(rs.getString("GUID"));
            return location;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$0_aroundBody123$advice(SharedCustomFieldDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody122(self, rs, rowNum, joinPoint);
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

    private static final CustomFieldHistoryDTO _lambda$1_aroundBody124(SharedCustomFieldDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CustomFieldHistoryDTO customFieldHistoryDTO = dao.getCustomFieldHistoryDTO(rs);
            // attrib_id 0, which getLong also gives for NULL, means the event has no field, so ID
            // and field name stay unset.
            if (rs.getLong("attrib_id") != 0L) {
                customFieldHistoryDTO.setId(rs.getLong("attrib_id"));
                customFieldHistoryDTO.setFieldName(rs.getString("attrib_name"));
            }
            return customFieldHistoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$1_aroundBody125$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody124(dao, rs, rowNum, joinPoint);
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

    private static final CustomFieldHistoryDTO _lambda$2_aroundBody126(SharedCustomFieldDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            CustomFieldHistoryDTO customFieldHistoryDTO = dao.getCustomFieldHistoryDTO(rs);
            // A field_name that CustomFieldHistoryField recognises is shown by its display name;
            // an unrecognised column name leaves the field name unset.
            Optional<CustomFieldHistoryField> customFieldHistoryField = CustomFieldHistoryField.getFieldFromColumnName(rs.getString("field_name"));
            customFieldHistoryField.ifPresent(fieldHistoryField -> {
                CustomFieldHistoryDTO dto = customFieldHistoryDTO;
                CustomFieldHistoryField field = fieldHistoryField;
                // Even setting the display name runs through its own join point and retry loop.
                JoinPoint point1 = Factory.makeJP(ajc$tjp_103, null, null, dto, field);
                _lambda$3_aroundBody163$advice(dto, field, point1, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point1);
            });
            customFieldHistoryDTO.setOldValue(rs.getString("old_value"));
            customFieldHistoryDTO.setNewValue(rs.getString("new_value"));
            // The context pair is set only when type, action and item name are all non-blank; e.g.
            // type "Row" and action "added" give the action text "Row added:".
            if (StringUtils.isNotBlank(rs.getString("context_type"))
                    && StringUtils.isNotBlank(rs.getString("context_action"))
                    && StringUtils.isNotBlank(rs.getString("context_item_name"))) {
                String contextAction = String.format("%s %s:", rs.getString("context_type"),
                        rs.getString("context_action"));
                customFieldHistoryDTO.setContextAction(contextAction);
                customFieldHistoryDTO.setContextItem(rs.getString("context_item_name"));
            }
            return customFieldHistoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$2_aroundBody127$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody126(dao, rs, rowNum, joinPoint);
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

    // The first column name of each result set tells which part of the container it fills.
    private static final Object _lambda$4_aroundBody128(SharedCustomFieldDAO dao, CustomFieldContainer container,
            SecurityContext context, ResultSet resultSet, JoinPoint point) {
        try {
            // JDBC column indexes start at 1, so this is the name of the first column.
            String resultSetIdentifier = resultSet.getMetaData().getColumnName(1);
            log.debug("Processing {} ", resultSetIdentifier);
            // SECTIONS, SECTION_ATTRIBUTES and the matter type and office names compare
            // case-sensitively, while the role, participant role, contact type and CUSTOM_FIELDS
            // names ignore case. A set with any other first column is not read at all.
            if ("SECTIONS".equals(resultSetIdentifier)) {
                dao.processSections(resultSet, container);
            } else if ("SECTION_ATTRIBUTES".equals(resultSetIdentifier)) {
                dao.processSectionAttributes(resultSet, container);
            } else if ("MATTER_TYPE_FIELD".equals(resultSetIdentifier)) {
                container.setMatterTypeForAttribute(dao.buildIdToStringMap(resultSet, "ATTR_ID",
                        "MATTER_TYPE_GUID"));
            } else if ("MATTER_TYPE_SECTION".equals(resultSetIdentifier)) {
                container.setMatterTypeToSection(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "MATTER_TYPE_GUID"));
            } else if ("OFFICE_FIELD".equals(resultSetIdentifier)) {
                container.setDivisionOfficeForAttribute(dao.buildIdToStringMap(resultSet, "ATTR_ID", "OFFICE_GUID"));
            } else if ("OFFICE_SECTION".equals(resultSetIdentifier)) {
                container.setDivisionOfficeForSectionMap(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "OFFICE_GUID"));
            } else if ("ROLE_FIELD".equalsIgnoreCase(resultSetIdentifier)) {
                container.setRoleForAttributeMap(dao.buildIdToStringMap(resultSet, "ATTR_ID", "ROLE"));
            } else if ("ROLE_SECTION".equalsIgnoreCase(resultSetIdentifier)) {
                container.setRoleForSectionMap(dao.buildIdToStringMap(resultSet, "SECTION_ID", "ROLE"));
            } else if ("PARTICIPANT_ROLE_FIELD".equalsIgnoreCase(resultSetIdentifier)) {
                container.setParticipantRoleForAttributeMap(dao.buildIdToStringMap(resultSet, "ATTR_ID",
                        "PARTICIPANT_ROLE_GUID"));
            } else if ("PARTICIPANT_ROLE_SECTION".equalsIgnoreCase(resultSetIdentifier)) {
                container.setParticipantRoleForSectionMap(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "PARTICIPANT_ROLE_GUID"));
            } else if ("CONTACT_TYPE_FIELD".equalsIgnoreCase(resultSetIdentifier)) {
                container.setContactTypeForAttribute(dao.buildIdToStringMap(resultSet, "ATTR_ID",
                        "CONTACT_TYPE_GUID"));
            } else if ("CONTACT_TYPE_SECTION".equalsIgnoreCase(resultSetIdentifier)) {
                container.setContactTypeForSection(dao.buildIdToStringMap(resultSet, "SECTION_ID",
                        "CONTACT_TYPE_GUID"));
            } else if ("CUSTOM_FIELDS".equalsIgnoreCase(resultSetIdentifier)) {
                // Fields are processed with whatever the branches above already stored:
                // processCustomField reads the sections, links and association maps from the
                // container.
                dao.processCustomFields(resultSet, container, context);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$4_aroundBody129$advice(SharedCustomFieldDAO dao, CustomFieldContainer container,
            SecurityContext context, ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody128(dao, container, context, resultSet, joinPoint);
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

    private static final CustomFieldDTO _lambda$7_aroundBody130(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Maps a full attribute row for a query whose rows carry ATTR_SET_TYPE; the data class
            // is set without a default, so a type giving no data class leaves it null.
            CustomFieldDTO customField = dao.fromCDAttrTable(new CustomFieldDTO(), rs);
            withDataClass(customField, rs.getString("ATTR_SET_TYPE"));
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$7_aroundBody131$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody130(dao, rs, rowNum, joinPoint);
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

    private static final boolean _lambda$10_aroundBody132(FieldAssociations associations, CustomDataUserRole role,
            JoinPoint point) {
        // Exact string match of the enum constant name against the stored role strings.
        return associations.getUserRoles().contains(role.name());
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$10_aroundBody133$advice(FieldAssociations associations, CustomDataUserRole role,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$10_aroundBody132(associations, role, joinPoint));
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

    private static final CustomFieldDTO _lambda$11_aroundBody134(SharedCustomFieldDAO dao, List list, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            // Maps one value row and appends it to the shared list. The value column depends on
            // the data type; the old value starts equal to the value, and the display value is
            // always string_value.
            CustomFieldDTO customField = new CustomFieldDTO();
            customField.setAttrId(rs.getLong("attrib_id"));
            customField.setName(rs.getString("attrib_name"));
            customField.setRowSequenceId(dao.getInteger(rs, "row_seq_id"));
            customField.setFieldId(rs.getLong("cd_field_id"));
            CustomDataType dataType = CustomDataType.valueOf(rs.getString("data_type"));
            // The value column read depends on the field's data type
            switch ($SWITCH_TABLE$com$lxnx$shared$modules$common$customdata$enums$CustomDataType()[dataType.ordinal()]) {
                case 1:
                    customField.setValue(rs.getBoolean("boolean_value"));
                    break;
                case 2:
                    customField.setValue(rs.getDate("date_value"));
                    break;
                case 3:
                    customField.setValue(rs.getTimestamp("date_value"));
                    break;
                case 6:
                case 7:
                    customField.setValue(rs.getBigDecimal("numeric_value"));
                    // Money fields also query their currency, one extra query per money row,
                    // unless the field ID is null.
                    if (dataType == CustomDataType.MONEY && customField.getFieldId() != null) {
                        customField.setCurrencyCode(dao.getCurrencyForMoneyField(customField.getFieldId()));
                    }
                    break;
                case 8:
                    customField.setValue(rs.getString("guid"));
                    break;
                default:
                    customField.setValue(rs.getString("string_value"));
                    break;
            }
            customField.setOldValue(customField.getValue());
            customField.setDisplayValue(rs.getString("string_value"));
            list.add(customField);
            // Logged at info for each row, value included.
            log.info("{} RowSeqId {} : {} ",
                    new Object[]{customField.getName(), customField.getRowSequenceId(), customField.getValue()});
            return customField;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$11_aroundBody135$advice(SharedCustomFieldDAO dao, List list, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody134(dao, list, rs, rowNum, joinPoint);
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

    private static final CustomFieldSectionDTO _lambda$12_aroundBody136(SharedCustomFieldDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            // Section rows here reuse createCustomFieldSection, which brings its own retry advice.
            return dao.createCustomFieldSection(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$12_aroundBody137$advice(SharedCustomFieldDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody136(dao, rs, rowNum, joinPoint);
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

    private static final CustomFieldDTO _lambda$13_aroundBody138(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Only the four columns the option-list query selects are mapped.
            CustomFieldDTO field = new CustomFieldDTO();
            field.setAttrId(rs.getLong("ID"));
            field.setName(rs.getString("NAME"));
            field.setGuid(rs.getString("GUID"));
            field.setOptionListId(rs.getLong("OPTION_LIST_ID"));
            return field;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a deadlock for at most three attempts in total.
    private static final Object _lambda$13_aroundBody139$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody138(rs, rowNum, joinPoint);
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

    private static final LocationDTO _lambda$14_aroundBody140(SharedCustomFieldDAO dao, Long clientId, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            LocationDTO locationDTO = new LocationDTO();
            locationDTO.setLocationType(rs.getString("LOCATIONTYPE"));
            locationDTO.setAttributeSetType(AttributeSetType.fromDbValue(rs.getString("TYPE")));
            locationDTO.setName(rs.getString("NAME"));
            locationDTO.setId(dao.getLong(rs, "ID"));
            locationDTO.setGuid(rs.getString("GUID"));
            // Each location row starts one more query for that location's unpublished sections
            // while the outer result is still being mapped.
            locationDTO.setSections(dao.getSections(clientId, locationDTO.getId(), PublishState.UNPUBLISHED));
            return locationDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry advice: runs the body, retrying after a short sleep; gives up after the third attempt.
    private static final Object _lambda$14_aroundBody141$advice(SharedCustomFieldDAO ajc$this, Long locationId, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody140(ajc$this, locationId, rs, rowNum, joinPoint);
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

    private static final CustomFieldSectionDTO _lambda$15_aroundBody142(SharedCustomFieldDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            return ajc$this.createCustomFieldSection(rs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$15_aroundBody143$advice(SharedCustomFieldDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody142(ajc$this, rs, rowNum, joinPoint);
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

    private static final String _lambda$16_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("NAME");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$16_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody144(rs, rowNum, joinPoint);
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

    private static final Long _lambda$17_aroundBody146(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // 0, which getLong also returns for NULL, means no partner and becomes null.
            return rs.getLong("PARTNERID") == 0L ? null : Long.valueOf(rs.getLong("PARTNERID"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$17_aroundBody147$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody146(rs, rowNum, joinPoint);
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

    private static final String _lambda$18_aroundBody148(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("NAME");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$18_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody148(rs, rowNum, joinPoint);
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

    private static final Boolean _lambda$19_aroundBody150(SharedCustomFieldDAO ajc$this, Set set, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            // Adds the ID to the shared set and returns whether it was new; a repeated ID is kept
            // once.
            return set.add(ajc$this.getLong(rs, "id"));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$19_aroundBody151$advice(SharedCustomFieldDAO ajc$this, Set set, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody150(ajc$this, set, rs, rowNum, joinPoint);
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

    private static final Long _lambda$20_aroundBody152(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // location_id is read as a primitive long and boxed, so NULL becomes 0.
            return rs.getLong("location_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$20_aroundBody153$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$20_aroundBody152(rs, rowNum, joinPoint);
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

    private static final Long _lambda$21_aroundBody154(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("ATTRID");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$21_aroundBody155$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$21_aroundBody154(rs, rowNum, joinPoint);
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

    private static final Long _lambda$22_aroundBody156(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("location_id");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$22_aroundBody157$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$22_aroundBody156(rs, rowNum, joinPoint);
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

    private static final UnpublishedCustomFieldEntity _lambda$23_aroundBody158(SharedCustomFieldDAO ajc$this,
            SecurityContext context, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Optional columns are converted only when non-null: event type, source type, section
            // type and field type otherwise stay null.
            UnpublishedCustomFieldEntity entity = new UnpublishedCustomFieldEntity();
            entity.setId(rs.getLong("id"));
            entity.setName(rs.getString("name"));
            entity.setConfigId(rs.getString("config_id"));
            entity.setObjectType(AttributeSetType.fromDbValue(rs.getString("object_type")));
            String eventTypeValue = rs.getString("event_type");
            if (eventTypeValue != null) {
                entity.setEventType(CustomFieldEvent.getEnumFromEventType(eventTypeValue));
            }
            // The initiator's external ID is turned into a name by
            // getNameForLHEntityWithExternalId, then getInitiatedByValue may replace it for this
            // viewer.
            entity.setInitiatedBy(ajc$this.getInitiatedByValue(ajc$this.getNameForLHEntityWithExternalId(context,
                    ajc$this.getLong(rs, "initiated_by")), rs.getString("user_type"), context));
            entity.setModifiedDate(rs.getTimestamp("modified_date"));
            String sourceTypeValue = rs.getString("source_type");
            if (sourceTypeValue != null) {
                entity.setSourceType(SourceType.fromString(sourceTypeValue));
            }
            entity.setParentId(ajc$this.getLong(rs, "parent_id"));
            String sectionTypeValue = rs.getString("section_type");
            if (sectionTypeValue != null) {
                entity.setSectionType(SectionType.fromString(sectionTypeValue));
            }
            String fieldTypeValue = rs.getString("field_type");
            if (fieldTypeValue != null) {
                entity.setFieldType(CustomFieldType.fromDescription(fieldTypeValue));
            }
            return entity;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static final Object _lambda$23_aroundBody159$advice(SharedCustomFieldDAO ajc$this, SecurityContext context,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$23_aroundBody158(ajc$this, context, rs, rowNum, joinPoint);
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

    private static final boolean _lambda$24_aroundBody160(UnpublishedCustomFieldEntity e, JoinPoint point) {
        // Calling equals on the constant makes a null source type simply give false.
        return SourceType.SECTION.equals(e.getSourceType());
    }

    private static final Object _lambda$24_aroundBody161$advice(UnpublishedCustomFieldEntity e, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(_lambda$24_aroundBody160(e, joinPoint));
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

    private static final void _lambda$3_aroundBody162(CustomFieldHistoryDTO dto,
            CustomFieldHistoryField fieldHistoryField, JoinPoint point) {
        dto.setFieldName(fieldHistoryField.getDisplayName());
    }

    private static final Object _lambda$3_aroundBody163$advice(CustomFieldHistoryDTO dto,
            CustomFieldHistoryField fieldHistoryField, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$3_aroundBody162(dto, fieldHistoryField, joinPoint);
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

    //aspectj
    private static void ajc$preClinit() {
        // Builds every static part once per class load: method execution parts describe this
        // class's own methods and lambdas, method call parts describe the template calls reported
        // to SqlLogger.
        Factory factory = new Factory("SharedCustomFieldDAO.java", SharedCustomFieldDAO.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldDefinitions",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.modules.customfields.CustomFieldFilter:java.util.Set",
                        "user:dataClass:filter:ruleAssociationAttributeIds", "",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer"), 79);
        // getRuleAssociations has two overloads; this part describes the private three-argument
        // one, while ajc$tjp_56 describes the cached public one.
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getRuleAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldContainer:java.util.Set",
                        "user:customFieldContainer:ruleAssociationAttributeIds", "", "void"), 147);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "clearFieldAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.util.List", "sections",
                        "", "void"), 159);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "processSections",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:com.lorvoto.shared.modules.customfields.CustomFieldContainer",
                        "rs:customFieldContainer", "java.sql.SQLException", "void"), 172);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "processSection",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                        "customFieldContainer:section", "", "void"), 179);
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject",
                        "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 198);
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "getCustomFieldById",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long:java.lang.Long",
                        "clientId:attrId", "", "java.util.Optional"), 196);
        ajc$tjp_7 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "shouldExcludeSection",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO",
                        "customFieldContainer:section", "", "boolean"), 215);
        ajc$tjp_8 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "shouldExcludeByGuid",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.Collection:java.util.Collection:java.lang.String:java.lang.String:java.lang.String",
                        "fieldOrSectionGuidList:objectGuidList:filterType:objectName:locationType", "", "boolean"), 249);
        ajc$tjp_9 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "excludeByMatterTypeForLocations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.String", "locationType",
                        "", "boolean"), 268);
        ajc$tjp_10 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "processSectionAttributes",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:com.lorvoto.shared.modules.customfields.CustomFieldContainer",
                        "rs:customFieldContainer", "java.sql.SQLException", "void"), 275);
        ajc$tjp_11 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "buildIdToStringMap",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:java.lang.String:java.lang.String", "rs:key:valueKey", "java.sql.SQLException",
                        "com.google.common.collect.Multimap"), 296);
        ajc$tjp_12 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "processCustomFields",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.security.SecurityContext",
                        "rs:customFieldContainer:user", "java.sql.SQLException", "void"), 314);
        // ajc$tjp_13 and ajc$tjp_14 tell the two withDataClass overloads apart by their parameter
        // lists.
        ajc$tjp_13 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("a", "withDataClass",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.String", "customField:attributeSetType",
                        "", "void"), 343);
        ajc$tjp_14 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("a", "withDataClass",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.String:com.lorvoto.shared.modules.common.DataClass",
                        "customField:attributeSetType:defaultDataClass", "", "void"), 347);
        ajc$tjp_15 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "setDefaultValues",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.OptionListDTO:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "optionListDTO:customField", "", "void"), 352);
        ajc$tjp_16 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "processCustomField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "user:customFieldContainer:customField", "", "void"), 359);
        ajc$tjp_17 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "addFieldToParent",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "customFieldContainer:customField", "", "void"), 408);
        ajc$tjp_18 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getOptionListForField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldContainer:java.lang.Long",
                        "user:customFieldContainer:optionListId", "", "com.lorvoto.shared.modules.customfields.OptionListDTO"), 423);
        ajc$tjp_19 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "copyPreloadedOptionList",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.OptionListDTO", "source", "",
                        "com.lorvoto.shared.modules.customfields.OptionListDTO"), 438);
        ajc$tjp_20 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "shouldLoadOptions",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "customFieldContainer:customField", "", "boolean"), 461);
        ajc$tjp_21 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "populateFilterGuids",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer", "customFieldContainer", "", "void"), 476);
        ajc$tjp_22 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getGuidList",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.List", "guids", "", "java.util.List"), 489);
        ajc$tjp_23 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "shouldExcludeCustomField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.modules.customfields.CustomFieldDTO",
                        "customFieldContainer:customField", "", "boolean"), 498);
        ajc$tjp_24 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "checkCustomDataUserVisibility",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.FieldAssociations",
                        "parentAssociations", "", "boolean"), 536);
        ajc$tjp_25 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "populateCustomField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet", "rs", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 543);
        ajc$tjp_26 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "fromCDAttrTable",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.sql.ResultSet", "customField:rs",
                        "java.sql.SQLException", "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 565);
        ajc$tjp_27 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "createCustomFieldSection",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet", "rs", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 596);
        ajc$tjp_28 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 617);
        ajc$tjp_29 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldValues",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:boolean",
                        "clientId:dataClass:objectId:forceDisplayLabelForOptions", "", "java.util.List"),
                615);
        ajc$tjp_30 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 678);
        ajc$tjp_31 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getEmptySectionsForDataClass",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:com.lorvoto.shared.modules.common.DataClass", "clientId:dataClass", "",
                        "java.util.List"), 668);
        ajc$tjp_32 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 697);
        ajc$tjp_33 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("0", "getCustomFieldsByOptionListIds",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.util.Set:com.lorvoto.shared.modules.customfields.PublishState",
                        "clientId:optionListIds:publishState", "", "java.util.List"), 689);
        ajc$tjp_34 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "getBigDecimal",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.sql.ResultSet:java.lang.String",
                        "rs:columnName", "java.sql.SQLException", "java.math.BigDecimal"), 712);
        ajc$tjp_35 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 723);
        ajc$tjp_36 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocations", "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long", "clientId", "", "java.util.List"), 717);
        ajc$tjp_37 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 743);
        ajc$tjp_38 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationByName",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.String:java.lang.Long",
                        "name:clientId", "", "com.lorvoto.shared.modules.customfields.LocationDTO"), 741);
        ajc$tjp_39 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 755);
        ajc$tjp_40 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationByType",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.String:java.lang.Long",
                        "locationType:clientId", "",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 753);
        ajc$tjp_41 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 767);
        ajc$tjp_42 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationById",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long:java.lang.Long",
                        "locationId:clientId", "",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 765);
        ajc$tjp_43 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
                        "sql:paramSource:requiredType", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 782);
        ajc$tjp_44 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getCurrencyForMoneyField",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "fieldId", "",
                        "java.lang.String"), 780);
        ajc$tjp_45 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 799);
        ajc$tjp_46 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSections", "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState", "clientId:locationId:publishState",
                        "", "java.util.List"), 791);
        ajc$tjp_47 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 809);
        ajc$tjp_48 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldName",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "attrId", "",
                        "java.lang.String"), 807);
        ajc$tjp_49 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 819);
        ajc$tjp_50 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSectionPartnerId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "sectionId", "",
                        "java.lang.Long"), 817);
        ajc$tjp_51 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 830);
        ajc$tjp_52 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSectionName",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "id", "",
                        "java.lang.String"), 828);
        ajc$tjp_53 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 842);
        ajc$tjp_54 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getConfigurationStatus",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "com.lorvoto.shared.modules.customfields.ConfigurationStatusDTO"), 838);
        ajc$tjp_55 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 866);
        ajc$tjp_56 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getRuleAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "java.util.Set"), 864);
        // The join point built from this part is the one from which InvalidateCacheAdvice reads
        // the method and its InvalidateCache annotation.
        ajc$tjp_57 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "invalidateRuleAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "void"), 875);
        ajc$tjp_58 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 890);
        ajc$tjp_59 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationIdByGuid",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.String:java.lang.String",
                        "clientId:locationGuid:locationType", "", "java.lang.Long"), 888);
        ajc$tjp_60 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 899);
        ajc$tjp_61 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getAttrIdByLocationId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "locationId", "",
                        "java.util.List"), 898);
        ajc$tjp_62 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.lang.Object"), 907);
        ajc$tjp_63 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getLocationIdByMatterId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "matterId", "",
                        "java.lang.Long"), 905);
        ajc$tjp_64 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 918);
        ajc$tjp_65 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldHistory",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "java.lang.Long", "clientId", "",
                        "java.util.List"), 916);
        ajc$tjp_66 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 928);
        ajc$tjp_67 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getCustomFieldHistoryByFieldId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:attrId", "",
                        "java.util.List"), 926);
        ajc$tjp_68 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "getCustomFieldHistoryDTO",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet", "rs", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO"), 964);
        ajc$tjp_69 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getInitiatedByValue",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext",
                        "initiatedBy:userType:securityContext", "", "java.lang.String"), 978);
        ajc$tjp_70 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
                        "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 992);
        ajc$tjp_71 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getUnpublishedCustomFieldEntities",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO", "com.lorvoto.shared.security.SecurityContext",
                        "user", "", "java.util.List"), 990);
        ajc$tjp_72 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1041);
        ajc$tjp_73 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "deleteUnpublishedFieldDefinition",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long",
                        "securityContext:attrId:revisionId", "", "void"), 1029);
        ajc$tjp_74 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1053);
        ajc$tjp_75 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "clearNeverPublishedSectionHeader",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long:java.lang.Long",
                        "attrId:revisionId:lhClientId", "", "void"), 1045);
        ajc$tjp_76 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1070);
        ajc$tjp_77 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "auditClearSectionHeaderChanges",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long:java.lang.Long",
                        "attrId:revisionId:lhClientId", "", "void"), 1064);
        ajc$tjp_78 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
                        "sql:paramSource", "org.springframework.dao.DataAccessException",
                        "int"), 1094);
        ajc$tjp_79 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "updateFieldConfigId",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.lang.Long",
                        "attrId:configId", "", "void"), 1087);
        ajc$tjp_80 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "markSectionsWithUnpublishedChanges",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
                        "clientId:sections:user", "", "void"), 1098);
        ajc$tjp_81 = factory.makeSJP(JoinPoint.METHOD_CALL,
                factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
                        "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
                        "sql:paramSource:elementType", "org.springframework.dao.DataAccessException",
                        "java.util.List"), 1132);
        ajc$tjp_82 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "getSectionsWithChangedAttributeAssociations",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.util.List",
                        "lhClientId:publishedAttrIds",
                        "", "java.util.Set"), 1117);
        // The lambda parts are used by the row mappers and stream lambdas above when they build
        // per-row join points.
        ajc$tjp_83 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$0",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 880);
        ajc$tjp_84 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$1",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO"), 940);
        ajc$tjp_85 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$2",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO"), 949);
        ajc$tjp_86 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$4",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldContainer:com.lorvoto.shared.security.SecurityContext:java.sql.ResultSet",
                        "arg0:arg1:resultSet",
                        "java.sql.SQLException:org.springframework.dao.DataAccessException", "java.lang.Object"), 97);
        ajc$tjp_87 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$7",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 202);
        ajc$tjp_88 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$10",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.FieldAssociations:com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole",
                        "arg0:role",
                        "",
                        "boolean"), 537);
        ajc$tjp_89 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$11",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.List:java.sql.ResultSet:int", "arg0:rs:rowNum",
                        "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 623);
        ajc$tjp_90 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$12",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 682);
        ajc$tjp_91 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$13",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 702);
        ajc$tjp_92 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$14",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum",
                        "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.LocationDTO"), 727);
        ajc$tjp_93 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$15",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 803);
        ajc$tjp_94 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$16",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.String"), 811);
        ajc$tjp_95 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$17",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 821);
        ajc$tjp_96 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$18",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 832);
        ajc$tjp_97 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$19",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.util.Set:java.sql.ResultSet:int", "arg0:rs:rowNum",
                        "java.sql.SQLException", "java.lang.Boolean"), 869);
        ajc$tjp_98 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$20",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 892);
        ajc$tjp_99 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$21",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 901);
        ajc$tjp_100 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$22",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "java.sql.ResultSet:int", "rs:rowNum",
                        "java.sql.SQLException",
                        "java.lang.Long"), 909);
        ajc$tjp_101 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$23",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.security.SecurityContext:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
                        "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity"), 995);
        ajc$tjp_102 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$24",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity",
                        "e", "", "boolean"), 1105);
        ajc$tjp_103 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$3",
                        "com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO:com.lorvoto.shared.modules.customfields.CustomFieldHistoryField",
                        "arg0:fieldHistoryField", "", "void"), 952);
    }

    //aspectj: rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // The unchecked cast to T lets a checked throwable pass through methods that do not
        // declare it; the declared RuntimeException return is never produced.
        throw (T) t;
    }

    // Marks the fields that rules use.
    private static final void getRuleAssociations_aroundBody2(SharedCustomFieldDAO dao, SecurityContext user,
            CustomFieldContainer customFieldContainer, Set<Long> ruleAssociationAttributeIds, JoinPoint point) {
        // Loops over every field in the container; with a null set nothing is flagged, and fields
        // already flagged, such as related dropdowns, stay flagged.
        for (CustomFieldDTO field : customFieldContainer.getAllFields()) {
            if (ruleAssociationAttributeIds != null && ruleAssociationAttributeIds.contains(field.getAttrId())) {
                field.setHasRules(true);
            }
        }
    }

    // Drops the association details of the sections and their fields.
    private static final void clearFieldAssociations_aroundBody4(SharedCustomFieldDAO dao, List<CustomFieldSectionDTO> sections,
            JoinPoint point) {
        // Clears associations on each section and on every field in its list; a child present only
        // in a parent's nested list is not reached here.
        for (CustomFieldSectionDTO section : sections) {
            section.setFieldAssociations(null);
            for (CustomFieldDTO field : section.getCustomFields()) {
                field.setFieldAssociations(null);
            }
        }
    }

    // A section is added unless the filter excludes it.
    private static final void processSection_aroundBody8(SharedCustomFieldDAO dao, CustomFieldContainer customFieldContainer,
            CustomFieldSectionDTO section, JoinPoint point) {
        if (!dao.shouldExcludeSection(customFieldContainer, section)) {
            customFieldContainer.addSection(section);
        }
    }

    // A section is excluded on the same five association dimensions as a field.
    private static final boolean shouldExcludeSection_aroundBody12(SharedCustomFieldDAO dao,
            CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section, JoinPoint point) {
        // A section without associations, or a filter that turns configuration-based exclusion
        // off, keeps the section; unlike fields, inactivity and parents play no part.
        FieldAssociations associations = section.getFieldAssociations();
        if (associations == null || !customFieldContainer.getFilter().isExcludeBasedOnFieldConfiguration()) {
            return false;
        }
        String locationType = customFieldContainer.getFilter().getLocationType();
        return dao.shouldExcludeByGuid(associations.getMatterTypeGuids(), customFieldContainer.getCurrentMatterTypeGuidList(), MATTER_TYPE_FILTER, section.getName(), locationType)
                || dao.shouldExcludeByGuid(associations.getDivisionOfficeGuids(), customFieldContainer.getCurrentDivisionOfficeGuidList(), DIVISION_OFFICE_FILTER, section.getName(), locationType)
                || dao.shouldExcludeByGuid(associations.getContactTypeGuids(), customFieldContainer.getFilter().getContactTypes(), CONTACT_TYPE_FILTER, section.getName(), locationType)
                || dao.shouldExcludeByGuid(associations.getParticipantRoleGuids(), customFieldContainer.getFilter().getParticipantRoles(), PARTICIPANT_ROLE_FILTER, section.getName(), locationType)
                || dao.shouldExcludeByGuid(associations.getUserRoles(), customFieldContainer.getUserRoles(), ROLE_FILTER, section.getName(), locationType);
    }

    // Row mappers of the woven queries.
    private CustomFieldDTO _lambda$11(List values, ResultSet rs, int rowNum) throws SQLException {
        // Builds the per-row join point holding the shared list, the row and its index, then maps
        // through the retry advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, new Object[]{values, rs, Conversions.intObject(rowNum)});
        return (CustomFieldDTO) _lambda$11_aroundBody135$advice(this, values, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CustomFieldSectionDTO _lambda$12(ResultSet rs, int rowNum) throws SQLException {
        // Direct call; createCustomFieldSection brings its own retry loop.
        return createCustomFieldSection(rs);
    }

    private LocationDTO _lambda$14(Long clientId, ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, new Object[]{clientId, rs, Conversions.intObject(rowNum)});
        return (LocationDTO) _lambda$14_aroundBody141$advice(this, clientId, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CustomFieldSectionDTO _lambda$15(ResultSet rs, int rowNum) throws SQLException {
        return createCustomFieldSection(rs);
    }

    private Long _lambda$19(Set attributesWithRules, ResultSet rs, int rowNum) throws SQLException {
        // Reads the first column by position, whatever its name, and both collects and returns it.
        Long attrId = rs.getLong(1);
        attributesWithRules.add(attrId);
        return attrId;
    }

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.function.Supplier<Object> body) {
        // Same behaviour as the inline loops: a body that deadlocks three times is run three
        // times, pauses three times and then rethrows; a body that fails once succeeds on attempt
        // 2 and logs "Retry was successful".
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.get();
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

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getRuleAssociations_aroundBody3$advice(SharedCustomFieldDAO dao, SecurityContext user, CustomFieldContainer customFieldContainer, Set<Long> ruleAssociationAttributeIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The void body is wrapped in a Supplier that returns null.
        return deadLockRetry$(retryHandler, () -> {
            getRuleAssociations_aroundBody2(dao, user, customFieldContainer, ruleAssociationAttributeIds, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object clearFieldAssociations_aroundBody5$advice(SharedCustomFieldDAO dao, List<CustomFieldSectionDTO> sections, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            clearFieldAssociations_aroundBody4(dao, sections, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object processSection_aroundBody9$advice(SharedCustomFieldDAO dao, CustomFieldContainer customFieldContainer, CustomFieldSectionDTO section, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            processSection_aroundBody8(dao, customFieldContainer, section, joinPoint);
            return null;
        });
    }

    // Loads the one field through the same procedure as getCustomFieldDefinitions, asking only for
    // this attribute; no user is known here, so no user-specific settings apply.
    private static final Optional getCustomFieldById_aroundBody10(SharedCustomFieldDAO dao, Long clientId, Long attrId,
            JoinPoint point) {
        // Loads through the unpublished filter limited to this attribute, with a container that
        // has no data class, and passes a null security context into the row processing.
        CustomFieldFilter filter = CustomFieldFilter.unPublished();
        filter.setAttributeId(attrId);
        CustomFieldContainer container = new CustomFieldContainer(null);
        container.setFilter(filter);
        // Only the client and attribute IDs are sent; the attribute set type and config ID go as
        // typed nulls.
        SqlArgument[] arguments = {
                new SqlArgument(clientId, Types.NUMERIC),
                new SqlArgument(null, Types.VARCHAR),
                new SqlArgument(null, Types.INTEGER),
                new SqlArgument(attrId, Types.INTEGER)
        };
        // Each result set runs through _lambda$4 as in getCustomFieldDefinitions, but no rule
        // marking, sorting or association clearing follows.
        dao.queryMultipleResultSet("b_ucdf_list", arguments, rs -> dao._lambda$4(container, null, rs));
        // The Optional is empty when the container holds no field with that ID after processing.
        return Optional.ofNullable(container.getCustomFieldById(attrId));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getCustomFieldById_aroundBody11$advice(SharedCustomFieldDAO dao, Long clientId, Long attrId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getCustomFieldById_aroundBody10(dao, clientId, attrId, joinPoint));
    }

    // One entity per unpublished field, section, option list or rule of the client; the initiator
    // is shown as getInitiatedByValue gives it to this user.
    private static final List getUnpublishedCustomFieldEntities_aroundBody108(SharedCustomFieldDAO dao, SecurityContext user,
            JoinPoint point) {
        // The procedure receives the client ID after getLHClientId has resolved it.
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", dao.getLHClientId(user.getCurrentClientId()));
        return dao.jdbcTemplate.query("b_ucdf_unpublished_entity_list :lhClientId", params, (rs, rowNum) -> {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, dao, dao, new Object[]{user, rs, Conversions.intObject(rowNum)});
            // Each row is mapped by _lambda$23_aroundBody158 inside its own retry loop, with the
            // caller's security context used to build the initiator name.
            return (UnpublishedCustomFieldEntity) _lambda$23_aroundBody159$advice(dao, user, rs, rowNum, joinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
    }
}
