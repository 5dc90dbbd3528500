/*
 * Reverts a client's unpublished custom-data configuration (option lists, rules, field definitions
 * and sections) to its published state, and deletes unpublished items that have no published
 * partner. handleClearChanges first moves the client's configuration state to CLEARING as a lock,
 * validates the submitted entities, then runs executeClearChanges inside Spring's transaction
 * advice. executeClearChanges creates one revision, groups the entities by source type, clears
 * each group, restores published items that have no unpublished counterpart, writes one audit
 * event, then releases the lock. Every failure path after the lock is taken tries to reset the
 * state to NONE and reports the problem in the returned MassActionErrorDTO.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.section.SectionClearChangesService;
import com.lorvoto.shared.modules.customfields.service.CustomDataEventAuditService;
import com.lorvoto.shared.modules.ruleengine.RuleDTO;
import com.lorvoto.shared.modules.ruleengine.RuleHistoryEvent;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.UnexpectedRollbackException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Service for handling the "Clear Changes" operation that reverts unpublished custom field changes
 * back to their published state or deletes entities created after the last publish.
 * 
 */
@Component
public class ClearChangesHandler {

    
    private static final Logger log = LoggerFactory.getLogger(ClearChangesHandler.class);
    
    /**
     * Configuration ID for unpublished entities
     */
    public static final long UNPUBLISHED_CONFIG_ID = 2L;
    
    /**
     * Error message when another clear changes or publish operation is in progress
     */
    public static final String PUBLISH_CLEAR_CHANGE_LOCK_ERROR = 
        "Another user is publishing or clearing changes. Please wait for the current operation to complete.";
    
    /**
     * Action name for clear changes operation
     */
    public static final String CLEAR_CHANGES = "Clear Changes";
    
    /**
     * Join point of executeClearChanges. The transaction advice reads the method and its
     * Transactional annotation from this signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        // The join point built here describes executeClearChanges: its declaring type, parameter
        // types and names, and return type. The transaction advice uses this description to find
        // the @Transactional attribute on that method, so the strings must stay in step with its
        // real signature whenever it is renamed or its parameters change.
        Factory factory = new Factory("ClearChangesHandler.java", ClearChangesHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeClearChanges",
                "com.lorvoto.shared.modules.customfields.ClearChangesHandler",
                "com.lorvoto.shared.security.SecurityContext:java.util.List:com.lorvoto.shared.modules.common.MassActionErrorDTO:java.util.List",
                "securityContext:entities:massActionErrorDTO:actionErrors", "",
                "com.lorvoto.shared.modules.common.MassActionErrorDTO"), 200);
    }
    
    /**
     * Collaborators are injected once through the constructor and held in final fields; the
     * handler keeps no per-call state of its own, so concurrent calls share only what these
     * services hold.
     */
    private final SharedRuleService sharedRuleService;
    private final OptionService optionService;
    private final SharedCustomFieldService sharedCustomFieldService;
    private final CustomDataEventAuditService customDataEventAuditService;
    private final RevisionService revisionService;
    private final SharedEntityService sharedEntityService;
    private final SharedCustomFieldDAO customFieldDAO;
    private final SharedCustomFieldUpdateDAO customFieldUpdateDAO;
    private final SectionClearChangesService sectionClearChangesService;
    private final CleanupService cleanupService;
    private final CustomFieldValidationService customFieldValidationService;
   
    
    @Autowired
    public ClearChangesHandler(SharedRuleService sharedRuleService,
                               OptionService optionService,
                               SharedCustomFieldService sharedCustomFieldService,
                               CustomDataEventAuditService customDataEventAuditService,
                               RevisionService revisionService,
                               SharedEntityService sharedEntityService,
                               SharedCustomFieldDAO customFieldDAO,
                               SharedCustomFieldUpdateDAO customFieldUpdateDAO,
                               SectionClearChangesService sectionClearChangesService,
                               CleanupService cleanupService,
                               CustomFieldValidationService customFieldValidationService) {
        this.sharedRuleService = sharedRuleService;
        this.optionService = optionService;
        this.sharedCustomFieldService = sharedCustomFieldService;
        this.customDataEventAuditService = customDataEventAuditService;
        this.revisionService = revisionService;
        this.sharedEntityService = sharedEntityService;
        this.customFieldDAO = customFieldDAO;
        this.customFieldUpdateDAO = customFieldUpdateDAO;
        this.sectionClearChangesService = sectionClearChangesService;
        this.cleanupService = cleanupService;
        this.customFieldValidationService = customFieldValidationService;
    }
    
    /**
     * Main entry point for clear changes operation
     * Handles all types of unpublished entities: rules, attrs, fields, option lists, sections
     */
    public MassActionErrorDTO handleClearChanges(SecurityContext securityContext, List<UnpublishedCustomFieldEntity> entities) {
        // A null or empty list gives a record count of 0. The count is set before the lock check,
        // so even a rejected call reports how many records were submitted.
        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        massActionErrorDTO.setRecordCount(CollectionUtils.isNotEmpty(entities) ? entities.size() : 0);
        List<ActionErrorDTO> actionErrors = new ArrayList<>();
        
        // The configuration state acts as a per-client lock: a false return means the move to
        // CLEARING was refused, read here as another publish or clear holding it. The call returns
        // early without resetting the state, because this call never acquired it.
        if (!customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.CLEARING)) {
            log.warn("Concurrent clear changes attempt rejected for client {} - another operation is already in progress", 
                securityContext.getCurrentClientId());
            actionErrors.add(new ActionErrorDTO(null, PUBLISH_CLEAR_CHANGE_LOCK_ERROR, CLEAR_CHANGES));
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        }
        
        // Check if entities match unpublished definitions
        CustomFieldValidationService.ValidationResult validationResult;
        // Validation runs only after the lock is held. If it throws, the state is reset to NONE
        // before the original exception is rethrown; a failure in that reset is only logged, so it
        // cannot hide the original error.
        try {
            validationResult = customFieldValidationService.validateUnpublishedEntitiesMatch(securityContext, entities, actionErrors, "Clear Changes");
        } catch (RuntimeException e) {
            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception ex) {
                log.error("Failed to clear lock after validation error", ex);
            }
            throw e;
        }
        // The same actionErrors list was handed to the validator, so whatever messages it
        // collected are what the caller receives here. No transaction or revision has been started
        // yet, so releasing the lock is the only cleanup needed.
        if (!validationResult.isValid()) {
            // Lock was acquired but validation failed - clear the lock
            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception e) {
                log.error("Failed to clear lock after validation failure", e);
            }
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        }
        
        // executeClearChanges resets the lock itself only on success, as the last step inside the
        // transaction. Every exception that leaves the advice is caught below, where the lock is
        // reset again outside the transaction and the error is returned instead of thrown.
        try {
            // The call is woven into the transaction advice, as in the woven classes, so the
            // @Transactional of this private method takes effect.
            return (MassActionErrorDTO) AnnotationTransactionAspect.aspectOf()
                    .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                            new AroundClosure() {
                                @Override
                                public Object run(Object[] args) {
                                    // The closure ignores its args array and calls the private
                                    // method with the captured locals, so the advice runs around
                                    // exactly the parameters of this call.
                                    return executeClearChanges(securityContext, entities, massActionErrorDTO, actionErrors);
                                }
                            }, ajc$tjp_0);
        } catch (UnexpectedRollbackException e) {
            // The commit failed because the transaction was marked rollback-only. Any NONE state
            // written inside executeClearChanges was rolled back with it, so the state is written
            // again here, outside the transaction.
            log.error("Clear changes transaction rolled back, clearing lock", e);
            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception ex) {
                log.error("Failed to clear lock after rollback", ex);
            }
            actionErrors.add(new ActionErrorDTO(null, e.getMessage(), CLEAR_CHANGES));
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        } catch (Exception e) {
            // This branch also receives the RuntimeException that wraps a ValidationException. The
            // individual validation messages were already added to actionErrors, so the wrapper's
            // message ends up after them in the list.
            log.error("Unexpected error during clear changes, clearing lock", e);
            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception ex) {
                log.error("Failed to clear lock after error", ex);
            }
            // e.getMessage() can be null, in which case the error entry carries a null message.
            actionErrors.add(new ActionErrorDTO(null, e.getMessage(), CLEAR_CHANGES));
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        }
    }
    
    /**
     * Executes the clear changes operation within a transaction boundary.
     */
    @Transactional
    private MassActionErrorDTO executeClearChanges(SecurityContext securityContext, List<UnpublishedCustomFieldEntity> entities,
                                                    MassActionErrorDTO massActionErrorDTO, List<ActionErrorDTO> actionErrors) {
        // The steps run in a fixed order: clear option lists, rules, field definitions and
        // sections; restore deleted published items; write the audit event; clean up; flag the
        // configuration; release the lock. Any exception that escapes leaves the remaining steps
        // unrun and rolls back the whole transaction.
        try {
            log.info("Starting clear changes operation for client {}", securityContext.getCurrentClientId());
            
            Long lhClientId = sharedCustomFieldService.getLHClientId(securityContext.getCurrentClientId());
            Long lhUserId = sharedEntityService.getLhUserId(securityContext);
            
            // One revision id is shared by the option-list, field, section and audit steps, so
            // they are recorded under the same revision. The rule steps do not receive it.
            Long revisionId = revisionService.createRevision(lhClientId, lhUserId);
            
            // A null entity list is replaced by an empty one. The clear steps then do nothing, but
            // the restore, audit, cleanup and lock-release steps still run.
            List<UnpublishedCustomFieldEntity> safeEntities = CollectionUtils.isNotEmpty(entities) ? entities : Collections.emptyList();
            // Groups are keyed by the source type's toString(), while lookups below use
            // SourceType.X.getId(). A group is only found when those two strings agree. For
            // example, two RULE entities and one ATTR entity give two keys, and the OPTION_LIST
            // and SECTION lookups return nothing.
            Map<String, List<UnpublishedCustomFieldEntity>> groupedEntities = safeEntities.stream()
                    .collect(Collectors.groupingBy(u -> u.getSourceType().toString()));
            
            // OPTION_LIST and GLOBAL entities are cleared the same way, so they are merged into
            // one list. The OPTION_LIST group comes first, then GLOBAL, and missing or empty
            // groups are dropped.
            List<UnpublishedCustomFieldEntity> optionListEntities = Stream.of(
                    groupedEntities.getOrDefault(SourceType.OPTION_LIST.getId(), Collections.emptyList()),
                    groupedEntities.getOrDefault(SourceType.GLOBAL.getId(), Collections.emptyList())
            ).filter(l -> l != null && !l.isEmpty()).flatMap(List::stream).toList();
            
            clearGlobalListEntities(securityContext, optionListEntities, revisionId);
            // get returns null when no entity of that type was submitted. Each clear method checks
            // for null or empty input before doing any work.
            clearRuleEntities(securityContext, groupedEntities.get(SourceType.RULE.getId()));
            clearAttrEntities(securityContext, groupedEntities.get(SourceType.ATTR.getId()), revisionId);
            
            clearSectionEntities(securityContext, groupedEntities.get(SourceType.SECTION.getId()), revisionId);
            
            // The three restore steps scan every published and unpublished item of the client, not
            // only the submitted entities. Their exceptions are logged and swallowed, so a failed
            // restore does not stop the audit or release steps.
            restoreDeletedPublishedOptionLists(securityContext);
            restoreDeletedPublishedRules(securityContext);
            restoreDeletedPublishedAttrs(securityContext);
            
            addClearChangesEventAndUpdateAuditTables(securityContext, lhClientId, lhUserId, revisionId);
            
            cleanupService.deleteSolrRelatedOptionsIfNotInUse(securityContext);
            
            sharedCustomFieldService.updateCDConfigDirtyFlag(securityContext);
            
            // Releasing the lock is the last step inside the transaction, so it commits together
            // with the reverted data. On failure, handleClearChanges writes it again outside the
            // transaction.
            customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            
            log.info("Clear changes operation completed successfully for client {}", securityContext.getCurrentClientId());
            
        } catch (ValidationException ve) {
            // Each validation error becomes its own ActionErrorDTO, with the error field as the
            // action name. The list is filled before the exception is wrapped, so the caller can
            // return these entries.
            if (ve.getValidationErrors() != null) {
                ve.getValidationErrors().forEach(error -> 
                    actionErrors.add(new ActionErrorDTO(null, error.getErrorMessage(), error.getErrorField()))
                );
            }
            log.error("Clear changes operation failed with validation errors for client {}", securityContext.getCurrentClientId());
            throw new RuntimeException("Clear changes failed with validation errors", ve);
        } catch (Exception e) {
            // The exception is rethrown unchanged so the transaction advice sees it and rolls
            // back.
            log.error("Clear changes operation failed for client {}: {}", securityContext.getCurrentClientId(), e.getMessage(), e);
            // Rethrown so handleClearChanges releases the configuration lock and records the error.
            throw e;
        }
        
        // Only reached when every step succeeded. Any entries in actionErrors here came from the
        // earlier validation.
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }
    
    /**
     * Adds clear changes event and updates audit tables
     */
    public void addClearChangesEventAndUpdateAuditTables(SecurityContext securityContext, Long lhClientId, Long lhUserId, Long revisionId) {
        // One CONF_CLEARED event is written per clear operation. Its entity id holds the user id
        // rather than an item id, and its publish state is UNPUBLISHED.
        CustomFieldEventDTO clearChangesEvent = new CustomFieldEventDTO();
        clearChangesEvent.setClientId(lhClientId);
        clearChangesEvent.setEntityId(lhUserId);
        clearChangesEvent.setPublishState(PublishState.UNPUBLISHED);
        clearChangesEvent.setRuleHistoryEvent(RuleHistoryEvent.CONF_CLEARED);
        clearChangesEvent.setEventDate(new Date());
        customDataEventAuditService.insertCustomDataEventAudit(clearChangesEvent, securityContext, revisionId);
    }
    
    /**
     * Clears unpublished changes for global option list entities
     */
    private void clearGlobalListEntities(SecurityContext securityContext, List<UnpublishedCustomFieldEntity> globalListEntities, Long revisionId) {
        // Each list is cleared by its own call, with the shared revision id.
        if (CollectionUtils.isNotEmpty(globalListEntities)) {
            for (UnpublishedCustomFieldEntity entity : globalListEntities) {
                optionService.clearOptionListChanges(securityContext, entity.getId(), revisionId);
            }
        }
    }
    
    /**
     * Restore published option lists that were deleted during unpublished changes
     */
    private void restoreDeletedPublishedOptionLists(SecurityContext securityContext) {
        // Any exception in this method is logged and not rethrown, so a failed restore leaves the
        // clear operation to continue.
        try {
            List<OptionListDTO> publishedOptionLists = optionService.getAllOptionLists(securityContext, PublishState.PUBLISHED);
            List<OptionListDTO> unpublishedOptionLists = optionService.getAllOptionLists(securityContext, PublishState.UNPUBLISHED);
            
            // Null and 0 partner ids are both excluded, so unpublished lists without a published
            // partner do not shield any published list.
            Set<Long> publishedIdsWithUnpublishedPartners = unpublishedOptionLists.stream()
                    .filter(ol -> ol.getPartnerId() != null && ol.getPartnerId() != 0)
                    .map(OptionListDTO::getPartnerId)
                    .collect(Collectors.toSet());
            
            // Example: unpublished lists have partner ids {10, 11}, and published lists have ids
            // 10, 11 and 12. Only 12 has no unpublished counterpart, so only 12 is passed on to be
            // restored.
            List<OptionListDTO> deletedPublishedOptionLists = publishedOptionLists.stream()
                    .filter(pub -> !publishedIdsWithUnpublishedPartners.contains(pub.getOptionListId()))
                    .toList();
            
            if (CollectionUtils.isNotEmpty(deletedPublishedOptionLists)) {
                log.info("ClearChangesHandler: Restoring {} deleted published option lists", deletedPublishedOptionLists.size());
                for (OptionListDTO deletedPublished : deletedPublishedOptionLists) {
                    restoreDeletedOptionListAsUnpublished(deletedPublished);
                }
            }
        } catch (Exception e) {
            log.error("Error restoring deleted published option lists", e);
        }
    }
    
    private void restoreDeletedOptionListAsUnpublished(OptionListDTO publishedOptionList) {
        // The config id is updated on the record named by the published list's partner id, and set
        // to UNPUBLISHED_CONFIG_ID. Failures are logged per list, so one bad list does not stop
        // the others.
        try {
            optionService.updateOptionListConfigId(publishedOptionList.getPartnerId(), UNPUBLISHED_CONFIG_ID);
            log.debug("ClearChangesHandler: Restored deleted option list {} as unpublished", publishedOptionList.getName());
        } catch (Exception e) {
            log.error("Error restoring deleted option list {} as unpublished", publishedOptionList.getName(), e);
        }
    }
    
    /**
     * Clears unpublished changes for rule entities
     */
    private void clearRuleEntities(SecurityContext securityContext, List<UnpublishedCustomFieldEntity> ruleEntities) {
        if (CollectionUtils.isNotEmpty(ruleEntities)) {
            // Every unpublished rule of the client is loaded, then filtered to the submitted ids.
            // Submitted ids that match no unpublished rule are ignored without a message.
            List<Long> ruleIds = ruleEntities.stream().map(UnpublishedCustomFieldEntity::getId).toList();
            List<RuleDTO> unpublishedRules = sharedRuleService.getUIRules(securityContext, securityContext.getCurrentClientId(), PublishState.UNPUBLISHED)
                    .stream().filter(rule -> ruleIds.contains(rule.getId())).toList();
            
            // Example: rule 5 with partner 0 and rule 6 with partner 40. Rule 5 has no published
            // partner and is deleted; rule 6 is reverted from published rule 40.
            List<Long> neverPublishedRuleIds = unpublishedRules.stream()
                    .filter(rule -> rule.getPartnerId() == null || rule.getPartnerId() == 0)
                    .map(RuleDTO::getId).toList();
            List<RuleDTO> rulesToRevert = unpublishedRules.stream()
                    .filter(rule -> rule.getPartnerId() != null && rule.getPartnerId() != 0).toList();
            
            if (!neverPublishedRuleIds.isEmpty()) {
                // All rules without a partner are deleted in one batched call before any revert.
                sharedRuleService.deleteUIRules(securityContext, neverPublishedRuleIds);
            }
            for (RuleDTO ruleToRevert : rulesToRevert) {
                revertRuleToPublishedState(securityContext, ruleToRevert);
            }
        } else {
            log.debug("ClearChangesHandler: No rule entities to clear");
        }
    }
    
    private void revertRuleToPublishedState(SecurityContext securityContext, RuleDTO unpublishedRule) {
        // Unlike the field path, an exception here is rethrown as a RuntimeException. So one
        // failed rule revert rolls back the whole clear operation.
        try {
            // The full published rule list is fetched again for each rule reverted.
            List<RuleDTO> publishedRules = sharedRuleService.getUIRules(securityContext, securityContext.getCurrentClientId(), PublishState.PUBLISHED);
            // The first published rule whose id equals this rule's partner id is used. With no
            // match, the rule is left unchanged and only a warning is logged.
            RuleDTO publishedPartner = publishedRules.stream().filter(rule -> rule.getId().equals(unpublishedRule.getPartnerId())).findFirst().orElse(null);
            
            if (publishedPartner != null) {
                copyPublishedRuleDataToUnpublished(publishedPartner, unpublishedRule);
                sharedRuleService.updateRuleWithHistory(securityContext, unpublishedRule);
                // The dirty flag is cleared after the history update, because the rule's content
                // now matches its published partner again.
                sharedRuleService.setRuleDirtyFlag(securityContext, unpublishedRule.getId(), false);
            } else {
                log.warn("ClearChangesHandler: No published partner found for rule {}", unpublishedRule.getId());
            }
        } catch (Exception e) {
            log.error("Error reverting rule {}: {}", unpublishedRule.getId(), e.getMessage(), e);
            throw e instanceof RuntimeException re ? re : new RuntimeException(e.getMessage(), e);
        }
    }
    
    private void copyPublishedRuleDataToUnpublished(RuleDTO publishedRule, RuleDTO unpublishedRule) {
        // The identity is saved before copying and written back afterwards, so the unpublished
        // rule keeps its own id and partner link while taking the published content.
        Long unpublishedId = unpublishedRule.getId();
        Long partnerId = unpublishedRule.getPartnerId();
        
        unpublishedRule.setName(publishedRule.getName());
        unpublishedRule.setPriority(publishedRule.getPriority());
        unpublishedRule.setSortSequence(publishedRule.getSortSequence());
        unpublishedRule.setEventBasedRule(publishedRule.isEventBasedRule());
        unpublishedRule.setDataClass(publishedRule.getDataClass());
        
        // A null collection on the published rule leaves the unpublished rule's existing value in
        // place instead of clearing it.
        if (publishedRule.getRuleConditions() != null) unpublishedRule.setRuleConditions(publishedRule.getRuleConditions());
        if (publishedRule.getRuleActions() != null) unpublishedRule.setRuleActions(publishedRule.getRuleActions());
        if (publishedRule.getEvents() != null) unpublishedRule.setEvents(publishedRule.getEvents());
        
        unpublishedRule.setId(unpublishedId);
        unpublishedRule.setPartnerId(partnerId);
        unpublishedRule.setPublishState(PublishState.UNPUBLISHED);
    }
    
    private void restoreDeletedPublishedRules(SecurityContext securityContext) {
        // This follows the same pattern as the option-list restore. Published rules whose id is
        // not the partner of any unpublished rule get their config id updated; errors are logged
        // and swallowed.
        try {
            Long clientId = securityContext.getCurrentClientId();
            List<RuleDTO> publishedRules = sharedRuleService.getUIRules(securityContext, clientId, PublishState.PUBLISHED);
            List<RuleDTO> unpublishedRules = sharedRuleService.getUIRules(securityContext, clientId, PublishState.UNPUBLISHED);
            
            Set<Long> publishedIdsWithUnpublishedPartners = unpublishedRules.stream()
                    .filter(rule -> rule.getPartnerId() != null && rule.getPartnerId() != 0)
                    .map(RuleDTO::getPartnerId).collect(Collectors.toSet());
            
            List<RuleDTO> deletedPublishedRules = publishedRules.stream()
                    .filter(pub -> !publishedIdsWithUnpublishedPartners.contains(pub.getId())).toList();
            
            for (RuleDTO deletedPublished : deletedPublishedRules) {
                restoreDeletedRuleAsUnpublished(deletedPublished);
            }
        } catch (Exception e) {
            log.error("Error restoring deleted published rules", e);
        }
    }
    
    private void restoreDeletedRuleAsUnpublished(RuleDTO publishedRule) {
    	try {
            // The update targets the published rule's partner id with UNPUBLISHED_CONFIG_ID.
            // Failures are logged per rule, so the loop continues.
            sharedRuleService.updateRuleConfigId(publishedRule.getPartnerId(), UNPUBLISHED_CONFIG_ID);
    	} catch (Exception e) {
            log.error("Error restoring deleted rule {} as unpublished", publishedRule.getId(), e);
        }
    }
    
    /**
     * Clears unpublished changes for custom field entities
     */
    private void clearAttrEntities(SecurityContext securityContext, List<UnpublishedCustomFieldEntity> attrEntities, Long revisionId) {
        if (CollectionUtils.isNotEmpty(attrEntities)) {
            log.info("ClearChangesHandler: Clearing {} attribute entities", attrEntities.size());
            
            // Both containers are loaded once and reused for every submitted field id, instead of
            // being queried per field.
            CustomFieldFilter unpublishedFilter = CustomFieldFilter.unPublished();
            CustomFieldContainer unpublishedContainer = customFieldDAO.getCustomFieldDefinitions(securityContext, null, unpublishedFilter, Set.of());
            
            CustomFieldFilter publishedFilter = CustomFieldFilter.published(List.of());
            CustomFieldContainer publishedContainer = customFieldDAO.getCustomFieldDefinitions(securityContext, null, publishedFilter, Set.of());
            
            List<Long> attrIds = attrEntities.stream().map(UnpublishedCustomFieldEntity::getId).toList();
            
            processAttrClearChanges(securityContext, revisionId, attrIds, unpublishedContainer, publishedContainer);
        } else {
            log.debug("ClearChangesHandler: No attribute entities to clear");
        }
    }
    
    private void processAttrClearChanges(SecurityContext securityContext, Long revisionId, List<Long> attrIds,
                                         CustomFieldContainer unpublishedContainer, CustomFieldContainer publishedContainer) {
        // Each field is handled on its own; the field path catches and logs its own errors.
        for (Long attrId : attrIds) {
            rollbackAttrs(securityContext, revisionId, unpublishedContainer, publishedContainer, attrId);
        }
    }
    
    private void rollbackAttrs(SecurityContext securityContext, Long revisionId, CustomFieldContainer unpublishedContainer,
                               CustomFieldContainer publishedContainer, Long attrId) {
        // An id missing from the unpublished container is skipped without a message.
        CustomFieldDTO unpublishedField = unpublishedContainer.getCustomFieldById(attrId);
        if (unpublishedField == null) {
            return;
        }
        
        Long partnerId = unpublishedField.getPartnerId();
        // A null or 0 partner id means there is no published version, so the field definition is
        // deleted under this revision instead of being reverted.
        if (partnerId != null && partnerId != 0) {
            CustomFieldDTO publishedField = resolvePublishedField(securityContext, publishedContainer, partnerId);
            
            if (publishedField != null) {
                log.debug("ClearChangesHandler: Reverting field: {} (ID: {}) to published state", unpublishedField.getName(), attrId);
                revertAttrToPublishedState(securityContext, unpublishedField, publishedField, revisionId);
            } else {
                log.warn("ClearChangesHandler: No published partner found for field {} (ID: {}) with partnerId: {}", 
                        unpublishedField.getName(), attrId, partnerId);
            }
        } else {
            log.debug("ClearChangesHandler: Deleting never-published field: {} (ID: {})", unpublishedField.getName(), attrId);
            customFieldDAO.deleteUnpublishedFieldDefinition(securityContext, attrId, revisionId);
        }
    }
    
    private CustomFieldDTO resolvePublishedField(SecurityContext securityContext, CustomFieldContainer publishedContainer, Long partnerId) {
        // The bulk published container is tried first. On a miss, one published field is queried
        // by attribute id with its associations included.
        CustomFieldDTO publishedField = publishedContainer.getCustomFieldById(partnerId);
        if (publishedField != null) {
            return publishedField;
        }
        
        log.debug("ClearChangesHandler: Published field not in container, fetching directly for partnerId: {}", partnerId);
        
        CustomFieldFilter customFieldFilter = CustomFieldFilter.published(List.of(), Set.of());
        customFieldFilter.setAttributeId(partnerId);
        customFieldFilter.setIncludeFieldAssociations(true);
        
        CustomFieldContainer customFieldContainer = customFieldDAO.getCustomFieldDefinitions(securityContext, null, customFieldFilter, Set.of());
        publishedField = customFieldContainer.getCustomFieldById(partnerId);
        
        // Only a field fetched by this fallback query is marked with the clear-changes flag. That
        // flag is later carried into the reverted copy.
        if (publishedField != null) {
            publishedField.setClearChangesAction(true);
        }
        return publishedField;
    }
    
    private void revertAttrToPublishedState(SecurityContext securityContext, CustomFieldDTO unpublishedField, 
                                           CustomFieldDTO publishedField, Long revisionId) {
        try {
            // The section guids are copied before the revert, so sections linked to the
            // unpublished version are marked dirty even if the published version links to
            // different ones. Exceptions are logged and not rethrown, so one failed field does not
            // stop the others.
            Collection<String> unpublishedSectionGuids = new ArrayList<>(unpublishedField.getFieldAssociations().getSections());
            
            CustomFieldDTO revertedField = copyPublishedFieldDataToUnpublished(publishedField, unpublishedField);
            customFieldUpdateDAO.updateFieldDefinitionForClearChanges(securityContext, revertedField, revisionId);
            customFieldUpdateDAO.updateSectionsDirtyFlag(securityContext.getCurrentClientId(), unpublishedSectionGuids);
            
            log.debug("ClearChangesHandler: Successfully reverted field {} to published state (including associations and field-type properties)", unpublishedField.getName());
        } catch (Exception e) {
            log.error("Error reverting field {}: {}", unpublishedField.getName(), e.getMessage(), e);
        }
    }
    
    private CustomFieldDTO copyPublishedFieldDataToUnpublished(CustomFieldDTO publishedField, CustomFieldDTO unpublishedField) {
        // The reverted field starts as a copy of the published field, then takes the unpublished
        // field's attr id and partner id. Example: published 40 and unpublished 77 with partner 40
        // give a copy of field 40 stored under id 77 with partner 40.
        CustomFieldDTO revertedField = publishedField.copy();
        revertedField.setAttrId(unpublishedField.getAttrId());
        revertedField.setPartnerId(unpublishedField.getPartnerId());
        revertedField.setPublishState(PublishState.UNPUBLISHED);
        revertedField.setClearChangesAction(publishedField.isClearChangesAction());
        
        // The unpublished option list id is kept when it is present; otherwise the copy keeps the
        // published field's value.
        if (unpublishedField.getOptionListId() != null) {
            revertedField.setOptionListId(unpublishedField.getOptionListId());
        }
        revertedField.setInboundEdiName(publishedField.getInboundEdiName());
        revertedField.setOutboundEdiName(publishedField.getOutboundEdiName());
        revertedField.setActive(publishedField.isActive());
        return revertedField;
    }
    
    private void restoreDeletedPublishedAttrs(SecurityContext securityContext) {
        // This follows the same partner-id test as the other restores. Published fields whose attr
        // id is not the partner of any unpublished field get their config id updated; errors are
        // logged and swallowed.
        try {
            CustomFieldFilter publishedFilter = CustomFieldFilter.published(List.of());
            CustomFieldContainer publishedContainer = customFieldDAO.getCustomFieldDefinitions(securityContext, null, publishedFilter, Set.of());
            
            CustomFieldFilter unpublishedFilter = CustomFieldFilter.unPublished();
            CustomFieldContainer unpublishedContainer = customFieldDAO.getCustomFieldDefinitions(securityContext, null, unpublishedFilter, Set.of());
            
            Set<Long> publishedIdsWithUnpublishedPartners = unpublishedContainer.getAllFields().stream()
                    .filter(f -> f.getPartnerId() != null && f.getPartnerId() != 0)
                    .map(CustomFieldDTO::getPartnerId).collect(Collectors.toSet());
            
            List<CustomFieldDTO> deletedPublishedFields = publishedContainer.getAllFields().stream()
                    .filter(pub -> !publishedIdsWithUnpublishedPartners.contains(pub.getAttrId())).toList();
            
            if (CollectionUtils.isNotEmpty(deletedPublishedFields)) {
                log.info("ClearChangesHandler: Restoring {} deleted published fields", deletedPublishedFields.size());
                for (CustomFieldDTO deletedPublished : deletedPublishedFields) {
                    restoreDeletedFieldAsUnpublished(deletedPublished);
                }
            }
        } catch (Exception e) {
            log.error("Error restoring deleted published fields", e);
        }
    }
    
    private void restoreDeletedFieldAsUnpublished(CustomFieldDTO publishedField) {
        try {
            // The update targets the published field's partner id with UNPUBLISHED_CONFIG_ID.
            // Failures are logged per field, so the loop continues.
            customFieldDAO.updateFieldConfigId(publishedField.getPartnerId(), UNPUBLISHED_CONFIG_ID);
            log.debug("ClearChangesHandler: Restored deleted field {} as unpublished", publishedField.getName());
        } catch (Exception e) {
            log.error("Error restoring deleted field {} as unpublished", publishedField.getName(), e);
        }
    }
    
    /**
     * Clears unpublished changes for section entities.
     */
    private void clearSectionEntities(SecurityContext securityContext, List<UnpublishedCustomFieldEntity> sectionEntities, Long revisionId) {
        // Section ids are passed on as one batch, together with the shared revision id, to the
        // section clear-changes service.
        if (CollectionUtils.isNotEmpty(sectionEntities)) {
            log.info("ClearChangesHandler: Clearing {} section entities", sectionEntities.size());
            
            List<Long> sectionIds = sectionEntities.stream().map(UnpublishedCustomFieldEntity::getId).toList();
            sectionClearChangesService.clearSectionChanges(securityContext, sectionIds, revisionId);
        } else {
            log.debug("ClearChangesHandler: No section entities to clear");
        }
    }
}
