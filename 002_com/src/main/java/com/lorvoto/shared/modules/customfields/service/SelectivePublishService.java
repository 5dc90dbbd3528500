package com.lorvoto.shared.modules.customfields.service;

import com.lorvoto.shared.modules.customfields.SectionType;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO;
import com.lorvoto.shared.modules.customfields.SourceType;
import com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity;
import com.lorvoto.shared.modules.customfields.dto.RuleConditionsActionsDTO;
import com.lorvoto.shared.modules.customfields.utils.UnpublishedEntityGroupingUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Service responsible for managing selective publish operations on custom fields.
 * It provides functionality to group unpublished custom field entities based on their relationships.
 *
 */
@Service
public class SelectivePublishService {

    private final SharedCustomFieldUpdateDAO sharedCustomFieldUpdateDAO;
    private final UnpublishedEntityGroupingUtil unpublishedEntityGroupingUtil;

    public SelectivePublishService(SharedCustomFieldUpdateDAO sharedCustomFieldUpdateDAO,
                                   UnpublishedEntityGroupingUtil unpublishedEntityGroupingUtil) {
        this.sharedCustomFieldUpdateDAO = sharedCustomFieldUpdateDAO;
        this.unpublishedEntityGroupingUtil = unpublishedEntityGroupingUtil;
    }

    // ───────────────────────────────────────────────────────────────────
    // PUBLIC METHODS
    // ───────────────────────────────────────────────────────────────────

    /**
     * Groups unpublished custom field entities by matching related rule entities,
     * custom sections and attribute rule ID. Returns a list of groups, where each
     * sublist contains items that should be published together.
     * <p>
     * This method classifies unpublished entities into different categories
     * (attributes, rules, option lists, custom sections) and maps relationships between them,
     * grouping related UnpublishedCustomFieldEntity objects for selective publishing.
     * </p>
     *
     * @param unpublishedCustomFieldEntities the list of unpublished custom field entities to group
     * @return a list of groups, where each group contains related custom field entities
     */
    public List<List<UnpublishedCustomFieldEntity>> getGroupedUnpublishedEntities(
            List<UnpublishedCustomFieldEntity> unpublishedCustomFieldEntities) {

        // A null input list is treated as empty, and entities with a null id are never added here.
        // Every later id filter checks against this set, so null-id entities stay out of the
        // lookup maps and the rule links. Entities with a null source type are dropped before the
        // next grouping, because groupingBy rejects a null key, so they appear in no group.
        Set<Long> unpublishedEntityIds = Optional.ofNullable(unpublishedCustomFieldEntities)
                .orElse(Collections.emptyList())
                .stream()
                .map(UnpublishedCustomFieldEntity::getId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        // Group entities by their source type for efficient processing
        Map<SourceType, List<UnpublishedCustomFieldEntity>> sourceTypeListMap
                = Optional.ofNullable(unpublishedCustomFieldEntities)
                .orElse(Collections.emptyList())
                .stream()
                .filter(customFieldEntity -> customFieldEntity.getSourceType() != null)
                .collect(Collectors.groupingBy(UnpublishedCustomFieldEntity::getSourceType));

        // Extract entities by type for specific processing
        List<UnpublishedCustomFieldEntity> unpublishedRules
                = sourceTypeListMap.getOrDefault(SourceType.RULE, Collections.emptyList());

        List<UnpublishedCustomFieldEntity> unpublishedAttrs
                = sourceTypeListMap.getOrDefault(SourceType.ATTR, Collections.emptyList());

        // OPTION_LIST and GLOBAL entities are handled as one option-list category. A duplicate id
        // keeps the first entry met, and OPTION_LIST is streamed first, so it wins over GLOBAL.
        // The result is read from a HashMap, so input order is not kept.
        List<UnpublishedCustomFieldEntity> unpublishedOptionLists
                = Stream.of(sourceTypeListMap.getOrDefault(SourceType.OPTION_LIST, Collections.emptyList()),
                        sourceTypeListMap.getOrDefault(SourceType.GLOBAL, Collections.emptyList()))
                .filter(list -> list != null && !list.isEmpty())
                .flatMap(List::stream)
                .collect(Collectors.toMap(
                        UnpublishedCustomFieldEntity::getId,
                        Function.identity(),
                        (existing, replacement) -> existing))
                .values()
                .stream()
                .toList();

        List<UnpublishedCustomFieldEntity> allUnpublishedSections
                = sourceTypeListMap.getOrDefault(SourceType.SECTION, Collections.emptyList());

        // Only CUSTOM_SECTION entries are kept, and duplicate ids collapse to one entity.
        // DEFAULT_SECTION entries are handled in computeAllStandaloneEntitiesByType. Section
        // entries of any other type appear in no group.
        List<UnpublishedCustomFieldEntity> unpublishedCustomSections = CollectionUtils.isEmpty(allUnpublishedSections)
                ? Collections.emptyList()
                : allUnpublishedSections
                        .stream()
                        .filter(section -> SectionType.CUSTOM_SECTION == section.getSectionType())
                        .collect(Collectors.toMap(
                                UnpublishedCustomFieldEntity::getId,
                                Function.identity(),
                                (existing, incoming) -> {
                                    // The kept entity is changed in place, so the caller's own
                                    // object is modified. If it has no parent id, it takes the
                                    // parent id of the later duplicate. Example: (id 5, parent
                                    // null) followed by (id 5, parent 9) leaves the first object
                                    // with parent 9.
                                    if (existing.getParentId() == null) {
                                        existing.setParentId(incoming.getParentId());
                                    }
                                    return existing;
                                }))
                        .values()
                        .stream()
                        .toList();

        // Create lookup maps for efficient access
        Map<Long, UnpublishedCustomFieldEntity> attrMap = unpublishedAttrs.stream()
                .filter(customFieldEntity -> unpublishedEntityIds.contains(customFieldEntity.getId()))
                .collect(Collectors.toMap(UnpublishedCustomFieldEntity::getId, Function.identity()));

        // attrMap above has no merge function, so two attributes sharing an id throw
        // IllegalStateException. Custom sections were already deduplicated by id, so this map
        // cannot hit that case.
        Map<Long, UnpublishedCustomFieldEntity> customSectionMap = unpublishedCustomSections.stream()
                .filter(customFieldEntity -> unpublishedEntityIds.contains(customFieldEntity.getId()))
                .collect(Collectors.toMap(UnpublishedCustomFieldEntity::getId, Function.identity()));

        // Ids are already unique after the deduplication above; the merge function only guards
        // toMap against duplicate keys.
        Map<Long, UnpublishedCustomFieldEntity> optionListMap = unpublishedOptionLists.stream()
                .filter(customFieldEntity -> unpublishedEntityIds.contains(customFieldEntity.getId()))
                .collect(Collectors.toMap(UnpublishedCustomFieldEntity::getId,
                        Function.identity(),
                        (existing, replacement) -> existing));

        // Fetch rule conditions and actions
        Map<Long, RuleConditionsActionsDTO> ruleConditionsAndActionsAttributes
                = fetchRuleConditionsActions(unpublishedRules);

        // Initialize mapping collections
        Map<Long, Set<Long>> attrToRulesMap = new HashMap<>();
        // These maps start empty and are filled by populateEntityToRulesMapping. Each key is an
        // entity id, and each value holds the ids of the unpublished rules that reference it in a
        // condition or action.
        Map<Long, Set<Long>> customSectionToRulesMap = new HashMap<>();
        Map<Long, Set<Long>> optionToRulesMap = new HashMap<>();
        // Receives every rule, including rules that have no condition/action data.
        Map<Long, UnpublishedCustomFieldEntity> ruleMap = new HashMap<>();

        // The context holds these same list and map instances, not copies. That is why the
        // mappings filled in below are visible through it later.
        StandaloneUnpublishedEntity mappingContext = new StandaloneUnpublishedEntity(unpublishedAttrs,
                unpublishedRules,
                unpublishedOptionLists,
                unpublishedCustomSections,
                attrToRulesMap,
                customSectionToRulesMap,
                attrMap);

        // Populate entity-to-rules mapping
        populateEntityToRulesMapping(unpublishedRules, ruleConditionsAndActionsAttributes,
                unpublishedEntityIds, customSectionMap, optionListMap,
                mappingContext, ruleMap, optionToRulesMap);

        // Build groups using the grouping utility
        List<List<UnpublishedCustomFieldEntity>> groupedEntities
                = unpublishedEntityGroupingUtil.buildUnpublishedEntityGroups(attrToRulesMap, customSectionToRulesMap,
                        optionToRulesMap, ruleMap, attrMap,
                        customSectionMap, optionListMap,
                        unpublishedOptionLists);

        // Runs after grouping because attributes, option lists and custom sections that already
        // sit in a returned group are skipped here.
        addStandaloneEntitiesToGroups(groupedEntities, mappingContext,
                unpublishedEntityIds, sourceTypeListMap, optionToRulesMap);

        return groupedEntities;
    }

    // ───────────────────────────────────────────────────────────────────
    // PRIVATE METHODS
    // ───────────────────────────────────────────────────────────────────

    /**
     * Fetches rule conditions and actions from the database for the given rules.
     *
     * @param unpublishedRules List of unpublished rule entities to fetch conditions/actions for
     * @return Map of rule ID to RuleConditionsActionsDTO containing condition and action attribute IDs
     */
    private Map<Long, RuleConditionsActionsDTO> fetchRuleConditionsActions(
            List<UnpublishedCustomFieldEntity> unpublishedRules) {

        // Rules with a null id are not sent to the DAO. When no ids are left, the DAO call is
        // skipped and an empty map is returned.
        List<Long> ruleIds = unpublishedRules.stream()
                .map(UnpublishedCustomFieldEntity::getId)
                .filter(Objects::nonNull)
                .toList();

        if (CollectionUtils.isEmpty(ruleIds)) {
            return Collections.emptyMap();
        }

        return sharedCustomFieldUpdateDAO.getRuleConditionsAndActionsAttributes(ruleIds);
    }

    /**
     * Adds standalone entities (those not already part of any group) as individual groups.
     * This ensures that all entities are represented in the final result, even if they
     * don't have any relationships with other entities.
     */
    private void addStandaloneEntitiesToGroups(List<List<UnpublishedCustomFieldEntity>> groupedEntities,
                                               StandaloneUnpublishedEntity standaloneUnpublishedEntity,
                                               Set<Long> unpublishedEntityIds,
                                               Map<SourceType, List<UnpublishedCustomFieldEntity>> sourceTypeListMap,
                                               Map<Long, Set<Long>> optionToRulesMap) {

        // Collect IDs of entities already in groups for efficient lookup
        Set<Long> alreadyGroupedIds = collectAlreadyGroupedIds(groupedEntities);

        List<UnpublishedCustomFieldEntity> allStandaloneEntities
                = computeAllStandaloneEntitiesByType(standaloneUnpublishedEntity,
                        unpublishedEntityIds,
                        sourceTypeListMap,
                        alreadyGroupedIds,
                        optionToRulesMap);

        // Each standalone entity becomes a one-element group appended after the related groups.
        // The list returned by the grouping utility is changed in place, so it must accept add.
        allStandaloneEntities.forEach(e -> groupedEntities.add(Collections.singletonList(e)));
    }

    private List<UnpublishedCustomFieldEntity> computeAllStandaloneEntitiesByType(
            StandaloneUnpublishedEntity standaloneUnpublishedEntity,
            Set<Long> unpublishedEntityIds,
            Map<SourceType, List<UnpublishedCustomFieldEntity>> sourceTypeListMap,
            Set<Long> alreadyGroupedIds,
            Map<Long, Set<Long>> optionToRulesMap) {

        List<UnpublishedCustomFieldEntity> standaloneAttrs = computeStandaloneAttributes(unpublishedEntityIds,
                standaloneUnpublishedEntity.getUnpublishedAttrs(),
                standaloneUnpublishedEntity.getAttrToRulesMap(),
                standaloneUnpublishedEntity.getUnpublishedOptionLists(),
                alreadyGroupedIds);

        // Rules are not checked against alreadyGroupedIds. A rule is standalone exactly when no
        // attribute, custom section or option list links to it, and that includes rules with no
        // condition/action data.
        List<UnpublishedCustomFieldEntity> standaloneRules = computeStandaloneRules(unpublishedEntityIds,
                standaloneUnpublishedEntity.getUnpublishedRules(),
                standaloneUnpublishedEntity.getAttrToRulesMap(),
                standaloneUnpublishedEntity.getCustomSectionToRulesMap(),
                optionToRulesMap);

        List<UnpublishedCustomFieldEntity> standaloneOptionLists = computeStandaloneOptionLists(unpublishedEntityIds,
                standaloneUnpublishedEntity.getUnpublishedOptionLists(),
                standaloneUnpublishedEntity.getAttrMap(),
                alreadyGroupedIds);

        List<UnpublishedCustomFieldEntity> standaloneCustomSections = computeStandaloneCustomSections(unpublishedEntityIds,
                standaloneUnpublishedEntity.getUnpublishedCustomSections(),
                standaloneUnpublishedEntity.getCustomSectionToRulesMap(),
                alreadyGroupedIds);

        // Default sections are taken straight from the raw SECTION list, with no id check, no
        // deduplication and no alreadyGroupedIds check. Every DEFAULT_SECTION entry therefore
        // becomes its own group.
        List<UnpublishedCustomFieldEntity> unpublishedDefaultSections
                = sourceTypeListMap.getOrDefault(SourceType.SECTION,
                        Collections.emptyList());

        List<UnpublishedCustomFieldEntity> standaloneSections = unpublishedDefaultSections
                .stream()
                .filter(section -> SectionType.DEFAULT_SECTION == section.getSectionType())
                .toList();

        // Combine all standalone entities into a single list
        return Stream.of(standaloneAttrs,
                        standaloneRules,
                        standaloneOptionLists,
                        standaloneCustomSections,
                        standaloneSections)
                .flatMap(List::stream)
                .toList();
    }

    /**
     * Null ids are collected too. A null or empty group list yields an empty set.
     */
    private Set<Long> collectAlreadyGroupedIds(List<List<UnpublishedCustomFieldEntity>> groupedEntities) {
        return CollectionUtils.isEmpty(groupedEntities)
                ? Collections.emptySet()
                : groupedEntities.stream()
                        .flatMap(List::stream)
                        .map(UnpublishedCustomFieldEntity::getId)
                        .collect(Collectors.toSet());
    }

    /**
     * Computes standalone attributes that are not linked to any rules and have no child relationships.
     * An attribute is considered standalone if it's not part of any rule conditions/actions
     * and doesn't have any child attributes or option list entities.
     */
    private List<UnpublishedCustomFieldEntity> computeStandaloneAttributes(Set<Long> unpublishedEntityIds,
                                                                           List<UnpublishedCustomFieldEntity> unpublishedAttrs,
                                                                           Map<Long, Set<Long>> attrToRulesMap,
                                                                           List<UnpublishedCustomFieldEntity> unpublishedOptionLists,
                                                                           Set<Long> alreadyGroupedIds) {

        // Only root attributes qualify here. An attribute with a parent, a rule link, or any
        // unpublished child attribute or option list is never made standalone by this method.
        Set<Long> linkedAttrIds = attrToRulesMap.keySet(); // IDs of attributes linked to rules
        return unpublishedAttrs.stream()
                .filter(e -> unpublishedEntityIds.contains(e.getId()))
                .filter(e -> !alreadyGroupedIds.contains(e.getId()))
                .filter(e -> !linkedAttrIds.contains(e.getId()))
                .filter(e -> e.getParentId() == null)
                .filter(e -> hasNoChildren(e.getId(), unpublishedAttrs, unpublishedOptionLists))
                .toList();
    }

    /**
     * Checks if an attribute has no child relationships (child attributes or option lists).
     *
     * @param attrId            The attribute ID to check for children
     * @param unpublishedAttrs  List of all unpublished attributes
     * @param unpublishedOptionLists List of all unpublished option lists
     * @return true if the attribute has no children, false otherwise
     */
    private boolean hasNoChildren(Long attrId,
                                  List<UnpublishedCustomFieldEntity> unpublishedAttrs,
                                  List<UnpublishedCustomFieldEntity> unpublishedOptionLists) {

        // Children are found by parentId across all unpublished attributes and the merged
        // OPTION_LIST/GLOBAL list. Each call scans both lists, so the whole check grows with
        // attributes times (attributes + option lists).
        boolean hasAttrChildren = unpublishedAttrs.stream()
                .anyMatch(attr -> attrId.equals(attr.getParentId()));

        boolean hasOptionListChildren = unpublishedOptionLists.stream()
                .anyMatch(optionList -> attrId.equals(optionList.getParentId()));

        if (!(hasAttrChildren || hasOptionListChildren)) {
            return true;
        }

        return false;
    }

    /**
     * Computes standalone rules that are not linked to any attributes, custom sections, or option values.
     * A rule is considered standalone if none of the unpublished attributes, custom sections or option values
     * is referenced in its conditions or actions.
     */
    private List<UnpublishedCustomFieldEntity> computeStandaloneRules(Set<Long> unpublishedEntityIds,
                                                                      List<UnpublishedCustomFieldEntity> unpublishedRules,
                                                                      Map<Long, Set<Long>> attrToRulesMap,
                                                                      Map<Long, Set<Long>> customSectionToRulesMap,
                                                                      Map<Long, Set<Long>> optionToRulesMap) {

        // A rule counts as linked if it appears in any value set of the three entity-to-rules
        // maps.
        Set<Long> linkedRuleIds = Stream.of(attrToRulesMap.values().stream(),
                        customSectionToRulesMap.values().stream(),
                        optionToRulesMap.values().stream())
                .flatMap(stream -> stream)
                .flatMap(Set::stream)
                .collect(Collectors.toSet());
        return unpublishedRules.stream()
                .filter(e -> unpublishedEntityIds.contains(e.getId()))
                .filter(e -> !linkedRuleIds.contains(e.getId()))
                .toList();
    }

    /**
     * Computes standalone option lists that are not linked to any attributes.
     * An option list is considered standalone if it has no parent or its parent is not an unpublished attribute.
     */
    private List<UnpublishedCustomFieldEntity> computeStandaloneOptionLists(Set<Long> unpublishedEntityIds,
                                                                            List<UnpublishedCustomFieldEntity> unpublishedOptionLists,
                                                                            Map<Long, UnpublishedCustomFieldEntity> attrMap,
                                                                            Set<Long> alreadyGroupedIds) {
        // An option list whose parent is an unpublished attribute is left out, even if no group
        // contains it. One with a null parent, or with a parent outside attrMap, stands alone.
        return unpublishedOptionLists.stream()
                .filter(e -> unpublishedEntityIds.contains(e.getId()))
                .filter(e -> !alreadyGroupedIds.contains(e.getId()))
                .filter(e -> e.getParentId() == null
                        || !attrMap.containsKey(e.getParentId()))
                .toList();
    }

    /**
     * Computes standalone custom sections that are not linked to any rules.
     * A custom section is considered standalone if no rule references it in its conditions or actions.
     */
    private List<UnpublishedCustomFieldEntity> computeStandaloneCustomSections(Set<Long> unpublishedEntityIds,
                                                                               List<UnpublishedCustomFieldEntity> unpublishedCustomSections,
                                                                               Map<Long, Set<Long>> customSectionToRulesMap,
                                                                               Set<Long> alreadyGroupedIds) {
        // Custom sections referenced by at least one rule are left out here, even when no group
        // contains them.
        Set<Long> linkedCustomSectionIds = customSectionToRulesMap.keySet(); // IDs of custom sections linked to rules
        return unpublishedCustomSections.stream()
                .filter(e -> unpublishedEntityIds.contains(e.getId()))
                .filter(e -> !alreadyGroupedIds.contains(e.getId()))
                .filter(e -> !linkedCustomSectionIds.contains(e.getId()))
                .toList();
    }

    /**
     * For each rule, records which unpublished attributes, option lists and custom sections its
     * conditions and actions reference. The same DTO id lists are matched against all three maps,
     * so an id that is a key in several maps links in each of them.
     */
    private void populateEntityToRulesMapping(List<UnpublishedCustomFieldEntity> unpublishedRules,
                                              Map<Long, RuleConditionsActionsDTO> ruleConditionsAndActionsAttributes,
                                              Set<Long> unpublishedEntityIds,
                                              Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
                                              Map<Long, UnpublishedCustomFieldEntity> optionListMap,
                                              StandaloneUnpublishedEntity standaloneUnpublishedEntity,
                                              Map<Long, UnpublishedCustomFieldEntity> ruleMap,
                                              Map<Long, Set<Long>> optionToRulesMap) {

        unpublishedRules.forEach(ruleEntity -> {
            ruleMap.put(ruleEntity.getId(), ruleEntity);
            RuleConditionsActionsDTO ruleConditionsActionsDTO = ruleConditionsAndActionsAttributes.get(ruleEntity.getId());

            // Without condition/action data the rule links to nothing and later counts as
            // standalone.
            if (ruleConditionsActionsDTO == null) {
                return;
            }
            linkRuleToAttributes(ruleEntity,
                    ruleConditionsActionsDTO,
                    unpublishedEntityIds,
                    standaloneUnpublishedEntity.getAttrMap(),
                    standaloneUnpublishedEntity.getAttrToRulesMap());

            linkRuleToOptionValues(ruleEntity,
                    ruleConditionsActionsDTO,
                    unpublishedEntityIds,
                    optionListMap,
                    optionToRulesMap);

            linkRuleToCustomSections(ruleEntity,
                    ruleConditionsActionsDTO,
                    unpublishedEntityIds,
                    customSectionMap,
                    standaloneUnpublishedEntity.getCustomSectionToRulesMap());
        });
    }

    /**
     * getConditionAttrIds and getActionAttrIds must not return null, since stream() is called on
     * both. An id found in both lists adds the rule only once, because the value is a set.
     */
    private void linkRuleToAttributes(UnpublishedCustomFieldEntity ruleEntity,
                                      RuleConditionsActionsDTO ruleConditionsActionsDTO,
                                      Set<Long> unpublishedEntityIds,
                                      Map<Long, UnpublishedCustomFieldEntity> attrMap,
                                      Map<Long, Set<Long>> attrToRulesMap) {

        // Establish rule-to-attribute mappings
        Stream.concat(ruleConditionsActionsDTO.getConditionAttrIds().stream(),
                        ruleConditionsActionsDTO.getActionAttrIds().stream())
                .filter(attrId -> unpublishedEntityIds.contains(attrId)
                        && attrMap.containsKey(attrId))
                .forEach(attrId -> attrToRulesMap.computeIfAbsent(attrId, k -> new HashSet<>())
                        .add(ruleEntity.getId()));
    }

    /**
     * Same matching as linkRuleToAttributes, with the id checked against customSectionMap.
     */
    private void linkRuleToCustomSections(UnpublishedCustomFieldEntity ruleEntity,
                                          RuleConditionsActionsDTO ruleConditionsActionsDTO,
                                          Set<Long> unpublishedEntityIds,
                                          Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
                                          Map<Long, Set<Long>> customSectionToRulesMap) {

        // Establish rule-to-custom section mappings
        Stream.concat(ruleConditionsActionsDTO.getConditionAttrIds().stream(),
                        ruleConditionsActionsDTO.getActionAttrIds().stream())
                .filter(attrId -> unpublishedEntityIds.contains(attrId)
                        && customSectionMap.containsKey(attrId))
                .forEach(customSectionId -> customSectionToRulesMap.computeIfAbsent(customSectionId, k -> new HashSet<>())
                        .add(ruleEntity.getId()));
    }

    /**
     * Same matching as linkRuleToAttributes, with the id checked against optionListMap; the keys
     * are option list ids.
     */
    private void linkRuleToOptionValues(UnpublishedCustomFieldEntity ruleEntity,
                                        RuleConditionsActionsDTO ruleConditionsActionsDTO,
                                        Set<Long> unpublishedEntityIds,
                                        Map<Long, UnpublishedCustomFieldEntity> optionListMap,
                                        Map<Long, Set<Long>> optionToRulesMap) {

        // Establish rule-to-option value mappings
        Stream.concat(ruleConditionsActionsDTO.getConditionAttrIds().stream(),
                        ruleConditionsActionsDTO.getActionAttrIds().stream())
                .filter(attrId -> unpublishedEntityIds.contains(attrId) && optionListMap.containsKey(attrId))
                .forEach(optionValueId -> optionToRulesMap.computeIfAbsent(optionValueId, k -> new HashSet<>())
                        .add(ruleEntity.getId()));
    }
}
