/*
 * The three deletion modes that a TaskDeleteRequest can select.
 */
package com.lorvoto.shared.modules.common.task.models;

public enum TaskDeleteType
{
	ALL,
	BREAK_DEPENDENCY,
	DELETE_CHILDREN
}
