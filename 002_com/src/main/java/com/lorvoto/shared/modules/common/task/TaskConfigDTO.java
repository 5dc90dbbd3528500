/*
 * Plain mutable holder for two flags: whether workflow tasks are allowed and whether a task
 * category is required. Both flags are false after the no-argument constructor until set.
 */
package com.lorvoto.shared.modules.common.task;

public class TaskConfigDTO {
    private boolean allowWorkflowTask;
    private boolean taskCategoryRequired;

    public TaskConfigDTO() {
    }

    public boolean isAllowWorkflowTask() {
        return allowWorkflowTask;
    }

    public void setAllowWorkflowTask(boolean allowWorkflowTask) {
        this.allowWorkflowTask = allowWorkflowTask;
    }

    public boolean isTaskCategoryRequired() {
        return taskCategoryRequired;
    }

    public void setTaskCategoryRequired(boolean taskCategoryRequired) {
        this.taskCategoryRequired = taskCategoryRequired;
    }
}
