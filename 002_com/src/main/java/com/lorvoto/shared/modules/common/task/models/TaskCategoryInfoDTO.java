package com.lorvoto.shared.modules.common.task.models;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;

/**
 * Record to hold the Task Id and corresponding Category details
 */
public class TaskCategoryInfoDTO implements Serializable
{
	/**
	 * Links one task to its category. Every field stays null until set.
	 */
	private Long taskId;
	private Long taskCategoryId;
	private String taskCategoryName;
	/**
	 * This field is not transient, so the object it holds must be serializable for the record to
	 * serialize.
	 */
	private RelatedToSecurityObject relatedTo;

	public Long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(Long taskId)
	{
		this.taskId = taskId;
	}

	public Long getTaskCategoryId()
	{
		return taskCategoryId;
	}

	public void setTaskCategoryId(Long taskCategoryId)
	{
		this.taskCategoryId = taskCategoryId;
	}

	public String getTaskCategoryName()
	{
		return taskCategoryName;
	}

	// the value is passed through SanitizeHtmlAdvice before it is stored
	@SanitizeHtml
	public void setTaskCategoryName(String taskCategoryName)
	{
		this.taskCategoryName = taskCategoryName;
	}

	public RelatedToSecurityObject getRelatedTo()
	{
		return relatedTo;
	}

	public void setRelatedTo(RelatedToSecurityObject relatedTo)
	{
		this.relatedTo = relatedTo;
	}
}
