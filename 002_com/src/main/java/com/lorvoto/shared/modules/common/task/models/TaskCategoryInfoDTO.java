package com.lorvoto.shared.modules.common.task.models;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SanitizeHtml;

import com.lorvoto.shared.modules.common.DataClass;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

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

	public TaskCategoryInfoDTO()
	{
	}

	/**
	 * One row of the task category query: the task, its category and the object it relates to.
	 */
	public TaskCategoryInfoDTO(ResultSet rs, int rowNum) throws SQLException
	{
		this.taskId = rs.getLong("work_task_id");
		long categoryId = rs.getLong("task_category_id");
		this.taskCategoryId = rs.wasNull() ? null : categoryId;
		this.taskCategoryName = rs.getString("category_name");
		this.relatedTo = new RelatedToSecurityObject(rs.getLong("related_object_id"),
				DataClass.fromString(rs.getString("data_class_id")));
	}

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
