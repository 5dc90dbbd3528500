/*
 * Runs a client's publish of unpublished custom-field changes under a per-client
 * configuration-state lock. handlePublish sets the state to PUBLISHING, validates the selected
 * entities, then runs executePublish inside a transaction. Any early exit or failure writes the
 * state back to NONE. executePublish groups the entities by source type and publishes option
 * lists, field attributes, rules and sections in that order, creating one new revision first. It
 * then records publish audit events, updates the publish date and runs cleanup. Errors from every
 * step are gathered into one MassActionErrorDTO and returned rather than thrown; the one exception
 * is a runtime failure during validation, which is rethrown after the lock is cleared.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.section.SectionPublishService;
import com.lorvoto.shared.modules.customfields.service.CustomDataEventAuditService;
import com.lorvoto.shared.modules.ruleengine.RuleHistoryEvent;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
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

@Component
public class PublishHandler {
    
    private static final Logger log = LoggerFactory.getLogger(PublishHandler.class);
    
    /**
     * Returned as the only error when the state cannot be moved to PUBLISHING because another
     * publish holds it.
     */
    public static final String PUBLISH_LOCK_ERROR = "Another user is publishing. Please wait for the current publish to complete.";
    /**
     * Passed as the third ActionErrorDTO argument for errors raised by this handler, and as the
     * label given to validation.
     */
    public static final String GLOBAL_PUBLISH = "Global Publish";

    /**
     * Join point of executePublish. The transaction advice reads the method and its Transactional
     * annotation from this signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Modifier value 2 marks the method as private, matching executePublish. The parameter
        // type list and the parameter name list must be edited together with its declaration.
        Factory factory = new Factory("PublishHandler.java", PublishHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executePublish",
                "com.lorvoto.shared.modules.customfields.PublishHandler",
                "com.lorvoto.shared.security.SecurityContext:java.util.List:com.lorvoto.shared.modules.common.MassActionErrorDTO:java.util.List:boolean",
                "securityContext:entities:massActionErrorDTO:actionErrors:isGlobalPublish", "",
                "com.lorvoto.shared.modules.common.MassActionErrorDTO"), 201);
    }

    private final SharedCustomFieldService sharedCustomFieldService;
    private final SharedRuleService sharedRuleService;
    private final OptionService optionService;
    private final CustomDataEventAuditService customDataEventAuditService;
    private final RevisionService revisionService;
    private final SharedEntityService sharedEntityService;
    private final SectionPublishService sectionPublishService;
    private final CleanupService cleanupService;
    private final SharedCustomFieldUpdateDAO customFieldUpdateDAO;
    private final CustomFieldValidationService customFieldValidationService;

    @Autowired
    public PublishHandler(SharedCustomFieldService sharedCustomFieldService, SharedRuleService sharedRuleService,
                          OptionService optionService, CustomDataEventAuditService customDataEventAuditService,
                          RevisionService revisionService, SharedEntityService sharedEntityService,
                          SectionPublishService sectionPublishService, CleanupService cleanupService,
                          SharedCustomFieldUpdateDAO customFieldUpdateDAO, CustomFieldValidationService customFieldValidationService) {
        this.sharedCustomFieldService = sharedCustomFieldService;
        this.sharedRuleService = sharedRuleService;
        this.optionService = optionService;
        this.customDataEventAuditService = customDataEventAuditService;
        this.revisionService = revisionService;
        this.sharedEntityService = sharedEntityService;
        this.sectionPublishService = sectionPublishService;
        this.cleanupService = cleanupService;
        this.customFieldUpdateDAO = customFieldUpdateDAO;
        this.customFieldValidationService = customFieldValidationService;
    }

    /**
     * Returns a DTO whose record count is the number of entities submitted. Every path that
     * returns sets the error list, and the list is empty when the whole publish succeeded.
     */
    public MassActionErrorDTO handlePublish(SecurityContext securityContext,
                                            List<UnpublishedCustomFieldEntity> entities) {

        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        // A null or empty list gives a count of 0; the lock and validation steps still run for it.
        massActionErrorDTO.setRecordCount(CollectionUtils.isNotEmpty(entities) ? entities.size() : 0);

        List<ActionErrorDTO> actionErrors = new ArrayList<>();

        // Try to acquire the publish lock
        boolean lockAcquired = customFieldUpdateDAO.updateConfigurationState(
                securityContext.getCurrentClientId(),
                ConfigurationState.PUBLISHING
        );

        // The state is left untouched here, so the publish that already holds the lock keeps it.
        // Only the lock error is reported, and validation never runs.
        if (!lockAcquired) {
            log.warn("Concurrent publish attempt rejected for client {} - another operation is already in progress",
                    securityContext.getCurrentClientId());
            actionErrors.add(new ActionErrorDTO(null, PUBLISH_LOCK_ERROR, GLOBAL_PUBLISH));
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        }

        CustomFieldValidationService.ValidationResult validationResult;
        // A runtime failure in validation would otherwise leave the client stuck in PUBLISHING.
        // The state is reset to NONE and the original exception is rethrown; a failure in that
        // reset is only logged, so it cannot hide the first error.
        try {
            validationResult = customFieldValidationService.validateUnpublishedEntitiesMatch(securityContext, entities, actionErrors, GLOBAL_PUBLISH);
        } catch (RuntimeException e) {
            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception cleanupException) {
                log.error("Failed to clear lock after validation error", cleanupException);
            }
            throw e;
        }

        // actionErrors was handed to the validator and is returned as it stands. The entities are
        // not published and the lock is released.
        if (!validationResult.isValid()) {
            // Clear lock on validation failure (back to NONE)
            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception cleanupException) {
                log.error("Failed to clear lock after validation failure", cleanupException);
            }
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        }

        // The around advice opens the transaction described by ajc$tjp_0, runs the closure, and
        // commits or rolls back once it returns. The closure ignores its args array and uses the
        // captured locals instead.
        try {
            // Publish operation wrapped in transaction. The call is woven into the transaction
            // advice, as in the woven classes, so the @Transactional of this private method takes
            // effect.
            return (MassActionErrorDTO) AnnotationTransactionAspect.aspectOf()
                    .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                            new AroundClosure() {
                                @Override
                                public Object run(Object[] args) {
                                    // isGlobalPublish is only written to the log inside
                                    // executePublish; it does not change which steps run.
                                    return executePublish(securityContext, entities, massActionErrorDTO, actionErrors, validationResult.isGlobalPublish());
                                }
                            }, ajc$tjp_0);

        } catch (UnexpectedRollbackException exception) {
            // executePublish catches every exception itself, so this arises at commit, when the
            // transaction was marked rollback-only. No entry is added here; the caller gets
            // whatever errors executePublish had collected.
            log.error("Publish transaction rolled back, clearing lock", exception);

            // Clear lock (in case rollback didn't clear it)
            try {
                // The NONE write made inside executePublish may have been undone along with the
                // rest of the transaction, so the state is written again outside it.
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception cleanupException) {
                log.error("Failed to clear lock after rollback", cleanupException);
            }

            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;

        } catch (Exception exception) {
            // Unexpected error, clear lock to allow retry
            log.error("Unexpected error during publish, clearing lock", exception);

            try {
                customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            } catch (Exception cleanupException) {
                log.error("Failed to clear lock after error", cleanupException);
            }

            // Unlike the rollback case, the exception's message is added as an entry so the caller
            // sees a reason. It may be null if the exception carries no message.
            actionErrors.add(new ActionErrorDTO(null, exception.getMessage(), GLOBAL_PUBLISH));
            massActionErrorDTO.setActionErrorList(actionErrors);
            return massActionErrorDTO;
        }
    }

    /**
     * Errors are collected into actionErrors and the DTO is returned; nothing is rethrown. The
     * lock is set back to NONE here after every step has returned, or when a step fails.
     */
    @Transactional
    private MassActionErrorDTO executePublish(SecurityContext securityContext,
                                              List<UnpublishedCustomFieldEntity> entities,
                                              MassActionErrorDTO massActionErrorDTO,
                                              List<ActionErrorDTO> actionErrors,
                                              boolean isGlobalPublish) {

        try {
            log.info("Starting publish operation for client {} (isGlobalPublish: {})",
                    securityContext.getCurrentClientId(), isGlobalPublish);

            // The SourceType getId() values are used below as keys, so a group is only found if
            // the source type's toString yields that same id. A missing group is simply skipped.
            // Option-list entities are placed ahead of global ones, and empty groups are dropped
            // before they are merged.
            Map<String, List<UnpublishedCustomFieldEntity>> unpublishedSectionsMap = entities.stream()
                    .collect(Collectors.groupingBy(unpublishedEntity -> unpublishedEntity.getSourceType().toString()));

            // Sequence:
            // 1. Global List
            // 2. Add-on List (within SourceType.OPTION_LIST)
            // 3. Custom Field Attributes
            // 4. Rules
            // 5. Sections

            // Process global lists and add-on lists
            List<UnpublishedCustomFieldEntity> optionListEntities = Stream.of(
                        unpublishedSectionsMap.getOrDefault(SourceType.OPTION_LIST.getId(), Collections.emptyList()),
                        unpublishedSectionsMap.getOrDefault(SourceType.GLOBAL.getId(), Collections.emptyList())
                    )
                    .filter(list -> list != null && !list.isEmpty())
                    .flatMap(List::stream)
                    .toList();

            // One revision is created per publish, before any step runs. Only the option-list step
            // and the audit events receive its id.
            Long lhClientId = sharedCustomFieldService.getLHClientId(securityContext.getCurrentClientId());
            Long lhUserId = sharedEntityService.getLhUserId(securityContext);
            Long revisionId = revisionService.createRevision(lhClientId, lhUserId);

            // A step that reports errors does not stop the ones after it, so the rest of the
            // publish still commits. Only a thrown exception ends the sequence.
            publishGlobalListEntities(securityContext, optionListEntities, actionErrors, revisionId);
            // The attribute ids returned here feed the section step at the end, which republishes
            // the sections those attributes touch. With no ATTR group, the lookup gives null and
            // the step returns an empty list.
            List<Long> publishedAttrIds = publishAttrEntitiesAndCollectErrors(securityContext, unpublishedSectionsMap.get(SourceType.ATTR.getId()), actionErrors);
            // Rule publishing adds nothing to actionErrors; a failure shows up only as an
            // exception, which is handled by the catch blocks below.
            publishRuleEntities(securityContext, unpublishedSectionsMap.get(SourceType.RULE.getId()));
            publishSectionEntitiesWithEffectedSections(securityContext, publishedAttrIds, unpublishedSectionsMap.get(SourceType.SECTION.getId()));
            addPublishEventAndUpdateAuditTables(securityContext, revisionId);

            // Set cdconfig dirty flag
            sharedCustomFieldService.updateCDConfigDirtyFlag(securityContext);

            // Always update LASTPUBLISHED timestamp to invalidate stale cache
            log.info("Updating LASTPUBLISHED timestamp to invalidate cache (isGlobalPublish: {})", isGlobalPublish);
            // This runs whether or not the publish is global.
            customFieldUpdateDAO.updatePublishDate(securityContext);

            // Cleanup runs after every publish step and the date update, so it sees the state as
            // just published.
            cleanupService.deleteSolrRelatedOptionsIfNotInUse(securityContext);
            cleanupService.cleanupOrphanedOptionLists(securityContext);

            // All publish operations succeeded, release the publish lock
            customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
            log.info("Publish operation completed successfully for client {}", securityContext.getCurrentClientId());

        } catch (ValidationException ex) {
            // Each validation error's message is used as both the second and third ActionErrorDTO
            // argument. A null error list adds nothing, but the lock is still released.
            if (ex.getValidationErrors() != null) {
                ex.getValidationErrors().forEach(ve -> actionErrors.add(new ActionErrorDTO(null, ve.getErrorMessage(), ve.getErrorMessage())));
            }
            log.error("Publish operation failed with validation errors for client {}", securityContext.getCurrentClientId());
            customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
        } catch (Exception e) {
            log.error("Publish operation failed for client {}: {}", securityContext.getCurrentClientId(), e.getMessage(), e);
            actionErrors.add(new ActionErrorDTO(null, e.getMessage(), GLOBAL_PUBLISH));
            customFieldUpdateDAO.updateConfigurationState(securityContext.getCurrentClientId(), ConfigurationState.NONE);
        }

        // Reached after success and after either failure path.
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

    /**
     * Entities are handled in the merged order, and each one is checked before it is published. An
     * entity that fails its checks is skipped and the others still publish.
     */
    private void publishGlobalListEntities(SecurityContext securityContext,
            List<UnpublishedCustomFieldEntity> globalListEntities,
            List<ActionErrorDTO> actionErrors, Long revisionId) {

        if (CollectionUtils.isNotEmpty(globalListEntities)) {
            Set<Long> processedIds = new HashSet<>();

            for (UnpublishedCustomFieldEntity unpublishedCustomFieldEntity : globalListEntities) {
                // The set drops repeated ids. For example, ids 5, 7, 5 publish 5 once and 7 once;
                // the first occurrence wins.
                if (!processedIds.add(unpublishedCustomFieldEntity.getId())) {
                    continue;
                }

                // The inactive-option check only runs when the list validation passed
                boolean error = optionService.validateGlobalListPublish(securityContext, actionErrors, unpublishedCustomFieldEntity);
                // A true result means an error, which the option service has already written to
                // actionErrors.
                error = error || optionService.validateInactiveOptionsNotInActiveRules(securityContext, actionErrors, unpublishedCustomFieldEntity);

                if (!error) {
                    optionService.publishOptionList(securityContext, unpublishedCustomFieldEntity.getId(), revisionId);
                }
            }
        }
    }

    /**
     * Publishes all given field definitions in one call and merges any errors it returns into
     * actionErrors. A null result, or one with no errors, adds nothing.
     */
    private List<Long> publishAttrEntitiesAndCollectErrors(SecurityContext securityContext,
            List<UnpublishedCustomFieldEntity> attrEntities,
            List<ActionErrorDTO> actionErrors) {

        if (CollectionUtils.isNotEmpty(attrEntities)) {
            MassActionErrorDTO errors = sharedCustomFieldService.publishFieldDefinitions(securityContext, null, attrEntities.stream()
                    .map(UnpublishedCustomFieldEntity::getId).toList(), true);
            if (errors != null && CollectionUtils.isNotEmpty(errors.getActionErrorList())) {
                actionErrors.addAll(errors.getActionErrorList());
            }
            // Every submitted id is returned, including fields that reported errors, so their
            // affected sections are still republished.
            return attrEntities.stream().map(UnpublishedCustomFieldEntity::getId).toList();
        }
        return Collections.emptyList();
    }

    /**
     * An entry with no configId is treated as a deleted rule, and the rest as active. Active rules
     * are published before deletions. A null or empty list makes no calls.
     */
    private void publishRuleEntities(SecurityContext securityContext,
            List<UnpublishedCustomFieldEntity> ruleEntities) {

        List<UnpublishedCustomFieldEntity> deletedRules = ruleEntities != null ?
                ruleEntities.stream().filter(rule -> rule.getConfigId() == null).toList() : List.of();
        List<UnpublishedCustomFieldEntity> activeRules = ruleEntities != null ?
                ruleEntities.stream().filter(rule -> rule.getConfigId() != null).toList() : List.of();

        if (CollectionUtils.isNotEmpty(activeRules)) {
            sharedRuleService.publishUIRules(securityContext, activeRules.stream()
                    .map(UnpublishedCustomFieldEntity::getId).toList());
        }
        if (CollectionUtils.isNotEmpty(deletedRules)) {
            sharedRuleService.publishDeletedRules(securityContext, deletedRules.stream()
                    .map(UnpublishedCustomFieldEntity::getId).toList());
        }
    }

    /**
     * A null or empty list makes no call; only the entities' ids are passed on.
     */
    private void publishSectionEntities(SecurityContext securityContext,
            List<UnpublishedCustomFieldEntity> sectionEntities) {

        if (CollectionUtils.isNotEmpty(sectionEntities)) {
            List<Long> sectionIds = sectionEntities.stream()
                    .map(UnpublishedCustomFieldEntity::getId).toList();
            sectionPublishService.publishSections(securityContext, sectionIds);
        }
    }

    /**
     * With no published attributes, the user's sections are passed straight through. Otherwise the
     * sections affected by those attributes are merged in by id. For example, selected sections
     * {3, 4} and affected sections {4, 9} publish 3, 4 and 9 once each, in no set order.
     */
    private void publishSectionEntitiesWithEffectedSections(SecurityContext securityContext,
            List<Long> publishedAttrIds,
            List<UnpublishedCustomFieldEntity> userSelectedSections) {

        if (CollectionUtils.isEmpty(publishedAttrIds)) {
            publishSectionEntities(securityContext, userSelectedSections);
            return;
        }

        Set<Long> allSectionIds = new HashSet<>();

        if (CollectionUtils.isNotEmpty(userSelectedSections)) {
            userSelectedSections.forEach(e -> allSectionIds.add(e.getId()));
        }

        Set<Long> autoPublishSectionIds = sharedCustomFieldService.getSectionsAffectedByAttributeChanges(securityContext, publishedAttrIds);
        allSectionIds.addAll(autoPublishSectionIds);

        if (!allSectionIds.isEmpty()) {
            List<UnpublishedCustomFieldEntity> sectionsToPublish = allSectionIds.stream()
                    .map(sectionId -> {
                        // The new entity carries only the id and the SECTION type, which is enough
                        // because publishSectionEntities reads nothing else.
                        UnpublishedCustomFieldEntity entity = new UnpublishedCustomFieldEntity();
                        entity.setId(sectionId);
                        entity.setSourceType(SourceType.SECTION);
                        return entity;
                    })
                    .toList();

            publishSectionEntities(securityContext, sectionsToPublish);
        }
    }

    /**
     * Writes two audit rows, one unpublished and one published, both tagged with the given
     * revision. A null context records nothing. The client and user ids are looked up again here
     * rather than taken from the caller.
     */
    public void addPublishEventAndUpdateAuditTables(SecurityContext securityContext, Long revisionId) {
        if (securityContext == null) {
            return;
        }

        Long lhClientId = sharedCustomFieldService.getLHClientId(securityContext.getCurrentClientId());
        Long lhUserId = sharedEntityService.getLhUserId(securityContext);
        getRequiredCdConfigPublishEvents(lhClientId, lhUserId).forEach(
                publishedEventDTO -> customDataEventAuditService.insertCustomDataEventAudit(publishedEventDTO,
                        securityContext, revisionId));
    }

    private List<CustomFieldEventDTO> getRequiredCdConfigPublishEvents(Long lhClientId, Long lhUserId) {
        // Both events share this single timestamp, and the unpublished event comes first in the
        // returned list.
        Date commonEventDate = new Date();
        CustomFieldEventDTO unpublishedEvent = createBasePublishEventDTO(lhClientId, lhUserId, commonEventDate);
        unpublishedEvent.setPublishState(PublishState.UNPUBLISHED);

        CustomFieldEventDTO publishedEvent = unpublishedEvent.copy();
        publishedEvent.setPublishState(PublishState.PUBLISHED);

        return Arrays.asList(unpublishedEvent, publishedEvent);
    }

    private CustomFieldEventDTO createBasePublishEventDTO(Long lhClientId, Long lhUserId, Date eventDate) {
        CustomFieldEventDTO publishEventDTO = new CustomFieldEventDTO();

        publishEventDTO.setClientId(lhClientId);
        // The user id is stored as the event's entity id.
        publishEventDTO.setEntityId(lhUserId);
        publishEventDTO.setRuleHistoryEvent(RuleHistoryEvent.RULE_PUBLISHED); // For Published/Unpublished State, the RULE_PUBLISHED event is used.
        publishEventDTO.setEventDate(eventDate);
        return publishEventDTO;
    }
}
