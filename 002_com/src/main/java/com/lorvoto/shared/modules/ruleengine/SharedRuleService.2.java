package com.lorvoto.shared.modules.ruleengine;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import lombok.extern.slf4j.Slf4j;
import lombok.val;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Slf4j
@Service
public class SharedRuleService implements ApplicationContextAware {

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;
    @Autowired
    private SharedEntityService sharedEntityService;

    public List<EventType> getEvents(DataClass dataClass, Long clientId) {
        // Keeps events that are tied to this data class or to ALL, and only those that are
        // published.
        return ALL_EVENTS.stream()
                         .filter(e -> e.getDataClassType().equals(dataClass) || e.getDataClassType().equals(DataClass.ALL))
                         .filter(e -> e.getPublishState().equals(PublishState.PUBLISHED))
                         .collect(Collectors.toList());
    }

    public List<RuleConditionType> getConditions(DataClass dataClass, EventType eventType) {
        // Keeps only the condition types that the event lists as allowed.
        return ruleConditions.stream()
                             .filter(e -> eventType.getConditions().contains(e.getConditionType()))
                             .collect(Collectors.toList());
    }

    public List<RuleOperator> getConditionOperators(RuleConditionType ruleConditionType) {
        // An operator may belong to several categories. It is kept if any of them equals the
        // condition type's category.
        return ruleOperators.stream()
                .filter(e -> Arrays.asList(e.getRuleOperatorCategory()).contains(ruleConditionType.getOperatorCategory()))
                .collect(Collectors.toList());
    }

    public List<RuleOperator> getConditionOperators(CustomFieldDTO customField) {
        // Matches operators by the custom field's data type. An operator may list several data
        // types.
        return ruleOperators.stream()
                .filter(e -> Arrays.asList(e.getDataType()).contains(customField.getDataType()))
                .collect(Collectors.toList());
    }

    public List<RuleOperator> getUIFieldConditionOperators(CustomFieldDTO customField) {
        return ruleOperators.stream()
                .filter(e -> Arrays.asList(e.getDataType()).contains(customField.getDataType()))
                .collect(Collectors.toList());
    }

    public List<RuleActionType> getActions(DataClass dataClass, EventType eventType, Long clientId) {
        // Every event gets the same fixed set of UI actions.
        return getUIRuleAction();

    }

    private List<RuleActionType> getUIRuleAction() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(
                RuleActionType.Hide,
                RuleActionType.Show,
                RuleActionType.Required,
                RuleActionType.Optional,
                RuleActionType.Editable,
                RuleActionType.NonEditable,
                RuleActionType.SetAllowableOptions,
                RuleActionType.SetOptionValue
        );
    }


    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<RuleDTO> getRules(SecurityContext securityContext, Long clientId, PublishState publishState) {
        log.debug("getRules: username={}, clientId={}, tenantId={}, tenantPublishState={}",
                securityContext.getUsername(), securityContext.getCurrentClientId(), clientId, publishState);

        List<RuleDTO> rulesTenant = ruleRepository.getRuleWithBasicDetails(clientId, true, publishState);
        rulesTenant = getRuleDTOList(securityContext, rulesTenant);
        return rulesTenant;
    }

    /**
     * Same resolution as getRulesForEngine, but loaded through the batch query. The load is logged
     * at info level.
     */
    public List<RuleDTO> getBatchRulesForEngine(SecurityContext securityContext, PublishState publishState) {
        long startTime = System.currentTimeMillis();
        log.info("getBatchRulesForEngine: username={}, clientId={}, tenantPublishState={}",
                securityContext.getUsername(), securityContext.getCurrentClientId(), publishState);

        List<RuleDTO> rules = ruleRepository.getBatchRulesForEngine(securityContext.getCurrentClientId(), publishState);
        log.info("Loaded {} rules for batch engine in clientId={} tenantPublishState={}, time={}ms",
                rules.size(), securityContext.getCurrentClientId(), publishState, System.currentTimeMillis() - startTime);

        return getRuleDTOList(securityContext, rules);
    }

    public List<RuleDTO> getRulesForEngine(SecurityContext securityContext, PublishState publishState) {
        long startTime = System.currentTimeMillis();
        log.debug("getRulesForEngine: username={}, clientId={}, tenantPublishState={}",
                  securityContext.getUsername(), securityContext.getCurrentClientId(), publishState);

        List<RuleDTO> rules = ruleRepository.getRulesForEngine(securityContext.getCurrentClientId(), publishState);
        log.info("Loaded {} rules for engine in clientId={} tenantPublishState={}, time={}ms",
                 rules.size(), securityContext.getCurrentClientId(), publishState, System.currentTimeMillis() - startTime);

        return getRuleDTOList(securityContext, rules);
    }

    /**
     * Resolves every field and section that the rules reference, then rewrites the rules in place.
     * Any unpublished field or section that has a partner is redirected to the partner's id. The
     * list passed in is the one that is mutated and returned.
     */
    @NotNull
    private List<RuleDTO> getRuleDTOList(SecurityContext securityContext, List<RuleDTO> rules) {
        // Collect all unique attribute IDs from conditions/actions
        val filter = CustomFieldFilter.published(Collections.emptyList());
        // Associations are loaded once for the caller's client and shared by every definitions
        // lookup and deleted-field check below.
        final Set<Long> ruleAssociations = sharedCustomFieldService.getRuleAssociations(securityContext.getCurrentClientId());
        // Ids from conditions, action fields and action sections share one set, so one id may
        // resolve as a field, a section or both. Each distinct id costs one definitions call. For
        // example, 3 rules that all reference ids 10 and 20 still make only 2 calls.
        Set<Long> allAttributeIds = getAllUniqueAttributeIds(rules);
        Map<Long, CustomFieldDTO> customFieldCache = new HashMap<>();
        Map<Long, CustomFieldSectionDTO> customSectionCache = new HashMap<>();

        // Load customFieldContainer for each component
        for (Long attributeId : allAttributeIds) {
            // One filter instance is reused for every pass, and each pass overwrites its attribute
            // id. The same instance is later handed to filterDeletedFields.
            filter.setAttributeId(attributeId); // Single component at a time
            CustomFieldContainer customFieldDefinitions = sharedCustomFieldService.getCustomFieldDefinitions(
                    securityContext, null, filter, ruleAssociations
            );
            CustomFieldDTO customField = customFieldDefinitions.getCustomFieldById(attributeId);
            if (customField != null) {
                customFieldCache.put(attributeId, customField);
            }
            // Cache sections from the customFieldContainer
            CustomFieldSectionDTO customSection = customFieldDefinitions.getSectionById(attributeId);
            if (customSection != null) {
                customSectionCache.put(attributeId, customSection);
            }
        }
        rules.forEach(rule -> {
            rule.getRuleConditions().forEach(rc -> {
                if (rc.getAttributeId() != null) {
                    final CustomFieldDTO customField = customFieldCache.get(rc.getAttributeId());
                    // Only an unpublished field with a partner is redirected. A published field,
                    // or an unpublished one with no partner, keeps its stored id.
                    if (customField != null && customField.getPublishState() == PublishState.UNPUBLISHED
                        && customField.getPartnerId() != null) {
                        rc.setAttributeId(customField.getPartnerId());
                    }
                    // This runs even when no field was cached, so the condition's field is then
                    // set to null. If the id was redirected, the attached field is still the
                    // unpublished one taken from the cache.
                    rc.setFieldCondition(customField);
                    // Any condition with an attribute id is forced to FIELD, whatever type it was
                    // stored with.
                    rc.setRuleConditionType(RuleConditionType.FIELD);
                }
                // Runs for every condition, including those without an attribute id.
                populateOptionValues(rc);
            });
            rule.getRuleActions().
                forEach(ra -> {
                    if (ra.getFields() != null) {
                        // Deleted fields are filtered before the partner remap, so the check sees
                        // the stored ids rather than the partner ids.
                        filterDeletedFields(ra.getFields(), filter, securityContext, ruleAssociations);
                        ra.getFields().forEach(field -> {
                            if (field.getAttrId() != null) {
                                final CustomFieldDTO customField = customFieldCache.get(field.getAttrId());
                                if (customField != null && customField.getPublishState() == PublishState.UNPUBLISHED
                                    && customField.getPartnerId() != null) {
                                    field.setAttrId(customField.getPartnerId());
                                }
                            }
                        });
                    }
                    if (ra.getSections() != null) {
                        ra.getSections()
                            .forEach(section -> {
                                if (section.getAttrId() != null) {
                                    CustomFieldSectionDTO customSection = customSectionCache.get(section.getAttrId());
                                    // Same partner rule as for fields, but using the cached
                                    // section's own publish state.
                                    if (customSection != null && customSection.getPublishState() == PublishState.UNPUBLISHED
                                        && customSection.getPartnerId() != null) {
                                        section.setAttrId(customSection.getPartnerId());
                                    } else if (customSection == null
                                               && section.getPublishState() == PublishState.UNPUBLISHED
                                               && section.getPartnerId() == null) {
                                        // A section missing from the cache falls back to a
                                        // per-section lookup, but only when the DTO itself is
                                        // marked unpublished and carries no partner. A null result
                                        // leaves the id unchanged.
                                        Long partnerId = sharedCustomFieldService.getSectionPartnerId(section.getAttrId());
                                        if (partnerId != null) {
                                            log.debug("Resolved unpublished section attrId={} to published partnerId={}",
                                                    section.getAttrId(), partnerId);
                                            section.setAttrId(partnerId);
                                        }
                                    }
                                }
                            });
                    }
                });
        });
        return rules;
    }

    @NotNull
    private static Set<Long> getAllUniqueAttributeIds(List<RuleDTO> rules) {
        Set<Long> allAttributeIds = new HashSet<>();

        // Extract all attribute IDs from all rules
        for (RuleDTO rule : rules) {
            for (RuleConditionDTO rc : rule.getRuleConditions()) {
                if (rc.getAttributeId() != null) {
                    allAttributeIds.add(rc.getAttributeId());
                }
            }
            for (RuleActionDTO ra : rule.getRuleActions()) {
                if (ra.getFields() != null) {
                    for (CustomFieldDTO field : ra.getFields()) {
                        if (field.getAttrId() != null) {
                            allAttributeIds.add(field.getAttrId());
                        }
                    }
                }
                if (ra.getSections() != null) {
                    for (CustomFieldSectionDTO section : ra.getSections()) {
                        if (section.getAttrId() != null) {
                            allAttributeIds.add(section.getAttrId());
                        }
                    }
                }
            }
        }
        return allAttributeIds;
    }

    public RuleDTO getRule(
        SecurityContext securityContext,
        Long ruleId,
        CustomFieldFilter filters,
        Set<Long> ruleAssociations) {
        log.debug("getRule :{}, {}", securityContext.getCurrentClientId(), ruleId);
        RuleDTO rule = ruleRepository.getRuleDetails(ruleId);

        // Assert.isTrue throws IllegalArgumentException, so any rule whose data class differs from
        // the entity data class is rejected before definitions are loaded.
        Assert.isTrue(
                rule.getDataClass() == dataApiService.getEntityDataClass(),
                "Custom entities are currently not supported"
        );
        CustomFieldContainer fieldContainer = sharedCustomFieldService
                .getCustomFieldDefinitions(securityContext, rule.getDataClass(), filters, ruleAssociations);

        rule.getRuleConditions().forEach(rc -> {
            if (rc.getRuleConditionType().equals(RuleConditionType.FIELD)) {
                rc.setFieldCondition(fieldContainer.getCustomFieldById(rc.getAttributeId()));
            }
            populateOptionValues(rc);
        });
        rule.getRuleActions().stream().forEach(ra -> {
            // Sections are always replaced with an empty list here, so this view never returns
            // action sections.
            ra.setSections(new ArrayList<>());
            if (ra.getFields() != null) {
                filterDeletedFields(ra.getFields(), filters, securityContext, ruleAssociations);
                ra.getFields().forEach(f -> {
                    FieldPermissions fieldPermissions = securityContext.getFieldPermissions(
                            rule.getDataClass(),
                            fieldContainer.getCustomFieldById(f.getAttrId()));
                    f.setFieldPermissions(fieldPermissions);
                });
            }
            // Rich-text reference modules are resolved only when the action has exactly one field.
            // Zero fields or several fields skip this block.
            if (ra.isRtfMessage() && ra.getFields() != null && ra.getFields().size() == 1) {
                CustomFieldDTO field = ra.getFields().get(0);
                CustomFieldReferenceModuleDTO ckeditorDetails = rtfReferenceService.getReferenceModules(
                        field.getAttrId(),
                        rule.getCurrencyIsoCode(),
                        rule.getDataClass()
                );
                if (ckeditorDetails != null) {
                    // DataClass.valueOf throws IllegalArgumentException if the returned name
                    // matches no constant.
                    CkeditorModuleDetails module = CkeditorModuleDetails
                            .builder()
                            .moduleType(DataClass.valueOf(ckeditorDetails.getDataClass()))
                            .currency(ckeditorDetails.getCurrenyCode())
                            .build();
                    ra.setCkeditorModules(Collections.singletonList(module));
                }
                // The currency is set even when no reference module was found.
                ra.setCurrency(rule.getCurrencyIsoCode());
            }

            setRuleActionDetails(ra);

        });
        // Available events follow the same published and data-class filter as getEvents.
        rule.setAvailableEvents(getEvents(rule.getDataClass(), rule.getClientid()));

        return rule;
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public RuleDTO getRule(SecurityContext securityContext, Long ruleId, CustomFieldFilter filters) {
        log.debug("getRule :{}, {}", securityContext.getCurrentClientId(), ruleId);
        // Loads the rule through the tenant-aware repository call, unlike the other two overloads.
        RuleDTO rule = ruleRepository.getRuleDetailsWithTenantId(ruleId);

        Assert.isTrue(
                rule.getDataClass() == dataApiService.getEntityDataClass(),
                "Custom entities are currently not supported"
        );
        CustomFieldContainer fieldContainer = sharedCustomFieldService
                .getCustomFieldDefinitions(securityContext, rule.getDataClass(), filters,
                        sharedCustomFieldService.getRuleAssociations(rule.getClientid()));

        rule.getRuleConditions().forEach(rc -> {
            if (rc.getRuleConditionType().equals(RuleConditionType.FIELD)) {
                rc.setFieldCondition(fieldContainer.getCustomFieldById(rc.getAttributeId()));
            }
            populateOptionValues(rc);
        });
        rule.getRuleActions().stream().forEach(ra -> {
            ra.setSections(new ArrayList<>());
            if (ra.getFields() != null) {
                // Associations are fetched again for each action that has fields, using the rule's
                // client rather than the caller's.
                filterDeletedFields(ra.getFields(), filters, securityContext, sharedCustomFieldService.getRuleAssociations(rule.getClientid()));
                ra.getFields().forEach(f -> {
                    FieldPermissions fieldPermissions = securityContext.getFieldPermissions(rule.getDataClass(),
                            fieldContainer.getCustomFieldById(f.getAttrId()));
                    f.setFieldPermissions(fieldPermissions);
                });
            }
            if (ra.isRtfMessage() && ra.getFields() != null && ra.getFields().size() == 1) {
                CustomFieldDTO field = ra.getFields().get(0);
                CustomFieldReferenceModuleDTO ckeditorDetails = rtfReferenceService.getReferenceModules(field.getAttrId(),
                        rule.getCurrencyIsoCode(),
                        rule.getDataClass());
                if (ckeditorDetails != null) {
                    CkeditorModuleDetails module = CkeditorModuleDetails.builder()
                            .moduleType(DataClass.valueOf(ckeditorDetails.getDataClass()))
                            .currency(ckeditorDetails.getCurrenyCode())
                            .build();
                    ra.setCkeditorModules(Collections.singletonList(module));
                }
                ra.setCurrency(rule.getCurrencyIsoCode());
            }

            setRuleActionDetails(ra);

        });
        rule.setAvailableEvents(getEvents(rule.getDataClass(), rule.getClientid()));

        return rule;
    }

    public RuleDTO getRule(
            SecurityContext securityContext,
            Long ruleId) {
        log.debug("getRule :{}, {}", securityContext.getCurrentClientId(), ruleId);
        RuleDTO rule = ruleRepository.getRuleDetails(ruleId);

        Assert.isTrue(
                rule.getDataClass() == dataApiService.getEntityDataClass(),
                "Custom entities are currently not supported"
        );
        // Loads all field definitions without permission filtering. Per-field permissions are
        // still computed for action fields below.
        CustomFieldFilter filters = CustomFieldFilter.all().withoutPermissions();
        CustomFieldContainer fieldContainer = sharedCustomFieldService
                .getCustomFieldDefinitions(securityContext, rule.getDataClass(), filters,
                        sharedCustomFieldService.getRuleAssociations(rule.getClientid()));

        rule.getRuleConditions().forEach(rc -> {
            if (rc.getRuleConditionType().equals(RuleConditionType.FIELD)) {
                rc.setFieldCondition(fieldContainer.getCustomFieldById(rc.getAttributeId()));
            }
            populateOptionValues(rc);
        });
        rule.getRuleActions().
                forEach(ra -> {
                    ra.setSections(new ArrayList<>());
                    if (ra.getFields() != null) {
                        filterDeletedFields(ra.getFields(), filters, securityContext, sharedCustomFieldService.getRuleAssociations(rule.getClientid()));
                        ra.getFields().forEach(f -> {
                            FieldPermissions fieldPermissions = securityContext.getFieldPermissions(rule.getDataClass(),
                                    fieldContainer.getCustomFieldById(f.getAttrId()));
                            f.setFieldPermissions(fieldPermissions);
                        });
                    }
                    if (ra.isRtfMessage() && ra.getFields() != null && ra.getFields().size() == 1) {
                        CustomFieldDTO field = ra.getFields().get(0);
                        CustomFieldReferenceModuleDTO ckeditorDetails = rtfReferenceService.getReferenceModules(field.getAttrId(),
                                rule.getCurrencyIsoCode(),
                                rule.getDataClass());
                        if (ckeditorDetails != null) {
                            CkeditorModuleDetails module = CkeditorModuleDetails.builder()
                                    .moduleType(DataClass.valueOf(ckeditorDetails.getDataClass()))
                                    .currency(ckeditorDetails.getCurrenyCode())
                                    .build();
                            ra.setCkeditorModules(Collections.singletonList(module));
                        }
                        ra.setCurrency(rule.getCurrencyIsoCode());
                    }

                    setRuleActionDetails(ra);

                });
        rule.setAvailableEvents(getEvents(rule.getDataClass(), rule.getClientid()));

        return rule;
    }

    public Long getRuleClientId(Long ruleId) {
        return ruleRepository.getRuleClientId(ruleId);
    }


    private void setRuleActionDetails(RuleActionDTO ra) {

        // Switching on an enum throws NullPointerException if the action type is null.
        switch (ra.getActionType()) {
            case SetAllowableOptions:
                // The first parameter must hold a numeric entity id. No parameters gives
                // IndexOutOfBoundsException, and a non-numeric or null value gives
                // NumberFormatException.
                ra.setAdditionalDisplayData(sharedEntityService.getEntity(Long.valueOf(ra.getParameters().get(0).getValue())).getEntityName());
                break;
            default:
                break;
        }

    }



    /**
     * Logs the query time at debug level. The result comes straight from the repository.
     */
    public boolean hasEventBasedRule(long clientId, EventType eventType) {
        log.debug("hasEventBasedRule :{}", clientId);
        long startTime = System.currentTimeMillis();
        boolean hasRule = ruleRepository.checkRuleExistsForEvent(clientId, eventType);
        log.debug("hasEventBasedRule: END :{} {}", hasRule, System.currentTimeMillis() - startTime);
        return hasRule;
    }

    public boolean intakeEventRulesExist(Long clientId) {
        log.debug("intakeEventRulesExist clientId :{}", clientId);
        long startTime = System.currentTimeMillis();
        boolean hasRule = ruleRepository.checkIntakeEventRulesExist(clientId);
        log.debug("intakeEventRulesExist clientId: END :{} {}", hasRule, System.currentTimeMillis() - startTime);
        return hasRule;
    }

    /**
     * Sections supplied by the caller are added first, so they take precedence over empty sections
     * with the same attrId.
     */
    public RuleContext createRuleContext(SecurityContext user, DataClass dataClass,
            List<CustomFieldSectionDTO> sections) {
        RuleContext ruleContext = new RuleContext();
        sections.forEach(ruleContext::addInput);
        addMissingEmptySections(user, dataClass, ruleContext);
        return ruleContext;
    }

    // Adds the data class's empty sections that are not yet among the context's inputs
    private void addMissingEmptySections(SecurityContext user, DataClass dataClass, RuleContext ruleContext) {
        // Any failure while adding empty sections is logged and swallowed. The context then keeps
        // only the sections supplied by the caller.
        try {
            // Only section inputs count toward the existing ids, so a non-section input never
            // blocks a section with the same id.
            Set<Long> existingSectionAttrIds = ruleContext.getConditionInputs().stream()
                    .filter(conditionDTO -> conditionDTO instanceof CustomFieldSectionDTO)
                    .map(conditionDTO -> ((CustomFieldSectionDTO) conditionDTO).getAttrId())
                    .collect(Collectors.toSet());
            List<CustomFieldSectionDTO> emptySections = sharedCustomFieldService.getEmptySectionsForDataClass(user, dataClass);
            for (CustomFieldSectionDTO section : emptySections) {
                // Empty sections without an id are never added.
                if (section.getAttrId() != null && !existingSectionAttrIds.contains(section.getAttrId())) {
                    log.debug("Adding missing empty section attrId={} name='{}' to ruleContext for dataClass={}",
                            section.getAttrId(), section.getName(), dataClass);
                    ruleContext.addInput(section);
                }
            }
        } catch (Exception e) {
            // Only the message is logged, not the stack trace.
            log.warn("Failed to load empty sections for dataClass={}: {}", dataClass, e.getMessage());
        }
    }

}
