/*
 * Carries a task's data for transfer and JSON output, sending the status texts, names and other
 * free-text fields through an HTML-sanitizing around-advice from the AspectJ runtime. Each
 * sanitized setter builds a join point from a static signature prepared once in the static
 * initializer, then packs the instance, the new value and that join point into its own closure
 * class. It hands that closure to SanitizeHtmlAdvice, and the field is written only when the
 * closure's run calls the matching static body method. setStatus fills the display name and CSS
 * class through two private sanitized setters. Equality uses the id alone, and the Nestable
 * methods expose the parent task, the name and a fixed sort order.
 */
package com.lorvoto.shared.modules.common.task.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null-valued fields are left out of the JSON; the primitive fields isCalculated,
 * sendReminderChecked, hasChildDependencies and treeNodeDepth can never be null, so they always
 * appear, for example treeNodeDepth as 0 on a new instance.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TaskDTO implements Nestable {

    // Flags passed when linking a setter closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Sole input to equals and hashCode and the id reported through Nestable; two instances whose
     * ids are both null compare equal.
     */
    private Long id;

    private Long taskIdFromTemplate;

    private Long templateId;

    private Long templateRelationshipId;

    private String templateName;

    private String name;

    /**
     * Null on a new instance; setStatus never stores null, putting TaskStatus.NO_STATUS in its
     * place.
     */
    private TaskStatus status;

    /**
     * Written by setStatus through the sanitizing setter, but getStatusDisplayName reads status
     * rather than this field.
     */
    private String statusDisplayName;

    /**
     * Changed only by setStatus through the private sanitized setter; there is no public setter.
     */
    private String statusCssClass;

    private Long assignedEntityId;

    private String assignedEntityName;

    private EntityType assignedEntityType;

    private Long createdByEntityId;

    private Long createdByParentEntityId;

    private String createdByParentEntityType;

    private String assigneeRole;

    private Date dueDate;

    private Integer dueDateOffsetDays;

    /**
     * Read by isCalculated() and written by setIsCalculated.
     */
    private boolean isCalculated;

    private Date assignDate;

    private Date completionDate;

    private boolean sendReminderChecked;

    private Date reminderDate;

    private Integer reminderDays;

    private Double estimatedHours;

    private Double actualHours;

    private String description;

    private TaskPriority priority;

    private Long relatedObjectId;

    private String relatedObjectName;

    private DataClass dataClass;

    /**
     * Also reported as the Nestable parent id through getParentId.
     */
    private Long parentTaskId;

    private String parentTaskName;

    private boolean hasChildDependencies;

    private int treeNodeDepth;

    /**
     * Stored and returned as the same list reference, so changes made through either side are
     * shared.
     */
    private List<ObjectNoteDTO> notes;

    private String taskType;

    private Long taskCategoryId;

    private String taskCategoryName;

    /**
     * Filled once by initJoinPoints when the class initializes, before any instance can call a
     * setter; each sanitized setter reads only its own entry.
     */
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setStatusCssClassJoinPoint;
    private static JoinPoint.StaticPart setStatusDisplayNameJoinPoint;
    private static JoinPoint.StaticPart setAssignedEntityNameJoinPoint;
    private static JoinPoint.StaticPart setAssigneeRoleJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;
    private static JoinPoint.StaticPart setTemplateNameJoinPoint;
    private static JoinPoint.StaticPart setRelatedObjectNameJoinPoint;
    private static JoinPoint.StaticPart setParentTaskNameJoinPoint;
    private static JoinPoint.StaticPart setTaskTypeJoinPoint;
    private static JoinPoint.StaticPart setCreatedByParentEntityTypeJoinPoint;
    private static JoinPoint.StaticPart setTaskCategoryNameJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Leaves every field at its default, so status stays null and getStatusDisplayName returns
     * null until setStatus is called.
     */
    public TaskDTO() {
    }

    public String getName() {
        return name;
    }

    /**
     * Never writes name itself: the field changes only if the advice runs the closure, which then
     * calls setNameBody with the value captured here, not with any argument the advice passes.
     */
    public void setName(String name) {
        try {
            // this is passed twice because the join point takes both the executing object and the
            // target; the single argument is the incoming value.
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            // aspectOf returns the aspect instance whose sanitizeHtml receives the closure
            // together with the raw value.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order is fixed: the closure reads index 0 as the DTO, 1 as the value and 2 as the
            // join point, and a cast fails if these are swapped.
            Object[] state = {this, name, point};
            advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), name);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, leaves this setter unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public TaskStatus getStatus() {
        return status;
    }

    /**
     * Stores the status and copies its display name and CSS class through the private sanitized
     * setters; a null argument is treated as TaskStatus.NO_STATUS, so setStatus(null) sets status,
     * display name and CSS class all from NO_STATUS rather than to null.
     */
    public void setStatus(TaskStatus status) {
        if (status != null) {
            this.status = status;
            this.setStatusDisplayName(status.getDisplayName());
            this.setStatusCssClass(status.getDisplayCssClass());
        } else {
            this.status = TaskStatus.NO_STATUS;
            this.setStatusDisplayName(TaskStatus.NO_STATUS.getDisplayName());
            this.setStatusCssClass(TaskStatus.NO_STATUS.getDisplayCssClass());
        }

    }

    /**
     * Derived from status on each call instead of from the statusDisplayName field, so it is null
     * only before setStatus has run; after setStatus(null) it returns the NO_STATUS display name.
     */
    public String getStatusDisplayName() {
        return status != null ? status.getDisplayName() : null;
    }

    public String getStatusCssClass() {
        return statusCssClass;
    }

    /**
     * Same sanitizing path as setName; being private, it is reached only from setStatus, and its
     * join point signature carries modifier 2 to match.
     */
    private void setStatusCssClass(String statusCssClass) {
        try {
            JoinPoint point = Factory.makeJP(setStatusCssClassJoinPoint, this, this, statusCssClass);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, statusCssClass, point};
            advice.sanitizeHtml(new SetStatusCssClassClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    statusCssClass);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same path as setStatusCssClass; the value it stores is not what getStatusDisplayName
     * returns.
     */
    private void setStatusDisplayName(String statusDisplayName) {
        try {
            JoinPoint point = Factory.makeJP(setStatusDisplayNameJoinPoint, this, this, statusDisplayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, statusDisplayName, point};
            advice.sanitizeHtml(new SetStatusDisplayNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    statusDisplayName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getAssignedEntityId() {
        return assignedEntityId;
    }

    /**
     * Non-string fields such as this id are assigned directly, without going through the
     * sanitizing advice.
     */
    public void setAssignedEntityId(Long assignedEntityId) {
        this.assignedEntityId = assignedEntityId;
    }

    public String getAssignedEntityName() {
        return assignedEntityName;
    }

    /**
     * Sanitized like setName; unlike the other bodies, setAssignedEntityNameBody also strips
     * leading and trailing whitespace from the value.
     */
    public void setAssignedEntityName(String assignedEntityName) {
        try {
            JoinPoint point = Factory.makeJP(setAssignedEntityNameJoinPoint, this, this, assignedEntityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, assignedEntityName, point};
            advice.sanitizeHtml(new SetAssignedEntityNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    assignedEntityName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EntityType getAssignedEntityType() {
        return assignedEntityType;
    }

    public void setAssignedEntityType(EntityType assignedEntityType) {
        this.assignedEntityType = assignedEntityType;
    }

    public Long getCreatedByEntityId() {
        return createdByEntityId;
    }

    public void setCreatedByEntityId(Long createdByEntityId) {
        this.createdByEntityId = createdByEntityId;
    }

    public String getAssigneeRole() {
        return assigneeRole;
    }

    /**
     * Sanitized like setName; its body stores the value unchanged once the closure runs.
     */
    public void setAssigneeRole(String assigneeRole) {
        try {
            JoinPoint point = Factory.makeJP(setAssigneeRoleJoinPoint, this, this, assigneeRole);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, assigneeRole, point};
            advice.sanitizeHtml(new SetAssigneeRoleClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    assigneeRole);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Integer getDueDateOffsetDays() {
        return dueDateOffsetDays;
    }

    public void setDueDateOffsetDays(Integer dueDateOffsetDays) {
        this.dueDateOffsetDays = dueDateOffsetDays;
    }

    public Date getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Date assignDate) {
        this.assignDate = assignDate;
    }

    public Date getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Date completionDate) {
        this.completionDate = completionDate;
    }

    public Double getEstimatedHours() {
        return estimatedHours;
    }

    public void setEstimatedHours(Double estimatedHours) {
        this.estimatedHours = estimatedHours;
    }

    public Double getActualHours() {
        return actualHours;
    }

    public void setActualHours(Double actualHours) {
        this.actualHours = actualHours;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Follows the setName path; a new join point and closure are created on every call, even when
     * the value is unchanged.
     */
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, description, point};
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    description);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TaskPriority getPriority() {
        return priority;
    }

    public void setPriority(TaskPriority priority) {
        this.priority = priority;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskIdFromTemplate() {
        return taskIdFromTemplate;
    }

    public void setTaskIdFromTemplate(Long taskIdFromTemplate) {
        this.taskIdFromTemplate = taskIdFromTemplate;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Long getTemplateRelationshipId() {
        return templateRelationshipId;
    }

    public void setTemplateRelationshipId(Long templateRelationshipId) {
        this.templateRelationshipId = templateRelationshipId;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * Sanitized like setName, while templateId and templateRelationshipId next to it are plain
     * assignments.
     */
    public void setTemplateName(String templateName) {
        try {
            JoinPoint point = Factory.makeJP(setTemplateNameJoinPoint, this, this, templateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, templateName, point};
            advice.sanitizeHtml(new SetTemplateNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    templateName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getRelatedObjectId() {
        return relatedObjectId;
    }

    public void setRelatedObjectId(Long relatedObjectId) {
        this.relatedObjectId = relatedObjectId;
    }

    public DataClass getDataClass() {
        return dataClass;
    }

    public void setDataClass(DataClass dataClass) {
        this.dataClass = dataClass;
    }

    public boolean isSendReminderChecked() {
        return sendReminderChecked;
    }

    public void setSendReminderChecked(boolean sendReminderChecked) {
        this.sendReminderChecked = sendReminderChecked;
    }

    public Date getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(Date reminderDate) {
        this.reminderDate = reminderDate;
    }

    public Integer getReminderDays() {
        return reminderDays;
    }

    public void setReminderDays(Integer reminderDays) {
        this.reminderDays = reminderDays;
    }

    public String getRelatedObjectName() {
        return relatedObjectName;
    }

    /**
     * Only the name is sanitized; relatedObjectId, which feeds getRelatedToSecurityObject, is
     * assigned directly.
     */
    public void setRelatedObjectName(String relatedObjectName) {
        try {
            JoinPoint point = Factory.makeJP(setRelatedObjectNameJoinPoint, this, this, relatedObjectName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, relatedObjectName, point};
            advice.sanitizeHtml(new SetRelatedObjectNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    relatedObjectName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getParentTaskId() {
        return parentTaskId;
    }

    public void setParentTaskId(Long parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public String getParentTaskName() {
        return parentTaskName;
    }

    /**
     * Only the name is sanitized; the parent id used for nesting comes from setParentTaskId, which
     * is assigned directly.
     */
    public void setParentTaskName(String parentTaskName) {
        try {
            JoinPoint point = Factory.makeJP(setParentTaskNameJoinPoint, this, this, parentTaskName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, parentTaskName, point};
            advice.sanitizeHtml(new SetParentTaskNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    parentTaskName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean getHasChildDependencies() {
        return hasChildDependencies;
    }

    public void setHasChildDependencies(boolean hasChildDependenciesAsParent) {
        this.hasChildDependencies = hasChildDependenciesAsParent;
    }

    public int getTreeNodeDepth() {
        return treeNodeDepth;
    }

    public void setTreeNodeDepth(int treeNodeDepth) {
        this.treeNodeDepth = treeNodeDepth;
    }

    public boolean isCalculated() {
        return isCalculated;
    }

    public void setIsCalculated(boolean isCalculated) {
        this.isCalculated = isCalculated;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * taskType is free text, so it is sanitized like setName, unlike the enum-typed status and
     * priority.
     */
    public void setTaskType(String taskType) {
        try {
            JoinPoint point = Factory.makeJP(setTaskTypeJoinPoint, this, this, taskType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, taskType, point};
            advice.sanitizeHtml(new SetTaskTypeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), taskType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires the exact same runtime class, then compares id only; EqualsBuilder treats two null
     * ids as equal, so two instances without ids are equal whatever their other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskDTO that = (TaskDTO) o;

        return new EqualsBuilder()
                .append(id, that.id)
                .isEquals();
    }

    /**
     * Hashes only id with seed 17 and multiplier 37, in step with equals; changing id after an
     * instance has been put in a hash set or map leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(id)
                .toHashCode();
    }

    @Override
    public Long getParentId() {
        // Nestable's parent link is the parent task id, which is null for a top-level task.
        return getParentTaskId();
    }

    @Override
    public Long getSortOrder() {
        // Every task reports 0, so ordering by this value leaves all tasks tied.
        return 0L; // do not support
    }

    @Override
    public String getDisplayName() {
        // The Nestable display name is the task name as stored after the advice ran.
        return getName();
    }

    public RelatedToSecurityObject getRelatedToSecurityObject() {
        // Builds a new object from relatedObjectId and dataClass on each call; either of them may
        // be null.
        return new RelatedToSecurityObject(getRelatedObjectId(), getDataClass());
    }

    public String getCreatedByParentEntityType() {
        return createdByParentEntityType;
    }

    /**
     * A String rather than an EntityType like assignedEntityType, so it goes through the
     * sanitizing advice.
     */
    public void setCreatedByParentEntityType(String createdByParentEntityType) {
        try {
            JoinPoint point = Factory.makeJP(setCreatedByParentEntityTypeJoinPoint, this, this,
                    createdByParentEntityType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, createdByParentEntityType, point};
            advice.sanitizeHtml(
                    new SetCreatedByParentEntityTypeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    createdByParentEntityType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Long getCreatedByParentEntityId() {
        return createdByParentEntityId;
    }

    public void setCreatedByParentEntityId(Long createdByParentEntityId) {
        this.createdByParentEntityId = createdByParentEntityId;
    }

    public List<ObjectNoteDTO> getNotes() {
        return notes;
    }

    public void setNotes(List<ObjectNoteDTO> notes) {
        this.notes = notes;
    }

    public Long getTaskCategoryId() {
        return taskCategoryId;
    }

    public void setTaskCategoryId(Long taskCategoryId) {
        this.taskCategoryId = taskCategoryId;
    }

    public String getTaskCategoryName() {
        return taskCategoryName;
    }

    /**
     * One of twelve sanitized setters; adding another needs its own closure class, body method,
     * join point field and initJoinPoints entry, with the state kept in the same DTO, value, join
     * point order.
     */
    public void setTaskCategoryName(String taskCategoryName) {
        try {
            JoinPoint point = Factory.makeJP(setTaskCategoryNameJoinPoint, this, this, taskCategoryName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, taskCategoryName, point};
            advice.sanitizeHtml(new SetTaskCategoryNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    taskCategoryName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Setter bodies run by the sanitizing advice through the closures
    static final void setNameBody(TaskDTO dto, String name, JoinPoint point) {
        // Each body ignores its join point argument and writes the value as given, except the
        // assigned entity name body below.
        dto.name = name;
    }

    static final void setStatusCssClassBody(TaskDTO dto, String statusCssClass, JoinPoint point) {
        dto.statusCssClass = statusCssClass;
    }

    static final void setStatusDisplayNameBody(TaskDTO dto, String statusDisplayName, JoinPoint point) {
        dto.statusDisplayName = statusDisplayName;
    }

    static final void setAssignedEntityNameBody(TaskDTO dto, String assignedEntityName, JoinPoint point) {
        // StringUtils.strip trims whitespace at both ends and keeps null as null; for example "
        // Team A  " is stored as "Team A", and "   " becomes an empty string.
        dto.assignedEntityName = StringUtils.strip(assignedEntityName);
    }

    static final void setAssigneeRoleBody(TaskDTO dto, String assigneeRole, JoinPoint point) {
        dto.assigneeRole = assigneeRole;
    }

    static final void setDescriptionBody(TaskDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    static final void setTemplateNameBody(TaskDTO dto, String templateName, JoinPoint point) {
        dto.templateName = templateName;
    }

    static final void setRelatedObjectNameBody(TaskDTO dto, String relatedObjectName, JoinPoint point) {
        dto.relatedObjectName = relatedObjectName;
    }

    static final void setParentTaskNameBody(TaskDTO dto, String parentTaskName, JoinPoint point) {
        dto.parentTaskName = parentTaskName;
    }

    static final void setTaskTypeBody(TaskDTO dto, String taskType, JoinPoint point) {
        dto.taskType = taskType;
    }

    static final void setCreatedByParentEntityTypeBody(TaskDTO dto, String createdByParentEntityType,
            JoinPoint point) {
        dto.createdByParentEntityType = createdByParentEntityType;
    }

    static final void setTaskCategoryNameBody(TaskDTO dto, String taskCategoryName, JoinPoint point) {
        dto.taskCategoryName = taskCategoryName;
    }

    /**
     * Creates one static join point per sanitized setter, each describing a method execution by
     * its modifier string (1 for public, 2 for private, as in java.lang.reflect.Modifier),
     * declaring type, parameter type and name, and void return. These strings are what the join
     * point reports for the setter, so renaming a setter or changing its parameter or visibility
     * needs the matching entry here changed too.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TaskDTO.java", TaskDTO.class);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "name", "", "void"), 74);
        setStatusCssClassJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setStatusCssClass", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "statusCssClass", "", "void"), 102);
        setCreatedByParentEntityTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCreatedByParentEntityType",
                "com.lorvoto.shared.modules.common.task.models.TaskDTO", "java.lang.String", "createdByParentEntityType",
                "", "void"), 403);
        setTaskCategoryNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskCategoryName", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "taskCategoryName", "", "void"), 431);
        setStatusDisplayNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setStatusDisplayName", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "statusDisplayName", "", "void"), 106);
        setAssignedEntityNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssignedEntityName",
                "com.lorvoto.shared.modules.common.task.models.TaskDTO", "java.lang.String", "assignedEntityName", "",
                "void"), 122);
        setAssigneeRoleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssigneeRole", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "assigneeRole", "", "void"), 146);
        setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "description", "", "void"), 208);
        setTemplateNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTemplateName", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "templateName", "", "void"), 256);
        setRelatedObjectNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRelatedObjectName", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "relatedObjectName", "", "void"), 304);
        setParentTaskNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentTaskName", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "parentTaskName", "", "void"), 320);
        setTaskTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskType", "com.lorvoto.shared.modules.common.task.models.TaskDTO",
                "java.lang.String", "taskType", "", "void"), 352);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // because T appears only in the throws clause, callers infer it as RuntimeException and
        // need no throws declaration. The RuntimeException return type only lets callers write
        // throw so the catch block ends; the method never returns normally.
        throw (T) thrown;
    }
}
