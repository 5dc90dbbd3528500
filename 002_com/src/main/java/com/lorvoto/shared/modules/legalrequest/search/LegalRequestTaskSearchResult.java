/*
 * Holds one task row of a legal request search result, bound from Solr child-document fields
 * through @Field and written to JSON under upper-case keys, with null fields left out. The setters
 * for id, taskName and taskAssignee do not assign their field directly. Each builds an AspectJ
 * join point and a closure that holds the target, the value and that join point, then passes them
 * to SanitizeHtmlAdvice. The field is written only when the closure's run method reaches the
 * matching static ...Around method. The static parts these join points need are built once in the
 * class initializer. The remaining setters assign directly.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class LegalRequestTaskSearchResult {
    
    @JsonProperty("ID")
    @Field
    private String id;
    private Long clientId;
    @JsonProperty("TASK_NAME")
    @Field("task_name_child")
    private String taskName;
    @JsonProperty("TASK_ASSIGNEE")
    @Field("task_assignee_child")
    private String taskAssignee;
    @JsonProperty("TASK_DUE_DATE")
    @Field("task_due_date_child")
    private Date taskDueDate;
    @JsonProperty("TASK_START_DATE")
    @Field("task_start_date_child")
    private Date taskStartDate;
    @JsonProperty("TASK_END_DATE")
    @Field("task_end_date_child")
    private Date taskEndDate;

    // Join points for the setters that are routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setIdPart;
    private static JoinPoint.StaticPart setTaskNamePart;
    private static JoinPoint.StaticPart setTaskAssigneePart;

    static {
        // Each sanitized setter passes one of these static parts to Factory.makeJP, so they must
        // exist before any setter runs, and class initialization ensures that.
        initJoinPoints();
    }

    public String getId() {
        return id;
    }

    /**
     * Packs the state as [target, value, join point]. SetIdClosure.run reads these slots back by
     * position and casts them, so this order must match. The value also goes to sanitizeHtml as a
     * separate argument. id changes only if the advice causes the closure to run.
     */
    public void setId(String id) {
        try {
            String value = id;
            JoinPoint point = Factory.makeJP(setIdPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, including checked ones, leaves the setter unchanged
            // through rethrow, so no throws clause is needed.
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return clientId;
    }

    /**
     * Assigns directly, without passing through the advice.
     */
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * Follows the same sequence as setId with SetTaskNameClosure, so taskName is written only
     * through setTaskNameAround.
     */
    public void setTaskName(String taskName) {
        try {
            String value = taskName;
            JoinPoint point = Factory.makeJP(setTaskNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetTaskNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTaskAssignee() {
        return taskAssignee;
    }

    /**
     * Follows the same sequence as setId with SetTaskAssigneeClosure, so taskAssignee is written
     * only through setTaskAssigneeAround.
     */
    public void setTaskAssignee(String taskAssignee) {
        try {
            String value = taskAssignee;
            JoinPoint point = Factory.makeJP(setTaskAssigneePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetTaskAssigneeClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getTaskDueDate() {
        return taskDueDate;
    }

    /**
     * The Date setters assign directly and are not routed through SanitizeHtmlAdvice.
     */
    public void setTaskDueDate(Date taskDueDate) {
        this.taskDueDate = taskDueDate;
    }

    public Date getTaskStartDate() {
        return taskStartDate;
    }

    public void setTaskStartDate(Date taskStartDate) {
        this.taskStartDate = taskStartDate;
    }

    public Date getTaskEndDate() {
        return taskEndDate;
    }

    public void setTaskEndDate(Date taskEndDate) {
        this.taskEndDate = taskEndDate;
    }

    /**
     * Reached from SetIdClosure.run. This is the only assignment to id in the class, and it
     * ignores the join point argument.
     */
    static final void setIdAround(LegalRequestTaskSearchResult target, String id, JoinPoint point) {
        target.id = id;
    }

    /**
     * Reached from SetTaskNameClosure.run, and it is the only assignment to taskName.
     */
    static final void setTaskNameAround(LegalRequestTaskSearchResult target, String taskName, JoinPoint point) {
        target.taskName = taskName;
    }

    /**
     * Reached from SetTaskAssigneeClosure.run, and it is the only assignment to taskAssignee.
     */
    static final void setTaskAssigneeAround(LegalRequestTaskSearchResult target, String taskAssignee,
            JoinPoint point) {
        target.taskAssignee = taskAssignee;
    }

    /**
     * Builds one method-execution static part for each sanitized setter, each describing a void
     * setter that takes a single String named after its field. Each static part is stored in the
     * matching static field.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LegalRequestTaskSearchResult.java", LegalRequestTaskSearchResult.class);
        setIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.legalrequest.search.LegalRequestTaskSearchResult", "java.lang.String", "id",
                "", "void"), 42);
        setTaskNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskName",
                "com.lorvoto.shared.modules.legalrequest.search.LegalRequestTaskSearchResult", "java.lang.String",
                "taskName", "", "void"), 58);
        setTaskAssigneePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaskAssignee",
                "com.lorvoto.shared.modules.legalrequest.search.LegalRequestTaskSearchResult", "java.lang.String",
                "taskAssignee", "", "void"), 66);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and at a call written as throw rethrow(thrown), T is
        // inferred as RuntimeException, so checked exceptions pass through undeclared. The method
        // never returns normally.
        throw (T) thrown;
    }
}
