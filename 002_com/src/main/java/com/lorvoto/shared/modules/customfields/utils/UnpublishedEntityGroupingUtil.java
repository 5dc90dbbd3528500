/*
 * Splits unpublished custom field entities (attributes, custom sections, rules and option lists)
 * into groups that are linked through rule use or parent relations. A first pass unions ids in an
 * EntityGrouperUtil; a second pass files each entity under its final root id. Example: attribute 1
 * uses rule 10, section 3 uses rule 10, and attribute 2 has parent 1. The merges give
 * parent[1]=10, parent[3]=10 and parent[2]=10, which yields one group [attr 1, attr 2, section 3,
 * rule 10].
 */
package com.lorvoto.shared.modules.customfields.utils;

import com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Has no fields: each call builds its own grouper, so calls share no state.
 */
@Component
public class UnpublishedEntityGroupingUtil {

    /**
     * Every merge runs before any entity is filed, so the roots read during filing are final. Ids
     * from all inputs are keys in one union-find, so an equal Long in any two inputs counts as one
     * node. Empty inputs give an empty list.
     */
    public List<List<UnpublishedCustomFieldEntity>> buildUnpublishedEntityGroups(
            Map<Long, Set<Long>> attrToRulesMap,
            Map<Long, Set<Long>> customSectionToRulesMap,
            Map<Long, Set<Long>> optionToRulesMap,
            Map<Long, UnpublishedCustomFieldEntity> ruleMap,
            Map<Long, UnpublishedCustomFieldEntity> attrMap,
            Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
            Map<Long, UnpublishedCustomFieldEntity> optionListMap,
            List<UnpublishedCustomFieldEntity> optionListsAttr) {

        EntityGrouperUtil entityGrouper = createAndMergeRelationships(
                attrToRulesMap, customSectionToRulesMap, optionToRulesMap,
                attrMap, customSectionMap, optionListMap, optionListsAttr);

        return buildAndReturnGroups(
                attrToRulesMap, customSectionToRulesMap, optionToRulesMap,
                ruleMap, attrMap, customSectionMap, optionListMap,
                optionListsAttr, entityGrouper);
    }

    private EntityGrouperUtil createAndMergeRelationships(
            Map<Long, Set<Long>> attrToRulesMap,
            Map<Long, Set<Long>> customSectionToRulesMap,
            Map<Long, Set<Long>> optionToRulesMap,
            Map<Long, UnpublishedCustomFieldEntity> attrMap,
            Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
            Map<Long, UnpublishedCustomFieldEntity> optionListMap,
            List<UnpublishedCustomFieldEntity> optionListsAttr) {

        EntityGrouperUtil entityGrouper = new EntityGrouperUtil();

        mergeAllRelationships(
                attrToRulesMap, customSectionToRulesMap, optionToRulesMap,
                attrMap, customSectionMap, optionListMap, optionListsAttr,
                entityGrouper);

        return entityGrouper;
    }

    private List<List<UnpublishedCustomFieldEntity>> buildAndReturnGroups(
            Map<Long, Set<Long>> attrToRulesMap,
            Map<Long, Set<Long>> customSectionToRulesMap,
            Map<Long, Set<Long>> optionToRulesMap,
            Map<Long, UnpublishedCustomFieldEntity> ruleMap,
            Map<Long, UnpublishedCustomFieldEntity> attrMap,
            Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
            Map<Long, UnpublishedCustomFieldEntity> optionListMap,
            List<UnpublishedCustomFieldEntity> optionListsAttr,
            EntityGrouperUtil entityGrouper) {

        Map<Long, List<UnpublishedCustomFieldEntity>> groups = buildGroups(
                attrToRulesMap, customSectionToRulesMap, optionToRulesMap,
                ruleMap, attrMap, customSectionMap, optionListMap,
                optionListsAttr, entityGrouper);

        // The groups come from HashMap values, so their order is unspecified. Within a group,
        // attributes come first, then sections, rules and option lists.
        return new ArrayList<>(groups.values());
    }

    private void mergeAllRelationships(
            Map<Long, Set<Long>> attrToRulesMap,
            Map<Long, Set<Long>> customSectionToRulesMap,
            Map<Long, Set<Long>> optionToRulesMap,
            Map<Long, UnpublishedCustomFieldEntity> attrMap,
            Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
            Map<Long, UnpublishedCustomFieldEntity> optionListMap,
            List<UnpublishedCustomFieldEntity> optionListsAttr,
            EntityGrouperUtil entityGrouper) {

        // Ids that appear only as option value keys link their rules together but are never placed
        // in a group themselves.
        mergeAttributesWithRules(attrToRulesMap, entityGrouper);
        mergeCustomSectionsWithRules(customSectionToRulesMap, entityGrouper);
        mergeOptionValuesWithRules(optionToRulesMap, entityGrouper);
        mergeAttributesWithParents(attrMap, entityGrouper);
        // This runs even when the parent is not in attrMap. Attributes 5 and 6 with parent 9
        // outside the map are skipped by the step above but joined here.
        mergeSiblingAttributes(attrMap, entityGrouper);
        mergeCustomSectionsWithParents(customSectionMap, entityGrouper);
        mergeOptionListsWithParentAttributes(optionListsAttr, attrMap, entityGrouper);
    }

    private Map<Long, List<UnpublishedCustomFieldEntity>> buildGroups(
            Map<Long, Set<Long>> attrToRulesMap,
            Map<Long, Set<Long>> customSectionToRulesMap,
            Map<Long, Set<Long>> optionToRulesMap,
            Map<Long, UnpublishedCustomFieldEntity> ruleMap,
            Map<Long, UnpublishedCustomFieldEntity> attrMap,
            Map<Long, UnpublishedCustomFieldEntity> customSectionMap,
            Map<Long, UnpublishedCustomFieldEntity> optionListMap,
            List<UnpublishedCustomFieldEntity> optionListsAttr,
            EntityGrouperUtil entityGrouper) {

        Map<Long, List<UnpublishedCustomFieldEntity>> groups = new HashMap<>();

        // Rules and option lists are filed after attributes and sections, which fixes the order of
        // entities inside each group list.
        addAllAttributesToGroups(attrMap, entityGrouper, groups);
        addAllCustomSectionsToGroups(customSectionMap, entityGrouper, groups);
        addRulesToGroups(attrToRulesMap, customSectionToRulesMap, optionToRulesMap,
                ruleMap, entityGrouper, groups);

        addOptionListsToGroups(optionListsAttr, entityGrouper, groups);
        return groups;
    }

    /**
     * Each attribute is unioned with every rule it maps to; an attribute with an empty rule set is
     * untouched here.
     */
    private void mergeAttributesWithRules(Map<Long, Set<Long>> attrToRulesMap, EntityGrouperUtil entityGrouper) {
        for (Map.Entry<Long, Set<Long>> entry : attrToRulesMap.entrySet()) {
            Long attrId = entry.getKey();
            Set<Long> ruleIds = entry.getValue();
            for (Long ruleId : ruleIds) {
                entityGrouper.mergeGroups(attrId, ruleId);
            }
        }
    }

    /**
     * Each section id is unioned with each of its rule ids, the same way as attributes.
     */
    private void mergeCustomSectionsWithRules(Map<Long, Set<Long>> customSectionToRulesMap, EntityGrouperUtil entityGrouper) {
        for (Map.Entry<Long, Set<Long>> entry : customSectionToRulesMap.entrySet()) {
            Long customSectionId = entry.getKey();
            Set<Long> ruleIds = entry.getValue();
            for (Long ruleId : ruleIds) {
                entityGrouper.mergeGroups(customSectionId, ruleId);
            }
        }
    }

    /**
     * Each option value id is unioned with each of its rule ids.
     */
    private void mergeOptionValuesWithRules(Map<Long, Set<Long>> optionToRulesMap, EntityGrouperUtil entityGrouper) {
        for (Map.Entry<Long, Set<Long>> entry : optionToRulesMap.entrySet()) {
            Long optionValueId = entry.getKey();
            Set<Long> ruleIds = entry.getValue();
            for (Long ruleId : ruleIds) {
                entityGrouper.mergeGroups(optionValueId, ruleId);
            }
        }
    }

    private void mergeAttributesWithParents(Map<Long, UnpublishedCustomFieldEntity> attrMap, EntityGrouperUtil entityGrouper) {
        for (UnpublishedCustomFieldEntity attr : attrMap.values()) {
            // Links a child only when its parent is also an unpublished attribute, so a parent
            // outside attrMap is never added to the union-find here.
            if (attr.getParentId() != null && attrMap.containsKey(attr.getParentId())) {
                entityGrouper.mergeGroups(attr.getId(), attr.getParentId());
            }
        }
    }

    /**
     * Collects children by parent id, then unions each one with the first child in the list. With
     * siblings [4, 7, 8] this gives merges (4,7) and (4,8), which is enough to join all three.
     */
    private void mergeSiblingAttributes(Map<Long, UnpublishedCustomFieldEntity> attrMap, EntityGrouperUtil entityGrouper) {
        Map<Long, List<Long>> parentToChildrenMap = new HashMap<>();

        for (UnpublishedCustomFieldEntity attr : attrMap.values()) {
            if (attr.getParentId() != null) {
                parentToChildrenMap
                        .computeIfAbsent(attr.getParentId(), value -> new ArrayList<>())
                        .add(attr.getId());
            }
        }

        for (List<Long> siblings : parentToChildrenMap.values()) {
            if (siblings.size() > 1) {
                Long firstSibling = siblings.get(0);
                for (int i = 1; i < siblings.size(); i++) {
                    entityGrouper.mergeGroups(firstSibling, siblings.get(i));
                }
            }
        }
    }

    private void mergeOptionListsWithParentAttributes(List<UnpublishedCustomFieldEntity> optionListsAttr, Map<Long, UnpublishedCustomFieldEntity> attrMap, EntityGrouperUtil entityGrouper) {
        for (UnpublishedCustomFieldEntity optionList : optionListsAttr) {
            // An option list whose parent attribute is not in attrMap stays in a group of its own
            // unless other links join it.
            if (optionList.getParentId() != null && attrMap.containsKey(optionList.getParentId())) {
                entityGrouper.mergeGroups(optionList.getId(), optionList.getParentId());
            }
        }
    }

    private void mergeCustomSectionsWithParents(Map<Long, UnpublishedCustomFieldEntity> customSectionMap, EntityGrouperUtil entityGrouper) {
        for (UnpublishedCustomFieldEntity customSection : customSectionMap.values()) {
            // As with attributes, a section is linked only to a parent that is itself in
            // customSectionMap.
            if (customSection.getParentId() != null && customSectionMap.containsKey(customSection.getParentId())) {
                entityGrouper.mergeGroups(customSection.getId(), customSection.getParentId());
            }
        }
    }

    /**
     * Each attribute is filed under the root of its id; an attribute with no links has itself as
     * root and forms its own group.
     */
    private void addAllAttributesToGroups(Map<Long, UnpublishedCustomFieldEntity> attrMap, EntityGrouperUtil entityGrouper, Map<Long, List<UnpublishedCustomFieldEntity>> groups) {
        for (UnpublishedCustomFieldEntity attr : attrMap.values()) {
            Long root = entityGrouper.findParent(attr.getId());
            groups.computeIfAbsent(root, k -> new ArrayList<>()).add(attr);
        }
    }

    /**
     * Sections are filed by root in the same way, so a section that shares a rule with an
     * attribute joins that attribute's list.
     */
    private void addAllCustomSectionsToGroups(Map<Long, UnpublishedCustomFieldEntity> customSectionMap, EntityGrouperUtil entityGrouper, Map<Long, List<UnpublishedCustomFieldEntity>> groups) {
        for (UnpublishedCustomFieldEntity customSection : customSectionMap.values()) {
            Long root = entityGrouper.findParent(customSection.getId());
            groups.computeIfAbsent(root, k -> new ArrayList<>()).add(customSection);
        }
    }

    private void addRulesToGroups(Map<Long, Set<Long>> attrToRulesMap, Map<Long, Set<Long>> customSectionToRulesMap, Map<Long, Set<Long>> optionToRulesMap, Map<Long, UnpublishedCustomFieldEntity> ruleMap, EntityGrouperUtil entityGrouper, Map<Long, List<UnpublishedCustomFieldEntity>> groups) {
        // This set is shared across all three rule maps, so a rule used by several attributes,
        // sections or options is filed exactly once.
        Set<Long> processedRules = new HashSet<>();
        for (Set<Long> ruleIds : attrToRulesMap.values()) {
            processRuleIds(ruleIds, processedRules, ruleMap, entityGrouper, groups);
        }
        for (Set<Long> ruleIds : customSectionToRulesMap.values()) {
            processRuleIds(ruleIds, processedRules, ruleMap, entityGrouper, groups);
        }
        for (Set<Long> ruleIds : optionToRulesMap.values()) {
            processRuleIds(ruleIds, processedRules, ruleMap, entityGrouper, groups);
        }
    }

    private void processRuleIds(Set<Long> ruleIds, Set<Long> processedRules, Map<Long, UnpublishedCustomFieldEntity> ruleMap, EntityGrouperUtil entityGrouper, Map<Long, List<UnpublishedCustomFieldEntity>> groups) {
        for (Long ruleId : ruleIds) {
            if (!processedRules.contains(ruleId)) {
                Long root = entityGrouper.findParent(ruleId);
                // A rule id that is missing from ruleMap puts a null element into its group.
                groups.computeIfAbsent(root, k -> new ArrayList<>()).add(ruleMap.get(ruleId));
                processedRules.add(ruleId);
            }
        }
    }

    /**
     * Each option list is filed under its own root, so one with no links forms a single-entity
     * group.
     */
    private void addOptionListsToGroups(List<UnpublishedCustomFieldEntity> optionListsAttr, EntityGrouperUtil entityGrouper, Map<Long, List<UnpublishedCustomFieldEntity>> groups) {
        for (UnpublishedCustomFieldEntity optionList : optionListsAttr) {
            Long root = entityGrouper.findParent(optionList.getId());
            groups.computeIfAbsent(root, k -> new ArrayList<>()).add(optionList);
        }
    }
}
