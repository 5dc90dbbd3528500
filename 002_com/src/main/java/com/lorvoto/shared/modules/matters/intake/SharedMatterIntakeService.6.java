package com.lorvoto.shared.modules.matters.intake;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.matters.MatterFields;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedMatterIntakeService {
    @Autowired
    private MatterIntakeDAO matterIntakeDAO;
    @Autowired
    private SharedMatterService sharedMatterService;
    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;
    @Autowired
    private SharedRuleService sharedRuleService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private EventService eventService;
    @Autowired
    private SharedNoteService sharedNoteService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private RelatedOptionsService relatedOptionsService;
    @Autowired
    private SharedMatterIntakeValidationService sharedMatterIntakeValidationService;

    /**
     * All field errors are appended to validationErrors without throwing, so the caller sees every
     * problem at once. Title is limited to 255 characters and description to 1024.
     */
    static final void validateFieldsOnIntakeSave_aroundBody2(SharedMatterIntakeService intakeService,
            MatterIntakeDTO intakeEditDTO, List<ValidationErrorDTO> validationErrors, JoinPoint point) {
        ValidationUtil.validateNotEmpty(MatterFields.TITLE, intakeEditDTO.getTitle(), ErrorCode.MATTER_TITLE_REQUIRED, validationErrors);
        ValidationUtil.validateNotNull(MatterFields.REQUEST_TYPE, intakeEditDTO.getIntakeRequestTypeId(), ErrorCode.INTAKE_REQUEST_TYPE_REQUIRED, validationErrors);
        ValidationUtil.validateNotEmpty(MatterFields.DESCRIPTION, intakeEditDTO.getDescription(), ErrorCode.INTAKE_DESCRIPTION_REQUIRED, validationErrors);
        ValidationUtil.validateMaxLength(MatterFields.TITLE, intakeEditDTO.getTitle(), 255, ErrorCode.MATTER_TITLE_TOO_LONG, validationErrors);
        ValidationUtil.validateMaxLength(MatterFields.DESCRIPTION, intakeEditDTO.getDescription(), 1024, ErrorCode.MATTER_DESCRIPTION_TOO_LONG, validationErrors);
        // A request type that requires documents fails when no document is attached.
        if(intakeEditDTO.getDocumentRequiredIndicator() && intakeEditDTO.getDocumentCount() == 0) {
            validationErrors.add(new ValidationErrorDTO("Document", "Document is required for this Request Type.", ErrorCode.INTAKE_DOCUMENT_REQUIRED));
        }
    }

    /**
     * Edit-mode custom fields for a new intake are filtered by the user's roles and the request
     * type's location type. No matter id is passed.
     */
    static final List getCustomData_aroundBody4(SharedMatterIntakeService intakeService, SecurityContext user,
            Long matterIntakeRequestTypeId, JoinPoint point) {
        CustomFieldFilter filter =  CustomFieldFilter.published(intakeService.sharedEntityService.getRoles(null, user));
        MatterIntakeRequestTypeDTO matterIntakeRequestType = intakeService.getMatterIntakeRequestTypeById(user, matterIntakeRequestTypeId);
        filter.setLocationType(matterIntakeRequestType.getLocationType());
        filter.setPageMode(PageMode.EDIT);
        CustomFieldContainer customFieldContainer = intakeService.sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, null, filter);
        return customFieldContainer.getSections();
    }

    /**
     * The request type is taken from the stored matter, and the fields are read in view mode with
     * that matter's values.
     */
    static final List getCustomDataByMatterId_aroundBody6(SharedMatterIntakeService intakeService, SecurityContext user,
            Long matterId, JoinPoint point) {
        MatterDTO matter = intakeService.sharedMatterService.getMatterIntake(user, matterId);
        CustomFieldFilter fieldFilter =  CustomFieldFilter.published(intakeService.sharedEntityService.getRoles(null, user));
        MatterIntakeRequestTypeDTO matterIntakeRequestTypeDTO = intakeService.getMatterIntakeRequestTypeById(user, matter.getRequestTypeId(), matterId);
        fieldFilter.setLocationType(matterIntakeRequestTypeDTO.getLocationType());
        fieldFilter.setPageMode(PageMode.VIEW);
        CustomFieldContainer customFieldContainer = intakeService.sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, matterId, fieldFilter);
        return customFieldContainer.getSections();
    }

    /**
     * With the UI user-group rule flag set, the rules run on an empty section list and are marked
     * as a manual apply. Otherwise they run on the submitted custom sections.
     */
    static final RuleResultDTO applyRules_aroundBody8(SharedMatterIntakeService intakeService, SecurityContext user,
            MatterIntakeDTO matterIntakeDTO, JoinPoint point) {
        RuleContext ruleContext = matterIntakeDTO.isApplyUIUserGroupRule() ?
                intakeService.sharedRuleService.createRuleContext(user, DataClass.LPMTTR, Collections.emptyList()) :
                intakeService.sharedRuleService.createRuleContext(user, DataClass.LPMTTR, matterIntakeDTO.getCustomSections());
        ruleContext.setManualRuleApply(matterIntakeDTO.isApplyUIUserGroupRule());
        RuleResultDTO ruleResultDTO = intakeService.sharedRuleService.runRules(user, ruleContext);
        // Related-option actions for the changed field are appended only on the normal path. The
        // rule result's action list must accept additions.
        if(!matterIntakeDTO.isApplyUIUserGroupRule()) {
            ruleResultDTO.getActions().addAll(intakeService.relatedOptionsService.getRelatedOptionsRuleChangedActionFacts(user, matterIntakeDTO.getCustomSections(), matterIntakeDTO.getChangedFieldGuid()));
        }
        return ruleResultDTO;
    }

    /**
     * Each request type is enriched before the list is sorted by its natural order. The list from
     * the DAO must be modifiable and its elements comparable.
     */
    static final List getRequestTypes_aroundBody10(SharedMatterIntakeService intakeService, SecurityContext securityContext,
            JoinPoint point) {
        List requestTypes = intakeService.matterIntakeDAO.getRequestTypes(securityContext.getCurrentClientId());
        requestTypes.forEach(requestType -> intakeService.enrichRequestType(securityContext, (MatterIntakeRequestTypeDTO) requestType));
        Collections.sort(requestTypes);
        return requestTypes;
    }

    /**
     * This is the same as the list above, but it uses the matter-specific enrichment.
     */
    static final List getRequestTypes_aroundBody12(SharedMatterIntakeService intakeService, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        List requestTypes = intakeService.matterIntakeDAO.getRequestTypes(securityContext.getCurrentClientId());
        requestTypes.forEach(type -> intakeService.enrichRequestTypeForMatter(securityContext, (MatterIntakeRequestTypeDTO) type));
        Collections.sort(requestTypes);
        return requestTypes;
    }

    /**
     * The lookup is limited to the current client's request types.
     */
    static final MatterIntakeRequestTypeDTO getRequestType_aroundBody14(SharedMatterIntakeService intakeService,
            SecurityContext securityContext, Long requestTypeId, JoinPoint point) {
        MatterIntakeRequestTypeDTO requestType = intakeService.matterIntakeDAO.getRequestType(requestTypeId, securityContext.getCurrentClientId());
        return requestType;
    }

    /**
     * When the client's matter intake feature is off, nothing is validated or saved and null is
     * returned. Only a newly created request type returns its id. An update also returns null.
     */
    static final Long saveRequestType_aroundBody16(SharedMatterIntakeService intakeService,
            MatterIntakeRequestTypeDTO requestType, SecurityContext securityContext, JoinPoint point) {
        Long matterIntakeRequestTypeId = null;
        if(intakeService.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId())) {
            intakeService.validateForSaveRequestType(requestType, securityContext);
            if (requestType.getRequestTypeId() != null) {
                Long matterIntakeID = requestType.getRequestTypeId();
                // The stored request type is read before the update so that the location check and
                // the history compare against the old values.
                MatterIntakeRequestTypeDTO oldRequestType = intakeService.matterIntakeDAO.getRequestType(matterIntakeID, securityContext.getCurrentClientId());
                intakeService.validateRequestTypeLocationForUpdate(requestType, oldRequestType);
                intakeService.matterIntakeDAO.updateRequestType(requestType, securityContext.getCurrentClientId());
                intakeService.generateRequesTypeHistory(oldRequestType, requestType, securityContext, matterIntakeID);
            } else {
                matterIntakeRequestTypeId = intakeService.matterIntakeDAO.saveRequestType(requestType, securityContext.getCurrentClientId());
                // Creation history is written with the id returned by the insert, because the
                // DTO's own id is null on this path.
                intakeService.matterIntakeDAO.addRequestTypeHistory(requestType, EventType.REQUEST_TYPE_CREATED, requestType.getRequestTypeName(), securityContext, matterIntakeRequestTypeId);
            }
        }
        return matterIntakeRequestTypeId;
    }

    static final String getMatterIntakeRequestTypeGuid_aroundBody18(SharedMatterIntakeService intakeService,
            Long requestTypeId, SecurityContext securityContext, JoinPoint point) {
        return intakeService.matterIntakeDAO.getMatterIntakeRequestTypeGuid(requestTypeId, securityContext.getCurrentClientId());
    }

    /**
     * Validation runs before any write, so a missing or invalid assignee throws a
     * ValidationException carrying all collected errors and no matter is touched.
     */
    static final void updateAssignee_aroundBody20(SharedMatterIntakeService intakeService, Long assignedToId, List<Long> matterIds,
            String comment, EventType eventType, SecurityContext securityContext, JoinPoint point) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        ValidationUtil.validateNotNull(MatterIntakeFields.REQUEST_TYPE_ASSIGNEE, assignedToId, ErrorCode.REQUEST_TYPE_ASSIGNEE_REQUIRED, validationErrors);
        intakeService.validateAssignee(assignedToId, securityContext, validationErrors);
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        // The entity is loaded once for all matters. The event text below looks the name up again
        // for each matter.
        EntityDTO entityDTO = intakeService.sharedEntityService.getEntity(assignedToId);
        for (Long matterId : matterIds) {
            // For a user group, the group's users are added to the matter staff for every matter,
            // whatever the event type.
            if (entityDTO.getEntityType() == EntityType.USER_GROUP) {
                intakeService.sharedMatterService.addUserGroupUsersToMatterStaff(assignedToId, matterId, entityDTO.getAnchorId());
            }
            // Event types are matched by their event-type code, not by enum identity.
            // Need-more-info always adds an assignee row. Reassign-to-owner leaves the assignee
            // rows as they are.
            if (EventType.WORK_INTAKE_NEED_MORE_INFO.getEventType().equals(eventType.getEventType())) {
                intakeService.matterIntakeDAO.insertAssignee(securityContext.getCurrentClientId(), matterId, assignedToId);
            } else if (!EventType.WORK_INTAKE_REASSIGN_TO_OWNER.getEventType().equals(eventType.getEventType())) {
                // A pending or need-more-info intake keeps a separate assignee row. Assigning it
                // back to the previous owner removes that row instead of adding another. Any other
                // status updates the assignee in place.
                if (intakeService.matterIntakeDAO.isIntakeInPendingStatus(matterId, securityContext.getCurrentClientId()) ||
                        intakeService.isIntakeNeedMoreInfo(securityContext.getCurrentClientId(), matterId)) {
                    if (intakeService.intakeAssignedToPreviousOwner(matterId, securityContext.getCurrentClientId(), assignedToId)) {
                        intakeService.matterIntakeDAO.removeAssignee(securityContext.getCurrentClientId(), matterId);
                    } else {
                        intakeService.matterIntakeDAO.insertAssignee(securityContext.getCurrentClientId(), matterId, assignedToId);
                    }
                } else {
                    intakeService.matterIntakeDAO.updateAssignee(assignedToId, matterId, entityDTO.getAnchorId());
                }
            }
            // A null or empty comment creates no note.
            if (StringUtils.isNotEmpty(comment)) {
                intakeService.sharedNoteService.createNote(intakeService.buildNote(comment, matterId, securityContext), securityContext, new RelatedToSecurityObject(matterId, DataClass.LPMTTR));
            }
            intakeService.resetIntakeActionVisibilityImpactedByRule(matterId, securityContext.getCurrentClientId());
            intakeService.sharedMatterService.updateMatterEvent(securityContext, matterId, eventType, MatterStatus.INTAKE.toString(), "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assignedToId).getEntityName());
            long eventQueueId = intakeService.eventService.addEventToQueue(DataClass.LPMTTR, matterId, EventType.WORK_INTAKE_ASSIGNED, "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assignedToId.longValue()).getEntityName(), EventPriority.PRIORITY_HIGH);
            // The wait on the queued event runs only for the system user or when the client has
            // intake event rules.
            if (securityContext.isSystemUser() || intakeService.sharedRuleService.intakeEventRulesExist(securityContext.getCurrentClientId())) {
                intakeService.checkIsEventExecutionCompleted(eventQueueId, DataClass.LPMTTR, EventType.WORK_INTAKE_ASSIGNED);
            }
            intakeService.sendIntakeGroupAssignmentEmail(securityContext, matterId);
        }
        // Search reindexing is queued once for the whole batch, after every matter has been
        // processed. With an empty matterIds list, this is the only call made.
        intakeService.searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterIds);
    }

    /**
     * Requester validation here collects per-intake action errors instead of throwing. Intakes
     * whose id appears in an error are dropped and the rest are still updated. For example, ids
     * [1, 2, 3] with an error on 2 update only [1, 3].
     */
    static final List updateRequesterForIntakes_aroundBody22(SharedMatterIntakeService intakeService,
            ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, JoinPoint point) {
        List<ActionErrorDTO> actionErrorDTOList = new ArrayList<>();
        intakeService.sharedMatterIntakeValidationService.validateRequester(reassignIntakeDTO,securityContext,null,actionErrorDTOList,true);
        if(CollectionUtils.isNotEmpty(actionErrorDTOList)){
            // Errors without an id are returned to the caller but exclude no intake from the
            // update.
            List<Long> errorIntakeIds = actionErrorDTOList.stream().map(ActionErrorDTO::getId).filter(Objects::nonNull).toList();
            List<Long> filteredIntakeIds =  reassignIntakeDTO.getIntakeIds().stream().filter(element -> !errorIntakeIds.contains(element)).toList();
            // If every intake failed validation, no update runs and only the errors are returned.
            if(CollectionUtils.isNotEmpty(filteredIntakeIds)){
                // This overwrites the intake ids on the caller's DTO with the filtered list.
                reassignIntakeDTO.setIntakeIds(filteredIntakeIds);
                intakeService.updateRequester(reassignIntakeDTO,securityContext);
            }
        } else {
            intakeService.updateRequester(reassignIntakeDTO,securityContext);
        }
        return actionErrorDTOList;
    }

    // Runs the requester reassignment for several intakes inside a transaction.
    @Transactional
    static final List updateRequesterForIntakes_aroundBody24(SharedMatterIntakeService service, ReassignIntakeDTO dto,
            SecurityContext context, JoinPoint point) {
        return updateRequesterForIntakes_aroundBody22(service, dto, context, point);
    }

    /**
     * For a single intake, any validation error throws and the requester is left unchanged. Errors
     * go to the validation list here, and the action-error list is passed as null.
     */
    static final void updateIntakeRequester_aroundBody26(SharedMatterIntakeService intakeService,
            ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, JoinPoint point) {
            List<ValidationErrorDTO> validationErrors = new ArrayList<>();
            intakeService.sharedMatterIntakeValidationService.validateRequester(reassignIntakeDTO,securityContext,
                    validationErrors, null, false);
            if(CollectionUtils.isNotEmpty(validationErrors)){
                throw new ValidationException(validationErrors);
            } else {
                intakeService.updateRequester(reassignIntakeDTO, securityContext);
            }
    }

    // Runs the requester reassignment of a single intake inside a transaction.
    @Transactional
    static final void updateIntakeRequester_aroundBody28(SharedMatterIntakeService service, ReassignIntakeDTO dto,
            SecurityContext context, JoinPoint point) {
        updateIntakeRequester_aroundBody26(service, dto, context, point);
    }

}
