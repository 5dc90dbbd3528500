/*
 * Holds one task row of search results, bound from index fields by their solrj @Field names and
 * written as JSON under upper-case keys, with null fields left out. Long, Double and Date fields
 * are set by plain assignment. Every String setter builds a join point from a descriptor made once
 * in the static block. It packs itself, the value and that join point into its own closure class
 * and passes the closure to SanitizeHtmlAdvice through sanitizeAndSet, so the field changes only
 * when the advice runs the closure, which calls the matching static apply method. Status getters
 * derive an overdue state from the due date at read time, and the priority is kept as an enum name
 * and parsed on read.
 */
package com.lorvoto.shared.modules.common.task.search;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.modules.common.task.models.TaskPriority;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.util.CLDateUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bean for WorkTask search results.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TaskSearchResult implements Searchable {

	/** Closure flags passed when linking a setter closure to its join point. */
	private static final int CLOSURE_FLAGS = 69648;

	/**
	 * Declaring-type name written into every setter signature built in the static block; it equals
	 * this class's fully qualified name, so those signatures describe the setters declared here.
	 */
	private static final String CLASS_NAME = "com.lorvoto.shared.modules.common.task.search.TaskSearchResult";

	/**
	 * Kept as a String so it can pass through the sanitizing setter, yet getId parses it to a
	 * Long: "42" reads back as 42L, while non-numeric text makes getId throw
	 * NumberFormatException.
	 */
	@JsonProperty("ID")
	@Field("id")
	private String id;

	/**
	 * Like every Long, Double and Date field here, it is set by plain assignment, with no join
	 * point or sanitizer step.
	 */
	@JsonProperty("CLIENT_ID")
	@Field("client_id")
	private Long clientId;

	@JsonProperty("NAME")
	@Field("name")
	private String taskName;

	@JsonProperty("DESCRIPTION")
	@Field("description")
	private String taskDescription;

	@JsonProperty("RELATED_OBJECT_NAME")
	@Field("related_object_name")
	private String relatedObjectName;

	@JsonProperty("RELATED_OBJECT_ID")
	@Field("related_object_id")
	private Long relatedObjectId;

	@JsonProperty("RELATED_TO")
	@Field("related_to")
	private String relatedTo;

	@JsonProperty("CREATED_BY")
	@Field("created_by_entity_name")
	private String createdBy;

	@JsonProperty("ASSIGNED_TO")
	@Field("assignee_entity_name")
	private String assignedTo;

	/**
	 * Stored description text; getStatusDescription replaces it with the overdue display name when
	 * the overdue rule holds, so read it through that getter when the rule should apply.
	 */
	@JsonProperty("STATUS")
	@Field("status_desc")
	private String statusDescription;

	@JsonProperty("TEMPLATE_NAME")
	@Field("work_template_name")
	private String workTemplateName;

	@JsonProperty("ESTIMATED_HOURS")
	@Field("estimated_hours")
	private Double estimatedHours;

	@JsonProperty("ACTUAL_HOURS")
	@Field("actual_hours")
	private Double actualHours;

	/**
	 * Drives the overdue rule in getStatusId and getStatusDescription, so changing it can change
	 * both results without touching the stored status.
	 */
	@JsonProperty("DUE_DATE")
	@Field("due_date")
	private Date dueDate;

	@JsonProperty("REMINDER_DATE")
	@Field("reminder_date")
	private Date reminderDate;

	@JsonProperty("CREATED_DATE")
	@Field("created_date")
	private Date createdDate;

	/**
	 * Stored status id; getStatusId reports the overdue id instead whenever this is not the done
	 * id and the due date counts as overdue.
	 */
	@JsonProperty("STATUS_ID")
	@Field("status_id")
	private String statusId;

	/**
	 * Holds a TaskPriority constant name; getWorkTaskPriority turns it back into the enum, so text
	 * that names no constant makes that getter throw.
	 */
	@JsonProperty("PRIORITY")
	@Field("priority")
	private String workTaskPriority;

	@JsonProperty("MATTER_TYPE_FULL")
	@Field("matter_type_full")
	private String matterTypeFull;

	/**
	 * The underscore name carries into the accessors getTask_type and setTask_type and into the
	 * signature built for that setter in the static block.
	 */
	@JsonProperty("TASK_TYPE")
	@Field("task_type")
	private String task_type;

	/**
	 * Kept as text; no conversion happens in this class, and like the two visibility fields below
	 * it goes through the sanitizing setter.
	 */
	@JsonProperty("IS_SHARED")
	@Field("is_shared")
	private String isShared;

	@JsonProperty("IS_VISIBLE_TO_CLIENT")
	@Field("is_visible_to_client")
	private String isVisibleToClient;

	@JsonProperty("IS_VISIBLE_TO_LAW_FIRM")
	@Field("is_visible_to_law_firm")
	private String isVisibleToLawFirm;

	@JsonProperty("COMPLETION_DATE")
	@Field("completion_date")
	private Date completionDate;

	@JsonProperty("LINKED_TO")
	@Field("linked_to")
	private String linkedTo;

	@JsonProperty("CATEGORY")
	@Field("category")
	private String category;

	// Join point descriptors for the setters whose values go through the HTML sanitizer
	private static final JoinPoint.StaticPart SET_WORK_TASK_PRIORITY;
	private static final JoinPoint.StaticPart SET_TASK_NAME;
	private static final JoinPoint.StaticPart SET_TASK_DESCRIPTION;
	private static final JoinPoint.StaticPart SET_RELATED_OBJECT_NAME;
	private static final JoinPoint.StaticPart SET_CREATED_BY;
	private static final JoinPoint.StaticPart SET_ASSIGNED_TO;
	private static final JoinPoint.StaticPart SET_STATUS_ID;
	private static final JoinPoint.StaticPart SET_STATUS_DESCRIPTION;
	private static final JoinPoint.StaticPart SET_WORK_TEMPLATE_NAME;
	private static final JoinPoint.StaticPart SET_MATTER_TYPE_FULL;
	private static final JoinPoint.StaticPart SET_ID;
	private static final JoinPoint.StaticPart SET_TASK_TYPE;
	private static final JoinPoint.StaticPart SET_IS_SHARED;
	private static final JoinPoint.StaticPart SET_IS_VISIBLE_TO_CLIENT;
	private static final JoinPoint.StaticPart SET_IS_VISIBLE_TO_LAW_FIRM;
	private static final JoinPoint.StaticPart SET_RELATED_TO;
	private static final JoinPoint.StaticPart SET_LINKED_TO;
	private static final JoinPoint.StaticPart SET_CATEGORY;

	static {
		// Builds each sanitized setter's join-point descriptor once, at class load: a
		// method-execution kind plus a signature naming the setter, this class, a java.lang.String
		// parameter and a void return. The setters only read these constants, so a new or renamed
		// sanitized setter needs its own constant and entry here.
		Factory factory = new Factory("TaskSearchResult.java", TaskSearchResult.class);
		SET_WORK_TASK_PRIORITY = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWorkTaskPriority", CLASS_NAME, "java.lang.String", "workTaskPriority",
						"", "void"), 151);
		SET_TASK_NAME = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskName", CLASS_NAME, "java.lang.String", "taskName", "", "void"),
				167);
		SET_ID = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId", CLASS_NAME, "java.lang.String", "id", "", "void"), 286);
		SET_TASK_TYPE = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTask_type", CLASS_NAME, "java.lang.String", "task_type", "", "void"),
				315);
		SET_IS_SHARED = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setIsShared", CLASS_NAME, "java.lang.String", "isShared", "", "void"),
				323);
		SET_IS_VISIBLE_TO_CLIENT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setIsVisibleToClient", CLASS_NAME, "java.lang.String",
						"isVisibleToClient", "", "void"), 331);
		SET_IS_VISIBLE_TO_LAW_FIRM = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setIsVisibleToLawFirm", CLASS_NAME, "java.lang.String",
						"isVisibleToLawFirm", "", "void"), 339);
		SET_RELATED_TO = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRelatedTo", CLASS_NAME, "java.lang.String", "relatedTo", "", "void"),
				347);
		SET_LINKED_TO = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLinkedTo", CLASS_NAME, "java.lang.String", "linkedTo", "", "void"),
				355);
		SET_CATEGORY = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategory", CLASS_NAME, "java.lang.String", "category", "", "void"),
				371);
		SET_TASK_DESCRIPTION = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskDescription", CLASS_NAME, "java.lang.String", "taskDescription",
						"", "void"), 175);
		SET_RELATED_OBJECT_NAME = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRelatedObjectName", CLASS_NAME, "java.lang.String",
						"relatedObjectName", "", "void"), 183);
		SET_CREATED_BY = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCreatedBy", CLASS_NAME, "java.lang.String", "createdBy", "", "void"),
				199);
		SET_ASSIGNED_TO = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAssignedTo", CLASS_NAME, "java.lang.String", "assignedTo", "", "void"),
				207);
		SET_STATUS_ID = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusId", CLASS_NAME, "java.lang.String", "statusId", "", "void"),
				218);
		SET_STATUS_DESCRIPTION = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusDescription", CLASS_NAME, "java.lang.String",
						"statusDescription", "", "void"), 229);
		SET_WORK_TEMPLATE_NAME = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWorkTemplateName", CLASS_NAME, "java.lang.String", "workTemplateName",
						"", "void"), 237);
		SET_MATTER_TYPE_FULL = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMatterTypeFull", CLASS_NAME, "java.lang.String", "matterTypeFull", "",
						"void"), 277);
	}

	/**
	 * Goes through getStatusId rather than the field, so an overdue task gets the overdue status's
	 * CSS class; with no stored status and no overdue due date the result is null.
	 */
	@JsonGetter("STATUS_CSS")
	public String getStatusCss() {
		if (getStatusId() != null) {
			return TaskStatus.fromStatusId(getStatusId()).getDisplayCssClass();
		}
		return null;
	}

	/**
	 * An unset priority reads as NORMAL's display name; a stored name that matches no constant
	 * makes this throw too, via getWorkTaskPriority.
	 */
	@JsonGetter("PRIORITY")
	public String getWorkTaskPriorityDisplayName() {
		if (getWorkTaskPriority() != null) {
			return getWorkTaskPriority().getDisplayName();
		}
		return TaskPriority.NORMAL.getDisplayName();
	}

	/**
	 * Example: a stored "NORMAL" or a null field both return TaskPriority.NORMAL; the match is
	 * exact and case-sensitive, and any other unknown text makes Enum.valueOf throw
	 * IllegalArgumentException.
	 */
	public TaskPriority getWorkTaskPriority() {
		if (workTaskPriority != null) {
			return TaskPriority.valueOf(workTaskPriority);
		}
		return TaskPriority.NORMAL;
	}

	/**
	 * Pattern shared by every String setter: the join point gets this object as both this and
	 * target and the new value as its one argument, and the closure state must be target, value,
	 * join point in that order, because run reads them by those indexes and the join point is
	 * taken from the last slot when the closure is linked.
	 */
	public void setWorkTaskPriority(final String workTaskPriority) {
		JoinPoint point = Factory.makeJP(SET_WORK_TASK_PRIORITY, this, this, workTaskPriority);
		sanitizeAndSet(new SetWorkTaskPriorityClosure(new Object[] { this, workTaskPriority, point }),
				workTaskPriority);
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(final Long clientId) {
		this.clientId = clientId;
	}
	
	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(final String taskName) {
		JoinPoint point = Factory.makeJP(SET_TASK_NAME, this, this, taskName);
		sanitizeAndSet(new SetTaskNameClosure(new Object[] { this, taskName, point }), taskName);
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public void setTaskDescription(final String taskDescription) {
		JoinPoint point = Factory.makeJP(SET_TASK_DESCRIPTION, this, this, taskDescription);
		sanitizeAndSet(new SetTaskDescriptionClosure(new Object[] { this, taskDescription, point }),
				taskDescription);
	}
	
	public String getRelatedObjectName() {
		return relatedObjectName;
	}

	public void setRelatedObjectName(final String relatedObjectName) {
		JoinPoint point = Factory.makeJP(SET_RELATED_OBJECT_NAME, this, this, relatedObjectName);
		sanitizeAndSet(new SetRelatedObjectNameClosure(new Object[] { this, relatedObjectName, point }),
				relatedObjectName);
	}

	public Long getRelatedObjectId() {
		return relatedObjectId;
	}

	/**
	 * Plain assignment, unlike relatedObjectName, whose setter goes through the sanitizer.
	 */
	public void setRelatedObjectId(final Long relatedObjectId) {
		this.relatedObjectId = relatedObjectId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(final String createdBy) {
		JoinPoint point = Factory.makeJP(SET_CREATED_BY, this, this, createdBy);
		sanitizeAndSet(new SetCreatedByClosure(new Object[] { this, createdBy, point }), createdBy);
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(final String assignedTo) {
		JoinPoint point = Factory.makeJP(SET_ASSIGNED_TO, this, this, assignedTo);
		sanitizeAndSet(new SetAssignedToClosure(new Object[] { this, assignedTo, point }), assignedTo);
	}

	/**
	 * Computed, not a plain read: a stored id other than DONE's with a due date that
	 * CLDateUtils.isDateOverdue accepts yields OVERDUE's id, while a DONE task keeps its id
	 * however late. equals is called on DONE's id, so a null stored id is compared without error
	 * and can still read as overdue.
	 */
	public String getStatusId() {
		if (!TaskStatus.DONE.getStatusId().equals(statusId) && CLDateUtils.isDateOverdue(dueDate)) {
			return TaskStatus.OVERDUE.getStatusId();
		}
		return statusId;
	}

	/**
	 * The stored id goes through the sanitizer like other strings; getStatusId may still report
	 * the overdue id afterwards.
	 */
	public void setStatusId(final String statusId) {
		JoinPoint point = Factory.makeJP(SET_STATUS_ID, this, this, statusId);
		sanitizeAndSet(new SetStatusIdClosure(new Object[] { this, statusId, point }), statusId);
	}

	/**
	 * Uses the same test as getStatusId, so id and description agree: when the id reads as
	 * overdue, the description is OVERDUE's display name rather than the stored text.
	 */
	public String getStatusDescription() {
		if (!TaskStatus.DONE.getStatusId().equals(statusId) && CLDateUtils.isDateOverdue(dueDate)) {
			return TaskStatus.OVERDUE.getDisplayName();
		}
		return statusDescription;
	}

	public void setStatusDescription(final String statusDescription) {
		JoinPoint point = Factory.makeJP(SET_STATUS_DESCRIPTION, this, this, statusDescription);
		sanitizeAndSet(new SetStatusDescriptionClosure(new Object[] { this, statusDescription, point }),
				statusDescription);
	}

	public String getWorkTemplateName() {
		return workTemplateName;
	}

	public void setWorkTemplateName(final String workTemplateName) {
		JoinPoint point = Factory.makeJP(SET_WORK_TEMPLATE_NAME, this, this, workTemplateName);
		sanitizeAndSet(new SetWorkTemplateNameClosure(new Object[] { this, workTemplateName, point }),
				workTemplateName);
	}
	
	public Date getReminderDate() {
		return reminderDate;
	}

	public void setReminderDate(Date reminderDate) {
		this.reminderDate = reminderDate;
	}

	public Date getDueDate() {
		return dueDate;
	}

	/**
	 * Direct assignment; a new due date can flip getStatusId and getStatusDescription to or from
	 * the overdue values without any status setter being called.
	 */
	public void setDueDate(final Date dueDate) {
		this.dueDate = dueDate;
	}
	
	public Double getEstimatedHours() {
		return estimatedHours;
	}

	public void setEstimatedHours(final Double estimatedHours) {
		this.estimatedHours = estimatedHours;
	}

	public Double getActualHours() {
		return actualHours;
	}

	public void setActualHours(final Double actualHours) {
		this.actualHours = actualHours;
	}

	public String getMatterTypeFull() {
		return matterTypeFull;
	}

	public void setMatterTypeFull(final String matterTypeFull) {
		JoinPoint point = Factory.makeJP(SET_MATTER_TYPE_FULL, this, this, matterTypeFull);
		sanitizeAndSet(new SetMatterTypeFullClosure(new Object[] { this, matterTypeFull, point }), matterTypeFull);
	}

	/**
	 * Parses the stored text on each call: "123" gives 123L, null gives null, and text that is not
	 * a decimal long throws NumberFormatException.
	 */
	@Override
	public Long getId() {
		return id == null ? null : Long.valueOf(id);
	}

	/**
	 * The text is not checked for being numeric here, so a bad id shows up only later, when getId
	 * parses it.
	 */
	public void setId(String id) {
		JoinPoint point = Factory.makeJP(SET_ID, this, this, id);
		sanitizeAndSet(new SetIdClosure(new Object[] { this, id, point }), id);
	}

	/**
	 * Skips the sanitizer and stores the decimal text directly, so 123L becomes "123"; a null
	 * argument throws NullPointerException from toString.
	 */
	public void setId(Long id) {
		this.id = id.toString();
	}
	
	/**
	 * No child rows are supplied for task results; callers get null, not an empty list.
	 */
	@Override
	public List<?> getChildRows() {
		return null;
	}

	/**
	 * No cd fields are supplied for task results; the result is null.
	 */
	@Override
	public Map<String, Object> getCdFields() {
		return null;
	}

	public Date getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
	}

	public String getTask_type() {
		return task_type;
	}

	/**
	 * Its join-point signature names setTask_type with parameter task_type, matching this
	 * declaration.
	 */
	public void setTask_type(String task_type) {
		JoinPoint point = Factory.makeJP(SET_TASK_TYPE, this, this, task_type);
		sanitizeAndSet(new SetTaskTypeClosure(new Object[] { this, task_type, point }), task_type);
	}

	public String getIsShared() {
		return isShared;
	}

	public void setIsShared(String isShared) {
		JoinPoint point = Factory.makeJP(SET_IS_SHARED, this, this, isShared);
		sanitizeAndSet(new SetIsSharedClosure(new Object[] { this, isShared, point }), isShared);
	}

	public String getIsVisibleToClient() {
		return isVisibleToClient;
	}

	public void setIsVisibleToClient(String isVisibleToClient) {
		JoinPoint point = Factory.makeJP(SET_IS_VISIBLE_TO_CLIENT, this, this, isVisibleToClient);
		sanitizeAndSet(new SetIsVisibleToClientClosure(new Object[] { this, isVisibleToClient, point }),
				isVisibleToClient);
	}

	public String getIsVisibleToLawFirm() {
		return isVisibleToLawFirm;
	}

	public void setIsVisibleToLawFirm(String isVisibleToLawFirm) {
		JoinPoint point = Factory.makeJP(SET_IS_VISIBLE_TO_LAW_FIRM, this, this, isVisibleToLawFirm);
		sanitizeAndSet(new SetIsVisibleToLawFirmClosure(new Object[] { this, isVisibleToLawFirm, point }),
				isVisibleToLawFirm);
	}

	public String getRelatedTo() {
		return relatedTo;
	}

	public void setRelatedTo(String relatedTo) {
		JoinPoint point = Factory.makeJP(SET_RELATED_TO, this, this, relatedTo);
		sanitizeAndSet(new SetRelatedToClosure(new Object[] { this, relatedTo, point }), relatedTo);
	}

	public String getLinkedTo() {
		return linkedTo;
	}
	
	public void setLinkedTo(String linkedTo) {
		JoinPoint point = Factory.makeJP(SET_LINKED_TO, this, this, linkedTo);
		sanitizeAndSet(new SetLinkedToClosure(new Object[] { this, linkedTo, point }), linkedTo);
	}

	public Date getCreatedDate() {
		return createdDate;
	}
	
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		JoinPoint point = Factory.makeJP(SET_CATEGORY, this, this, category);
		sanitizeAndSet(new SetCategoryClosure(new Object[] { this, category, point }), category);
	}

	/**
	 * Hands the value to the HTML sanitizer advice, which proceeds with the given setter closure.
	 */
	private static void sanitizeAndSet(AroundClosure closure, String value) {
		// linkClosureAndJoinPoint records CLOSURE_FLAGS on the closure, attaches it to the join
		// point held in the last state slot and returns that join point for the advice. The field
		// is written only if the advice proceeds into the closure's run method. Any Throwable from
		// the advice, checked or not, is rethrown unchanged through rethrow rather than wrapped.
		try {
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * End of the sanitized setter path: the closure calls it with the target and value it
	 * captured. Like every apply method below, it only assigns the field, and the join point
	 * parameter is not read.
	 */
	static final void applyWorkTaskPriority(TaskSearchResult target, String workTaskPriority, JoinPoint point) {
		target.workTaskPriority = workTaskPriority;
	}

	static final void applyTaskName(TaskSearchResult target, String taskName, JoinPoint point) {
		target.taskName = taskName;
	}

	static final void applyTaskDescription(TaskSearchResult target, String taskDescription, JoinPoint point) {
		target.taskDescription = taskDescription;
	}

	static final void applyRelatedObjectName(TaskSearchResult target, String relatedObjectName, JoinPoint point) {
		target.relatedObjectName = relatedObjectName;
	}

	static final void applyCreatedBy(TaskSearchResult target, String createdBy, JoinPoint point) {
		target.createdBy = createdBy;
	}

	static final void applyAssignedTo(TaskSearchResult target, String assignedTo, JoinPoint point) {
		target.assignedTo = assignedTo;
	}

	/**
	 * Writes the raw stored id; the overdue substitution happens only later, in getStatusId.
	 */
	static final void applyStatusId(TaskSearchResult target, String statusId, JoinPoint point) {
		target.statusId = statusId;
	}

	static final void applyStatusDescription(TaskSearchResult target, String statusDescription, JoinPoint point) {
		target.statusDescription = statusDescription;
	}

	static final void applyWorkTemplateName(TaskSearchResult target, String workTemplateName, JoinPoint point) {
		target.workTemplateName = workTemplateName;
	}

	static final void applyMatterTypeFull(TaskSearchResult target, String matterTypeFull, JoinPoint point) {
		target.matterTypeFull = matterTypeFull;
	}

	/**
	 * Stores the id text as given; parsing to a Long happens only in getId.
	 */
	static final void applyId(TaskSearchResult target, String id, JoinPoint point) {
		target.id = id;
	}

	static final void applyTaskType(TaskSearchResult target, String task_type, JoinPoint point) {
		target.task_type = task_type;
	}

	static final void applyIsShared(TaskSearchResult target, String isShared, JoinPoint point) {
		target.isShared = isShared;
	}

	static final void applyIsVisibleToClient(TaskSearchResult target, String isVisibleToClient, JoinPoint point) {
		target.isVisibleToClient = isVisibleToClient;
	}

	static final void applyIsVisibleToLawFirm(TaskSearchResult target, String isVisibleToLawFirm, JoinPoint point) {
		target.isVisibleToLawFirm = isVisibleToLawFirm;
	}

	static final void applyRelatedTo(TaskSearchResult target, String relatedTo, JoinPoint point) {
		target.relatedTo = relatedTo;
	}

	static final void applyLinkedTo(TaskSearchResult target, String linkedTo, JoinPoint point) {
		target.linkedTo = linkedTo;
	}

	static final void applyCategory(TaskSearchResult target, String category, JoinPoint point) {
		target.category = category;
	}

	/**
	 * Rethrows any throwable unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so a checked exception passes through with no
		// wrapping. The RuntimeException return type only lets callers write throw rethrow(...) so
		// the call visibly ends there; no value is ever returned.
		throw (T) thrown;
	}
	
}
