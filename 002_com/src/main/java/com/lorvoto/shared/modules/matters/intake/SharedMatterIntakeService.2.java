package com.lorvoto.shared.modules.matters.intake;

import static com.lorvoto.shared.modules.matters.intake.MatterIntakeFields.REQUEST_TYPE_ASSIGNEE;
import static com.lorvoto.shared.modules.matters.intake.MatterIntakeFields.REQUEST_TYPE_LOCATION;
import static com.lorvoto.shared.modules.matters.intake.MatterIntakeFields.REQUEST_TYPE_NAME;
import static com.lorvoto.shared.validation.ValidationUtil.addValidationError;
import static com.lorvoto.shared.validation.ValidationUtil.validateMaxLength;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotEmpty;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotNull;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.emailmanager.SharedEmailManagerService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedMatterIntakeService {
    private static final List<EntityType> validEntityTypes =
            asList(EntityType.CLIENT_INDIVIDUAL, EntityType.USER_GROUP);

    @Autowired
    private MatterIntakeDAO matterIntakeDAO;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedEmailManagerService sharedEmailManagerService;

    @SecurityCheck(type = SecurityType.INTAKE_REQUEST_TYPE_READ)
    public List<MatterIntakeRequestTypeDTO> getRequestTypes(@SecurityObject Long matterId, SecurityContext securityContext) {
        return matterIntakeDAO.getRequestTypes(securityContext.getCurrentClientId());
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = {"CATADM", "INTKCR"})
    public MatterIntakeRequestTypeDTO getRequestType(@SecurityObject SecurityContext securityContext, Long requestTypeId) {
        return getRequestTypeWithoutSecurity(securityContext, requestTypeId);
    }

    protected MatterIntakeRequestTypeDTO getRequestTypeWithoutSecurity(SecurityContext securityContext, Long requestTypeId) {
        return matterIntakeDAO.getRequestType(requestTypeId, securityContext.getCurrentClientId());
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = {"CATADM"})
    public Long saveRequestType(MatterIntakeRequestTypeDTO requestType, @SecurityObject SecurityContext securityContext) {
        validateForSaveRequestType(requestType, securityContext);

        MatterIntakeRequestTypeDTO oldRequestTypeDTO =
                getRequestType(securityContext, requestType.getRequestTypeId());

        boolean isNewRequestType = oldRequestTypeDTO == null;

        validateRequestTypeLocationForUpdate(requestType, oldRequestTypeDTO);

        if (requestType.getAssignedToId() != null) {
            sharedEntityService.updateReferenceCount(requestType.getAssignedToId(), true);
        }

        Long recordId = matterIntakeDAO.saveRequestType(requestType, securityContext.getEntityId());

        if (!isNewRequestType && oldRequestTypeDTO.getAssignedToId() != null
                && oldRequestTypeDTO.getAssignedToId() != requestType.getAssignedToId()) {
            sharedEntityService.updateReferenceCount(oldRequestTypeDTO.getAssignedToId(), false);
        }

        return recordId;
    }

    public String getMatterIntakeRequestTypeGuid(Long requestTypeId, SecurityContext securityContext) {
        return matterIntakeDAO.getRequestTypeGuid(requestTypeId, securityContext.getCurrentClientId());
    }

    void validateForSaveRequestType(MatterIntakeRequestTypeDTO requestType, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateNotEmpty(REQUEST_TYPE_NAME, requestType.getRequestTypeName(), ErrorCode.REQUEST_TYPE_NAME_REQUIRED, validationErrors);
        validateMaxLength(REQUEST_TYPE_NAME, requestType.getRequestTypeName(), 255, ErrorCode.REQUEST_TYPE_NAME_TOO_LONG, validationErrors);
        validateNotNull(REQUEST_TYPE_LOCATION, requestType.getLocationId(), ErrorCode.REQUEST_TYPE_LOCATION_REQUIRED, validationErrors);
        validateNotNull(REQUEST_TYPE_ASSIGNEE, requestType.getAssignedToId(), ErrorCode.REQUEST_TYPE_ASSIGNEE_REQUIRED, validationErrors);

        List<MatterIntakeRequestTypeDTO> existingRequestTypes = getRequestTypes(securityContext);

        String newRequestTypeName = requestType.getRequestTypeName();

        boolean nameAlreadyExists =
                existingRequestTypes.stream().anyMatch(requestTypes ->
                    requestTypes.getRequestTypeName().equalsIgnoreCase(newRequestTypeName)
                            && !requestTypes.getRequestTypeId().equals(requestType.getRequestTypeId()));

        if (nameAlreadyExists) {
            addValidationError(REQUEST_TYPE_NAME,
                "There is already a Request Type with this name. Request Type names must be unique.",
                ErrorCode.REQUEST_TYPE_DUPLICATE_NAME, validationErrors);
        }

        if (requestType.getAssignedToId() != null) {
            validateAssignee(requestType.getAssignedToId(), securityContext, validationErrors);
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    public void updateAssignee(Long assignedToId, List<Long> matterIds, String comment, EventType eventType, SecurityContext securityContext) {
        if (matterIds == null || assignedToId == null) {
            throw new RuntimeException("Cannot update assignee for intake without at least one matter id or new assignee id");
        }

        String noteTitle;
        switch (eventType) {
            case WORK_INTAKE_REASSIGNED :
                noteTitle = "Intakes Reassigned";
                matterIntakeDAO.updateAssignee(matterIds, assignedToId);

                Map<Long, List<Long>> groupedIntakeByClient = matterIntakeDAO.groupIntakeByClient(matterIds);
                groupedIntakeByClient.forEach(
                    (key, value) -> value.forEach(matterId -> updateAssignee(securityContext, assignedToId, matterId, key)));
                break;
            case WORK_INTAKE_ASSIGNED :
                noteTitle = "Intakes Assigned";
                matterIntakeDAO.updateAssignee(matterIds, assignedToId);
                break;
            default:
                throw new RuntimeException("Trying to set invalid event type");
        }

        if (comment != null && !comment.isEmpty()) {
            sharedEmailManagerService.addNotesAndSaveForLxCases(buildNote(comment, matterIds.get(0), securityContext), noteTitle,
                    true, null, securityContext, null, eventType);
        }
    }

    @Transactional
    public List<ActionErrorDTO> updateRequesterForIntakes(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        List<Long> intakeIds = reassignIntakeDTO.getMatterIds();
        List<Long> matterIds = matterIntakeDAO.getMatterIdsFromIntakeIds(intakeIds);
        List<ActionErrorDTO> errorList = new ArrayList<>();
        matterIds.forEach(id -> errorList.addAll(sharedEntityService.checkEntityPermissions(reassignIntakeDTO.getEntityId(), id, securityContext.getCurrentClientId(),
                securityContext.isExamenUser())));
        Map<Long, List<Long>> groupedIntakeByClient = matterIntakeDAO.groupIntakeByClient(intakeIds);
        groupedIntakeByClient.forEach((key, value) -> updateRequester(reassignIntakeDTO, securityContext));
        return errorList;
    }

    @Transactional
    public void updateIntakeRequester(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        updateRequester(reassignIntakeDTO, securityContext);
    }

    @Transactional
    public void updateRequester(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        if (reassignIntakeDTO.getMatterIds().size() != 1) {
            throw new ValidationException("Incorrect number of intake IDs");
        }

        Long intakeId = reassignIntakeDTO.getMatterIds().get(0);
        Long entityId = reassignIntakeDTO.getEntityId();

        if(intakeAssignedToPreviousOwner(intakeId, securityContext.getCurrentClientId(), entityId)) {
            if (sharedEntityService.getEntity(entityId).getEntityType() == EntityType.CLIENT_INDIVIDUAL) {
                throw new ValidationException("User is already assigned to the Intake.");
            } else {
                throw new ValidationException("Intake is already assigned to the group.");
            }
        }

        sharedEntityService.updateReferenceCountIntakeRequesterId(entityId, true);

        matterIntakeDAO.updateRequesterForIntake(intakeId, entityId, securityContext);

        if(isUserSubscribedForRequesterChangedEmail(entityId)) {
            sendIntakeRequesterAssignmentEmail(securityContext, intakeId);
        }
    }

    void sendIntakeRequesterAssignmentEmail(SecurityContext user, Long matterId) {
        Long eventQueueId = eventService.addEventToQueue(DataClass.EMAIL, matterId,
                EventType.WORK_INTAKE_REQUESTER_ASSIGNED, "", EventPriority.PRIORITY_NORMAL);
        eventService.updateEventQueueParam(eventQueueId, "client_id",
                user.isExamenUser() ? String.valueOf(user.getAnchorId()) : user.getCurrentClientId().toString(),
                DataClass.EMAIL);
    }

    public List<UserSearchResult> searchForActiveIntakeUsers(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        searchQueryDTO.setClientId(user.getCurrentClientId());

        return matterIntakeDAO.searchForActiveIntakeUsers(searchQueryDTO);
    }

    boolean isUserSubscribedForRequesterChangedEmail(Long userId) {
        Long emailId = sharedEmailManagerService.getEmailTemplateIdFromEventId(EventType.WORK_INTAKE_REQUESTER_ASSIGNED.toString());
        return sharedEmailManagerService.isUserSubscribedForEmail(userId, emailId);
    }

    public void checkIsEventExecutionCompleted(Long eventQueueId, DataClass dataClass, EventType eventType) {
        //check if event has been executed
        int sleepTime = 100;
        int maxIters = 10;
        Long intakeId = eventService.getObjectIdByEventQueueId(eventQueueId, dataClass);
        for(int i=0; i<maxIters; i++) {

            if(eventService.isEventExecutionComplete(intakeId, eventType)) {
                //Event finished, no need to make assertions
                break;
            }

            try {
                Thread.sleep(sleepTime);
            } catch(InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        if (!eventService.isEventExecutionComplete(intakeId, eventType)) {
            throw new AssertionError("The intake assignment event was not executed");
        }
    }

    private boolean intakeAssignedToPreviousOwner(Long intakeId, Long clientId, Long assignedToId) {
        Long currentOwnerId = matterIntakeDAO.getPreviousIntakeOwnerId(clientId, intakeId);
        return currentOwnerId.equals(assignedToId);
    }

    public void updateAssignee(SecurityContext securityContext, Long assigneeId, Long matterId, Long clientId) {
        sharedEntityService.updateReferenceCount(assigneeId, true, clientId);
        matterIntakeDAO.updateAssignee(singletonList(matterId), assigneeId, securityContext.getEntityId());
    }

    public void validateRequestTypeLocationForUpdate(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO oldRequestType) {

        if (oldRequestType == null) {
            //no validation required for new request types
            return;
        }

        boolean locationChanged = !Objects.equals(requestType.getLocationId(), oldRequestType.getLocationId());

        if (locationChanged) {
            List<ValidationErrorDTO> validationErrors = new ArrayList<>();

            validationErrors.add(new ValidationErrorDTO(
                    ErrorCode.REQUEST_TYPE_UPDATE_LOCATION.toString(),
                    "locationId",
                    ErrorCode.REQUEST_TYPE_UPDATE_LOCATION.getErrorMessage(),
                    ErrorCode.REQUEST_TYPE_UPDATE_LOCATION.isBlockingError()
            ));
            throw new ValidationException(validationErrors);
        }
    }

    private ObjectNoteDTO buildNote(String comment, Long matterId, SecurityContext securityContext) {
        ObjectNoteDTO intakeNote = new ObjectNoteDTO();
        intakeNote.setAuthorId(securityContext.getEntityId());
        intakeNote.setClientId(securityContext.getCurrentClientId());
        intakeNote.setObjectNoteType(ObjectNoteType.INTERNAL);
        intakeNote.setNoteText(comment);
        intakeNote.setRelatedObjectId(matterId);
        intakeNote.setRelatedObjectType(DataClass.LPMTTR);
        intakeNote.setMentions(Collections.emptyList());
        return intakeNote;
    }

    private void validateAssignee(Long assignedToId, SecurityContext securityContext, List<ValidationErrorDTO> validationErrors) {
        EntityDTO entityDTO = sharedEntityService.getEntity(assignedToId);

        if (!securityContext.isSystemUser() && entityDTO.getEntityType() == EntityType.CLIENT_INDIVIDUAL &&
            entityDTO.getAnchorId() != securityContext.getCurrentClientId()) {
            addValidationError(REQUEST_TYPE_ASSIGNEE, "The assignee must belong to your client.",
                    ErrorCode.REQUEST_TYPE_ASSIGNEE_INVALID, validationErrors);
        }

        if (!validEntityTypes.contains(entityDTO.getEntityType())) {
            addValidationError(REQUEST_TYPE_ASSIGNEE, "The assignee must be either a client user or a user group.",
                    ErrorCode.REQUEST_TYPE_ASSIGNEE_INVALID, validationErrors);
        }

        if (entityDTO.getEntityType() == EntityType.USER_GROUP && !securityContext.isSystemUser()
                && sharedGroupService.getGroupByEntityId(entityDTO.getEntityId(), securityContext) == null) {
            addValidationError(REQUEST_TYPE_ASSIGNEE, "The group specified is not valid.",
                    ErrorCode.REQUEST_TYPE_ASSIGNEE_INVALID, validationErrors);
        }
    }

    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public List<CustomFieldSectionDTO> getMatterIntakeCustomData(SecurityContext user,
                                                           @SecurityObject Long matterId,
                                                           PageMode pageMode) {

        return matterIntakeDAO.getMatterIntakeCustomData(matterId, pageMode, user.getCurrentClientId());
    }

    public Long getIntakeRequesterId(Long intakeId, Long clientId) {
        return matterIntakeDAO.getIntakeRequesterId(intakeId, clientId);
    }
}
