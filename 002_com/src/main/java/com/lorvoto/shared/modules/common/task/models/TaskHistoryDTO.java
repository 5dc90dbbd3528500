/*
 * Holds one history entry for a work task on top of the shared CombinedHistoryDTO fields, so task
 * and email events can be listed together. One constructor wraps an email history entry as an
 * EMAIL event. formatForDisplay turns task entries into WORK_TASK events with a display string,
 * and compareTo orders entries by event date.
 */
package com.lorvoto.shared.modules.common.task.models;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;
import java.util.List;

public class TaskHistoryDTO extends CombinedHistoryDTO implements Comparable<TaskHistoryDTO>, Serializable
{

	private Long workTaskHistoryId;
	private Long workTaskId;
	private String workTaskDetails;
	private String workTaskName;
	private DataClass dataClassId;
	private Long relatedObjectId;

	public TaskHistoryDTO()
	{

	}

	/**
	 * Copies the email's description and send date into the inherited event fields, so this entry
	 * displays and sorts alongside task events.
	 */
	public TaskHistoryDTO(EmailHistoryDTO model)
	{
		super(model);
		this.eventType = HistoryEventType.EMAIL;
		this.eventDescription = model.getEmailDescription();
		this.eventDate = model.getSendDate();
	}

	public Long getWorkTaskHistoryId()
	{
		return workTaskHistoryId;
	}

	public void setWorkTaskHistoryId(Long workTaskHistoryId)
	{
		this.workTaskHistoryId = workTaskHistoryId;
	}

	public Long getWorkTaskId()
	{
		return workTaskId;
	}

	public void setWorkTaskId(Long workTaskId)
	{
		this.workTaskId = workTaskId;
	}

	public String getWorkTaskDetails()
	{
		return workTaskDetails;
	}

	// the value is passed through SanitizeHtmlAdvice before it is stored
	@SanitizeHtml
	public void setWorkTaskDetails(String workTaskDetails)
	{
		this.workTaskDetails = workTaskDetails;
	}

	public DataClass getDataClassId()
	{
		return dataClassId;
	}

	public void setDataClassId(DataClass dataClassId)
	{
		this.dataClassId = dataClassId;
	}

	public Long getRelatedObjectId()
	{
		return relatedObjectId;
	}

	public void setRelatedObjectId(Long relatedObjectId)
	{
		this.relatedObjectId = relatedObjectId;
	}

	public String getWorkTaskName()
	{
		return workTaskName;
	}

	// the value is passed through SanitizeHtmlAdvice before it is stored
	@SanitizeHtml
	public void setWorkTaskName(String workTaskName)
	{
		this.workTaskName = workTaskName;
	}

	/**
	 * Changes the given entries in place and returns the same list. With details, edit type
	 * "Updated" and details "Due date moved" give "Updated | Due date moved"; without them, the
	 * result is just "Updated".
	 */
	public static List<TaskHistoryDTO> formatForDisplay(List<TaskHistoryDTO> historyModels, final boolean includeDetails)
	{
		String format = includeDetails ? "%s | %s" : "%s";
		for (TaskHistoryDTO history : historyModels)
		{
			history.setDisplayString(String.format(format,
					history.getEditTypeString(),
					history.getWorkTaskDetails()));
			history.setEventType(HistoryEventType.WORK_TASK);
		}

		return historyModels;
	}

	/**
	 * Orders by the inherited event date in ascending order, so sorting puts the oldest entry
	 * first.
	 */
	@Override
	public int compareTo(TaskHistoryDTO o)
	{
		return this.getEventDate().compareTo(o.getEventDate());
	}
}
