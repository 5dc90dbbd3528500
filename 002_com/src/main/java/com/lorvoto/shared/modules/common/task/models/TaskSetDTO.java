package com.lorvoto.shared.modules.common.task.models;

import java.util.List;

/**
 * A task set (work template) of a client, with the tasks on it when they are loaded.
 */
public class TaskSetDTO
{
	private Long id;
	private String name;
	private String description;
	private Long templateId;
	private Long clientId;
	private boolean workflowInd;
	private boolean deleted;
	private int tasksCount;
	private List<TaskDTO> taskList;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public Long getTemplateId()
	{
		return templateId;
	}

	public void setTemplateId(Long templateId)
	{
		this.templateId = templateId;
	}

	public Long getClientId()
	{
		return clientId;
	}

	public void setClientId(Long clientId)
	{
		this.clientId = clientId;
	}

	public boolean isWorkflowInd()
	{
		return workflowInd;
	}

	public void setWorkflowInd(boolean workflowInd)
	{
		this.workflowInd = workflowInd;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
	}

	public int getTasksCount()
	{
		return tasksCount;
	}

	public void setTasksCount(int tasksCount)
	{
		this.tasksCount = tasksCount;
	}

	public List<TaskDTO> getTaskList()
	{
		return taskList;
	}

	public void setTaskList(List<TaskDTO> taskList)
	{
		this.taskList = taskList;
	}

	/**
	 * True when the set has tasks, by the loaded list or else by the counted tasks.
	 */
	public boolean hasTasks()
	{
		return taskList != null ? !taskList.isEmpty() : tasksCount > 0;
	}
}
