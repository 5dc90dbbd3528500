package com.lorvoto.shared.modules.common.task.models;

/**
 * Priority of a task. Stored and indexed by constant name; a missing priority is NORMAL.
 */
public enum TaskPriority
{
	LOW,
	NORMAL,
	HIGH
}
