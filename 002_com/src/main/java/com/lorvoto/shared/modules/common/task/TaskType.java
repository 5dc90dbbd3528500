/*
 * Maps the short task-type codes stored in rows to enum constants and their display descriptions.
 */
package com.lorvoto.shared.modules.common.task;

public enum TaskType
{
	CLIENT("CLIENT", "Client"),
	LAWFIRM("LAWFRM", "Law Firm"),
	SYSTEM("SYSTEM", "System"),
	INTERNAL("INTRNL", "Internal");

	private String type;
	private String description;

	TaskType(String type, String description)
	{
		this.type = type;
		this.description = description;
	}

	public String getType()
	{
		return type;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Matches the code exactly and case-sensitively: "LAWFRM" gives LAWFIRM, while a description
	 * such as "Law Firm" or any unknown code gives null.
	 */
	public static TaskType byType(String type)
	{
		for (TaskType taskType : TaskType.values())
			if (taskType.getType().equals(type))
				return taskType;

		return null;
	}
}
