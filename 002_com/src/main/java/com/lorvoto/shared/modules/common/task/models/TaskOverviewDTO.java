/*
 * Bundles a task with its comments, a task list and an overview URL in one mutable bean for a
 * single response. It holds no logic, and each field stays null until its setter is called.
 */
package com.lorvoto.shared.modules.common.task.models;

import com.lorvoto.shared.modules.common.CommentDTO;

import java.util.List;

/**
 * A task with its comments, the other tasks of its related object and the overview URL.
 */
public class TaskOverviewDTO
{
	private TaskDTO task;
	private List<CommentDTO> comments;
	private List<TaskDTO> taskList;
	private String overviewUrl;

	public TaskDTO getTask()
	{
		return task;
	}

	public void setTask(TaskDTO task)
	{
		this.task = task;
	}

	public List<CommentDTO> getComments()
	{
		return comments;
	}

	public void setComments(List<CommentDTO> comments)
	{
		this.comments = comments;
	}

	public List<TaskDTO> getTaskList()
	{
		return taskList;
	}

	public void setTaskList(List<TaskDTO> taskList)
	{
		this.taskList = taskList;
	}

	public String getOverviewUrl()
	{
		return overviewUrl;
	}

	public void setOverviewUrl(String overviewUrl)
	{
		this.overviewUrl = overviewUrl;
	}
}
