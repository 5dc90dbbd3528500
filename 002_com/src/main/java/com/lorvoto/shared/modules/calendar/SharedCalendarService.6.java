package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateHistoryDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateField;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateTaskField;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Calendar template and template task operations. Public entry points check read or write
 * permission on the marked argument before running.
 */
@Service
public class SharedCalendarService {

    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;

    @Autowired
    private SharedCalendarValidationService sharedCalendarValidationService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_READ)
    public List<CalendarTemplateHistoryDTO> getCalendarTemplateHistory(@SecurityObject Long calendarTemplateId, SecurityContext user) {
        return sharedCalendarDAO.getCalendarTemplateHistory(calendarTemplateId);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public void deleteCalendarTemplate(@SecurityObject Long taskTemplateListId, SecurityContext user) {
        sharedCalendarDAO.deleteTaskTemplateList(taskTemplateListId);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long createCalendarTemplate(@SecurityObject CalendarTemplateDTO calendarTemplate, Long copyTaskTemplateId, SecurityContext user) {
        Long taskTemplateId = saveAndValidateCalendarTemplate(calendarTemplate, user);

        // Tasks are copied only after the template is saved, so the new template id exists as the
        // copy target.
        if (copyTaskTemplateId != null) {
            List<Long> taskTemplateIdToBeCopied = Arrays.asList(copyTaskTemplateId);
            sharedCalendarDAO.copyTasksForTemplate(taskTemplateId, taskTemplateIdToBeCopied, user);
        }

        // Every template created through this method gets a "Created" history event with active
        // status.
        createCalendarTemplateListHistoryEvent(taskTemplateId, CalendarTemplateHistoryEventType.TEMPLATE_ADDED, SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(), "Created", user);

        return taskTemplateId;
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long editCalendarTemplate(@SecurityObject CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {
        return updateCalendarTemplateList(newCalendarTemplate, user);
    }

    @Transactional
    public Long editCalendarTemplate(CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {

        Long taskTemplateId = updateCalendarTemplateList(newCalendarTemplate, user);

        return taskTemplateId;
    }

    @Transactional
    public void deleteCalendarTemplateEvents(List<Long> templateTaskIds, SecurityContext user) {
        // A null or empty list is a no-op and never reaches the DAO.
        if (templateTaskIds != null && !templateTaskIds.isEmpty()) {
            sharedCalendarDAO.deleteTaskTemplateEvents(templateTaskIds, user);
        }
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public void deleteCalendarTemplateEvent(@SecurityObject CalendarTemplateTaskDTO templateTask, SecurityContext user) {
        // Wraps the single task's id in a one-element list to reuse the bulk delete.
        sharedCalendarDAO.deleteTaskTemplateEvents(Arrays.asList(templateTask.getTaskTemplateId()), user);
    }

    public Long saveAndValidateCalendarTemplate(CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        // All validation errors are collected first; nothing is saved if any error exists.
        List<ValidationErrorDTO> validationErrors = sharedCalendarValidationService.validateCalendarTemplate(calendarTemplate);

        //改变fieldName来自定义错误字段name
        validationErrors.forEach(error -> {
            String description = mapErrorFieldToDescription(error.getErrorField());
            error.setErrorField(description);
        });

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        Long taskTemplateId = sharedCalendarDAO.updateCalendarTemplate(calendarTemplate);

        return taskTemplateId;
    }

    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long updateCalendarTemplateList(@SecurityObject CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        Long taskTemplateId;
        if (sharedCalendarDAO.checkTaskTemplateList(calendarTemplate.getTaskTemplateId())) {
            // Read the stored template before saving so the history diff compares the previous
            // values with the new ones; after the save this read would return the new values.
            CalendarTemplateDTO oldCalendarTemplate = sharedCalendarDAO.getCalendarTemplate(calendarTemplate.getTaskTemplateId());
            taskTemplateId = saveAndValidateCalendarTemplate(calendarTemplate, user);
            // Templates replicated from the default template get no history events, either for
            // changes or for creation.
            if (!calendarTemplate.getIsReplicaFromDefaultTemplate()) {
                addTemplateChangedValueHistoryEvents(oldCalendarTemplate, calendarTemplate, user);
            }
        } else {
            // A new list row is created first to obtain its id, which is set on the DTO so the
            // following save updates that row rather than looking for a missing one.
            taskTemplateId = sharedCalendarDAO.createCalendarTemplateList(calendarTemplate.getTaskTemplateName());
            calendarTemplate.setTaskTemplateId(taskTemplateId);
            taskTemplateId = saveAndValidateCalendarTemplate(calendarTemplate, user);
            if (!calendarTemplate.getIsReplicaFromDefaultTemplate()) {
                createCalendarTemplateListHistoryEvent(taskTemplateId, CalendarTemplateHistoryEventType.TEMPLATE_ADDED, SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId(), "Created", user);
            }

        }
        return taskTemplateId;
    }

    private void addTemplateChangedValueHistoryEvents(CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {

        // True only when the active flag differs between the stored and submitted template, so an
        // unchanged flag writes no activation event.
        if (!oldCalendarTemplate.getActive() == newCalendarTemplate.getActive()) {
            CalendarTemplateHistoryEventType calendarTemplateHistoryEventType = newCalendarTemplate.getActive() ? CalendarTemplateHistoryEventType.TEMPLATE_ACTIVATED : CalendarTemplateHistoryEventType.TEMPLATE_INACTIVATED;
            String status = newCalendarTemplate.getActive() ? SystemStatus.CALTEM_TEMPLATE_ACTIVE.getStatusId() : SystemStatus.CALTEM_TEMPLATE_INACTIVE.getStatusId();

            createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), calendarTemplateHistoryEventType, status, user);
        }
        // Field-level change events are written whether or not the active flag changed.
        editTemplateChangedValueHistoryEvents(oldCalendarTemplate, newCalendarTemplate, user);

    }

    /**
     * A field name with no matching enum entry is returned unchanged.
     */
    private String mapErrorFieldToDescription(String fieldName) {
        return Optional.ofNullable(CalendarTemplateField.fromString(fieldName))
                .map(CalendarTemplateField::getFieldDescription)
                .orElse(fieldName); // 如果未找到，返回原字段名
    }

    /**
     * This overload always stores the fixed comment "Updated field Description", whatever the
     * event type.
     */
    public void createCalendarTemplateListHistoryEvent(Long taskTemplateId, CalendarTemplateHistoryEventType eventType, String statusId, SecurityContext user) {
        sharedCalendarDAO.createTaskTemplateListHistoryEvent(taskTemplateId, eventType.getEvent(), statusId, "Updated field Description", user);
    }

    public void createCalendarTemplateListHistoryEvent(Long taskTemplateId, CalendarTemplateHistoryEventType eventType, String statusId, String eventComment, SecurityContext user) {
        sharedCalendarDAO.createTaskTemplateListHistoryEvent(taskTemplateId, eventType.getEvent(), statusId, eventComment, user);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long createCalendarTemplateEvent(@SecurityObject CalendarTemplateTaskDTO calendarTemplateTask, SecurityContext user, boolean skipTaskTypeValidation) {
        return saveAndValidateCalendarTemplateEvent(calendarTemplateTask, skipTaskTypeValidation);
    }

    @Transactional
    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    public Long editCalendarTemplateEvent(Long templateTaskId, @SecurityObject CalendarTemplateTaskDTO calendarTemplateTask, SecurityContext user) {
        // Edits always skip task-type validation; only creation lets the caller choose.
        return saveAndValidateCalendarTemplateEvent(calendarTemplateTask, true);
    }

    private Long saveAndValidateCalendarTemplateEvent(CalendarTemplateTaskDTO calendarTemplateTask, boolean skipTaskTypeValidation) {
        List<ValidationErrorDTO> validationErrors = sharedCalendarValidationService.validateCalendarTemplateEvent(calendarTemplateTask, skipTaskTypeValidation);
        // Same renaming as for templates, but against the task field enum.
        validationErrors.forEach(error -> {
            String description = mapErrorFieldToDescriptionForEvent(error.getErrorField());
            error.setErrorField(description);
        });
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        return sharedCalendarDAO.updateTaskTemplate(calendarTemplateTask);
    }

    private String mapErrorFieldToDescriptionForEvent(String fieldName) {
        return Optional.ofNullable(CalendarTemplateTaskField.fromString(fieldName))
                .map(CalendarTemplateTaskField::getFieldDescription)
                .orElse(fieldName); // 如果未找到，返回原字段名
    }

    /**
     * Builds participant entity ids for a matter: everyone holding the template's default resource
     * role, then the current user. For example, with role holders [7, 9] and user 9 the result is
     * [7, 9]; with user 4 it is [7, 9, 4].
     */
    private List<Long> getDefaultCalendarResourceForTemplate(CalendarApplyTemplateDTO calendarApplyTemplate, CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        List<Long> defaultParticipantsIds = new ArrayList<>();

        if (calendarTemplate.getDefaultResourceRole() != null) {
            List<MatterParticipantDTO> defaultResourceParticipants = sharedMatterService.getMatterParticipant(
                    calendarApplyTemplate.getMatterId(), "", calendarTemplate.getDefaultResourceRole().getRoleId());

            List<Long> defaultResourceEntityIds = defaultResourceParticipants.stream()
                    .map(MatterParticipantDTO::getEntityId)
                    .collect(Collectors.toList());

            defaultParticipantsIds.addAll(defaultResourceEntityIds);
        }

        // Ensure the user is always added to the default participants
        if (!defaultParticipantsIds.contains(user.getEntityId())) {
            defaultParticipantsIds.add(user.getEntityId());
        }

        return defaultParticipantsIds;
    }


    /**
     * Each differing field writes its own history event. Objects.equals lets a field that is null
     * on both sides count as unchanged.
     */
    private void editTemplateChangedValueHistoryEvents(CalendarTemplateDTO oldCalendarTemplate, CalendarTemplateDTO newCalendarTemplate, SecurityContext user) {

        if (!Objects.equals(oldCalendarTemplate.getTaskTemplateName(), newCalendarTemplate.getTaskTemplateName())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Name", oldCalendarTemplate.getTaskTemplateName(), newCalendarTemplate.getTaskTemplateName(), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getScheduleFrom(), newCalendarTemplate.getScheduleFrom())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Schedule", oldCalendarTemplate.getScheduleFrom().getDescription(), newCalendarTemplate.getScheduleFrom().getDescription(), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getMatterTypeId(), newCalendarTemplate.getMatterTypeId())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Matter Type", getMatterTypeName(oldCalendarTemplate), getMatterTypeName(newCalendarTemplate), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getDefaultResourceRole(), newCalendarTemplate.getDefaultResourceRole())) {

            calendarTemplateListHistoryEvent(oldCalendarTemplate, "Default Resource", getDefaultRoleDesc(oldCalendarTemplate), getDefaultRoleDesc(newCalendarTemplate), user);
        }
        if (!Objects.equals(oldCalendarTemplate.getDescription(), newCalendarTemplate.getDescription())) {


            // An emptied description is recorded with a different comment from an edited one.
            if (newCalendarTemplate.getDescription().isEmpty()) {
                createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), CalendarTemplateHistoryEventType.TEMPLATE_UPDATED, SystemStatus.CALTEM_TEMPLATE_UPDATED.getStatusId(), "Updated field Description text removed ", user);

            } else {
                createCalendarTemplateListHistoryEvent(oldCalendarTemplate.getTaskTemplateId(), CalendarTemplateHistoryEventType.TEMPLATE_UPDATED, SystemStatus.CALTEM_TEMPLATE_UPDATED.getStatusId(), "Updated field Description ", user);

            }
        }
    }

}
