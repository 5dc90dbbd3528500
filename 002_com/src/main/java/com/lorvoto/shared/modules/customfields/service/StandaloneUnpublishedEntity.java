/*
 * Carries the entity lists and lookup maps that SelectivePublishService builds while grouping
 * unpublished entities, so the standalone-detection steps can read them through one object. The
 * two rule maps are handed in empty and filled afterwards by populateEntityToRulesMapping through
 * the getters, so standalone entities must be computed only after that mapping has run.
 */
package com.lorvoto.shared.modules.customfields.service;

import com.lorvoto.shared.modules.customfields.UnpublishedCustomFieldEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Context object containing all the data needed to compute and handle standalone unpublished entities.
 */
public class StandaloneUnpublishedEntity {
    private final List<UnpublishedCustomFieldEntity> unpublishedAttrs;
    private final List<UnpublishedCustomFieldEntity> unpublishedRules;
    private final List<UnpublishedCustomFieldEntity> unpublishedOptionLists;
    private final List<UnpublishedCustomFieldEntity> unpublishedCustomSections;
    /**
     * Keys are unpublished attribute IDs found in a rule's condition or action attribute IDs;
     * values are the IDs of those rules. Any attribute ID among the keys is never reported as
     * standalone.
     */
    private final Map<Long, Set<Long>> attrToRulesMap;
    /**
     * Same shape as attrToRulesMap but keyed by custom section IDs; its values also mark rules as
     * linked.
     */
    private final Map<Long, Set<Long>> customSectionToRulesMap;
    /**
     * Unpublished attributes keyed by ID; an option list whose parent ID is absent here counts as
     * standalone.
     */
    private final Map<Long, UnpublishedCustomFieldEntity> attrMap;

    public StandaloneUnpublishedEntity(List<UnpublishedCustomFieldEntity> unpublishedAttrs,
                                       List<UnpublishedCustomFieldEntity> unpublishedRules,
                                       List<UnpublishedCustomFieldEntity> unpublishedOptionLists,
                                       List<UnpublishedCustomFieldEntity> unpublishedCustomSections,
                                       Map<Long, Set<Long>> attrToRulesMap,
                                       Map<Long, Set<Long>> customSectionToRulesMap,
                                       Map<Long, UnpublishedCustomFieldEntity> attrMap) {
        this.unpublishedAttrs = unpublishedAttrs;
        this.unpublishedRules = unpublishedRules;
        this.unpublishedOptionLists = unpublishedOptionLists;
        this.unpublishedCustomSections = unpublishedCustomSections;
        // Stored by reference, so entries the caller adds after construction are visible through
        // the getters.
        this.attrToRulesMap = attrToRulesMap;
        this.customSectionToRulesMap = customSectionToRulesMap;
        this.attrMap = attrMap;
    }

    public List<UnpublishedCustomFieldEntity> getUnpublishedAttrs() { return unpublishedAttrs; }
    public List<UnpublishedCustomFieldEntity> getUnpublishedRules() { return unpublishedRules; }
    public List<UnpublishedCustomFieldEntity> getUnpublishedOptionLists() { return unpublishedOptionLists; }
    public List<UnpublishedCustomFieldEntity> getUnpublishedCustomSections() { return unpublishedCustomSections; }
    public Map<Long, Set<Long>> getAttrToRulesMap() { return attrToRulesMap; }
    public Map<Long, Set<Long>> getCustomSectionToRulesMap() { return customSectionToRulesMap; }
    public Map<Long, UnpublishedCustomFieldEntity> getAttrMap() { return attrMap; }
}
