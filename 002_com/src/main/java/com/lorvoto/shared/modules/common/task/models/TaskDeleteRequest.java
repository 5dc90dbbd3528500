/*
 * Carries a task deletion request: the object the tasks relate to, the list of task ids to delete,
 * and a TaskDeleteType that chooses how the deletion is carried out.
 */
package com.lorvoto.shared.modules.common.task.models;

import com.lorvoto.shared.security.RelatedToSecurityObject;

import java.util.List;

public class TaskDeleteRequest
{
	private RelatedToSecurityObject relatedTo;
	/**
	 * This is a plain mutable holder with no checks, so any field may be null until it is set.
	 */
	private TaskDeleteType deleteType;
	private List<Long> taskIdsToDelete;

	public RelatedToSecurityObject getRelatedTo()
	{
		return relatedTo;
	}

	public void setRelatedTo(RelatedToSecurityObject relatedTo)
	{
		this.relatedTo = relatedTo;
	}

	public TaskDeleteType getDeleteType()
	{
		return deleteType;
	}

	public void setDeleteType(TaskDeleteType deleteType)
	{
		this.deleteType = deleteType;
	}

	public List<Long> getTaskIdsToDelete()
	{
		return taskIdsToDelete;
	}

	public void setTaskIdsToDelete(List<Long> taskIdsToDelete)
	{
		this.taskIdsToDelete = taskIdsToDelete;
	}
}
