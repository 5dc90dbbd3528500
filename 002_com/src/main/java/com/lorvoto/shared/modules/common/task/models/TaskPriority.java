package com.lorvoto.shared.modules.common.task.models;

/**
 * Priority of a task. Stored and indexed by constant name; a missing priority is NORMAL.
 */
public enum TaskPriority
{
	LOW("Low"),
	NORMAL("Normal"),
	HIGH("High");

	private final String displayName;

	TaskPriority(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDisplayName()
	{
		return displayName;
	}
}
