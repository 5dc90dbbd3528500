package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.modules.common.entity.ActionType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCalendarService {

    private void calendarTemplateListHistoryEvent(CalendarTemplateDTO oldCalendarTemplate, String fieldChanged, String origValue,
                                                  String newValue, SecurityContext user) {
        // String concatenation renders null values as "null", for example "Updated field Name from
        // null to B".
        String desc = "Updated field " + fieldChanged + " from " + origValue + " to " + newValue;
        createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), CalendarTemplateHistoryEventType.TEMPLATE_UPDATED,
                SystemStatus.CALTEM_TEMPLATE_UPDATED.getStatusId(), desc, user);
    }

    private String getMatterTypeName(CalendarTemplateDTO calendarTemplate) {
        // This checks the id rather than the name, so a template with no matter type reads "None".
        return calendarTemplate.getMatterTypeId() != null ? calendarTemplate.getMatterTypeName() : "None";
    }

    private  String getDefaultRoleDesc(CalendarTemplateDTO calendarTemplate) {
        return calendarTemplate.getDefaultResourceRole() != null ?calendarTemplate.getDefaultResourceRole().getRoleDescription() : "None";
    }

    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;
    @Autowired
    private SharedEntityService sharedEntityService;

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_MATTER_PERMISSIONS)
    public void updateMatterCalendarPermissions(@SecurityObject Long matterId, CalendarAccessType accessType, List<CalendarParticipantDTO> accessList,
                                                SecurityContext user) {
        sharedCalendarDAO.updateMatterCalendarPermissions(matterId, accessType);
        // Any access type other than ACCESS_LIST_VIEW drops every calendar participant. The list
        // view instead syncs against accessList, so unchanged participants keep their existing
        // records.
        if (!accessType.equals(CalendarAccessType.ACCESS_LIST_VIEW)) {
            sharedCalendarDAO.deleteMatterCalendarParticipants(matterId);
            sharedExternalReviewerService.deleteExternalReviewerParcipants(matterId,
                    user.getUserAccountId());
        }
        if (accessType.equals(CalendarAccessType.ACCESS_LIST_VIEW)) {
            // put in new list
            updateMatterCalendarAccessList(matterId, accessList, user);
        }
        // This is queued after the permission and participant changes so the index is updated once
        // for the matter.
        searchQueueService.queueSearchUpdate(SearchIndex.CALMATTERSET, matterId);
    }

    public void updateMatterCalendarAccessList(Long matterId, List<CalendarParticipantDTO> accessList, SecurityContext user) {
        List<ExternalReviewerParticipantDTO> participantList = sharedExternalReviewerService.getExternalReviewerListByMatter(matterId, user.getUserAccountId());
        // Collectors.toMap throws IllegalStateException if two existing participants share an
        // entity id. The map ends up holding only the participants still to be removed.
        Map<Long, ExternalReviewerParticipantDTO> participantMap = (Map<Long, ExternalReviewerParticipantDTO>)participantList.stream().collect(
                Collectors.toMap(ExternalReviewerParticipantDTO::getEntityId, Function.identity()));

        // Syncing must run before the delete loop: each call removes a still-assigned entity from
        // participantMap, so whatever is left afterwards is no longer in accessList.
        accessList.forEach(assignedParticipant -> syncExternalReviewerParticipant(participantMap, matterId, assignedParticipant));
        participantMap.forEach((entityId, participant) -> sharedExternalReviewerService.deleteExternalReviewerParticipant(participant.getMatterParticipantId()));
    }

    private void syncExternalReviewerParticipant(Map<Long, ExternalReviewerParticipantDTO> participantMap, Long matterId, CalendarParticipantDTO assignedParticipant) {
        // This mutates the caller's participantMap, so it is only meant to run inside
        // updateMatterCalendarAccessList.
        ExternalReviewerParticipantDTO workingParticipant = participantMap.get(assignedParticipant.getEntityId());
        if (workingParticipant == null) {
            // if not found add it.
            workingParticipant = new ExternalReviewerParticipantDTO();
            workingParticipant.setEntityId(assignedParticipant.getEntityId());
            workingParticipant.setMatterId(matterId);
            workingParticipant.setRoleType(assignedParticipant.getRoleType());
            workingParticipant.setStatusDate(new Date());
            workingParticipant.setStatusId(SystemStatus.MTPART_ACTIVE.getStatusId());
            sharedExternalReviewerService.createExternalReviewerParticipant(workingParticipant);
        } else {
            // exists already. check role changed and update if needed
            if (!workingParticipant.getRoleType().equals(assignedParticipant.getRoleType())) {
                workingParticipant.setRoleType(assignedParticipant.getRoleType());
                sharedExternalReviewerService.updateExternalReviewerParticipant(workingParticipant);
            }
            // still assigned, so keep it out of the participants left to remove
            participantMap.remove(assignedParticipant.getEntityId());
        }
    }

    public List<ExternalReviewerParticipantDTO> getMatterCalendarParticipants(Long matterId) {
        // These are the same two role codes that clearUserAccessList removes for a user.
        return sharedExternalReviewerService.getMatterParticipantsByRole(matterId,
                Arrays.asList("CALACC", "CALMOD"));
    }

    @Transactional
    public void updateUserCalendarPermissions(CalendarAccessType accessType, List<CalendarParticipantDTO> accessList,
                                              SecurityContext user) {
        // A null accessType leaves the stored setting as is, but the access list below is still
        // replaced, so accessList must not be null.
        if (accessType != null)
            sharedCalendarDAO.updateUserCalendarPermission(user.getUserAccountId(), accessType);
        updateUserCalendarAccessList(accessList, user);
    }

    private void updateUserCalendarAccessList(List<CalendarParticipantDTO> accessList, SecurityContext securityContext) {
        // Clearing first makes this a full replace. An empty accessList leaves the user with no
        // CALACC or CALMOD participants.
        clearUserAccessList(securityContext);
        accessList.forEach(assignedParticipant -> updateHistoryAndUserCalendarParticipant(assignedParticipant, securityContext));
    }

    private void clearUserAccessList(SecurityContext securityContext) {
        // delete existing roles
        EntityEventDTO entityEvent = new EntityEventDTO();
        entityEvent.setEntityId(securityContext.getEntityId());
        entityEvent.setUserEntityId(securityContext.getEntityId());
        entityEvent.setEventStatus(EventStatus.NONE);
        entityEvent.setComment("Entity role updated");
        entityEvent.setEventType(EventType.LAW_FIRM_PROFILE_UPDATE);
        // The same event DTO is submitted twice so each role deletion is tied to its own event id.
        Long eventId = eventService.updateEntityEvent(entityEvent);
        sharedEntityService.updateEntityRole(securityContext.getEntityId(), 0L,
                "CALACC", ActionType.DELETE, eventId);
        eventId = eventService.updateEntityEvent(entityEvent);
        sharedEntityService.updateEntityRole(securityContext.getEntityId(), 0L,
                "CALMOD", ActionType.DELETE, eventId);
    }

    private void updateHistoryAndUserCalendarParticipant(CalendarParticipantDTO participant, SecurityContext securityContext) {
        EntityEventDTO entityEvent = new EntityEventDTO();
        // The event is recorded against the participant, while the role row is keyed by the acting
        // user's entity.
        entityEvent.setEntityId(participant.getEntityId());
        entityEvent.setUserEntityId(securityContext.getEntityId());
        entityEvent.setEventStatus(EventStatus.NONE);
        entityEvent.setComment("Entity role updated");
        entityEvent.setEventType(EventType.LAW_FIRM_PROFILE_UPDATE);
        Long eventId = eventService.updateEntityEvent(entityEvent);
        sharedEntityService.updateEntityRole(securityContext.getEntityId(), participant.getEntityId(),
                participant.getRoleType(), ActionType.INSERT, eventId);
    }

    public List<CalendarParticipantDTO> getUserCalendarParticipants(Long userEntityId) {
        return sharedCalendarDAO.getCalendarParticipants(userEntityId);
    }

    public void softDeleteAllEventsForMatter(Long matterId, SecurityContext user) {
        List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstanceIdsForMatter(matterId);
        // Every task instance is deleted before the matter's templates are soft-deleted.
        taskInstanceIds.forEach(taskInstanceId -> deleteTaskInstance(taskInstanceId, false, false, user));
        sharedCalendarDAO.softDeleteTemplates(matterId, user.getEntityId());
    }

    public boolean isCalendarAccess(Long userId, SecurityContext context) {
        return sharedCalendarDAO.isCalendarAccess(userId, context.getEntityId());
    }

    @Autowired
    private SharedExternalReviewerService sharedExternalReviewerService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private EventService eventService;
}
