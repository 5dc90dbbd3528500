/*
 * Carries a request to apply a task template list. It names the list, the matter it targets, and a
 * reference date together with the kind of point to schedule from. Because it is Serializable and
 * Securable, it can be serialized and checked by id.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;
import com.lorvoto.shared.security.Securable;

import java.io.Serializable;
import java.util.Date;

public class CalendarApplyTemplateDTO implements Serializable, Securable
{
    private Long taskTemplateListId;
    private Date scheduleFromDate;
    private CalendarTemplateScheduleFromType scheduleFrom;
    private Long matterId;


    /**
     * The securable id is the task template list id, so it stays null until setTaskTemplateListId
     * is called.
     */
    @Override
    public Long getId()
    {
        return getTaskTemplateListId();
    }

    public Long getTaskTemplateListId()
    {
        return taskTemplateListId;
    }

    public void setTaskTemplateListId(Long taskTemplateListId)
    {
        this.taskTemplateListId = taskTemplateListId;
    }

    public Date getScheduleFromDate()
    {
        return scheduleFromDate;
    }

    public void setScheduleFromDate(Date scheduleFromDate)
    {
        this.scheduleFromDate = scheduleFromDate;
    }

    public CalendarTemplateScheduleFromType getScheduleFrom()
    {
        return scheduleFrom;
    }

    public void setScheduleFrom(CalendarTemplateScheduleFromType scheduleFrom)
    {
        this.scheduleFrom = scheduleFrom;
    }

    public Long getMatterId()
    {
        return matterId;
    }

    public void setMatterId(Long matterId)
    {
        this.matterId = matterId;
    }
}
