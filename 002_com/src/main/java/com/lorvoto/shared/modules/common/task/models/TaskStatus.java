package com.lorvoto.shared.modules.common.task.models;

/**
 * Status of a task, stored by its status id. OVERDUE is never stored: it is derived from the due
 * date, and NO_STATUS stands for a status id that matches no constant.
 */
public enum TaskStatus
{
	NO_STATUS("0", "No Status", "task-status-none"),
	NOT_STARTED("1", "Not Started", "task-status-not-started"),
	IN_PROGRESS("2", "In Progress", "task-status-in-progress"),
	DONE("3", "Done", "task-status-done"),
	PENDING("4", "Pending", "task-status-pending"),
	OVERDUE("5", "Overdue", "task-status-overdue");

	private final String statusId;
	private final String displayName;
	private final String displayCssClass;

	TaskStatus(String statusId, String displayName, String displayCssClass)
	{
		this.statusId = statusId;
		this.displayName = displayName;
		this.displayCssClass = displayCssClass;
	}

	public String getStatusId()
	{
		return statusId;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public String getDisplayCssClass()
	{
		return displayCssClass;
	}

	public static TaskStatus fromStatusId(String statusId)
	{
		for (TaskStatus status : values())
		{
			if (status.statusId.equals(statusId))
			{
				return status;
			}
		}
		return NO_STATUS;
	}
}
