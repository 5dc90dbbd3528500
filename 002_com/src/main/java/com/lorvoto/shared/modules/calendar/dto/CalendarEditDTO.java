/*
 * Bundles an edited calendar event with the ids of the resources attached to it. Two flags say
 * whether those resources are notified and whether the edit applies to a whole series.
 */
package com.lorvoto.shared.modules.calendar.dto;

import java.util.List;

public class CalendarEditDTO
{
    private CalendarEventDTO calendarEvent;
    private List<Long> resourceList;
    /**
     * Notification is on by default and series editing is off, so a DTO built without calling the
     * setters notifies resources and edits a single event.
     */
    private boolean shouldNotifyResources = true;
    private boolean isEditingSeries = false;

    public CalendarEventDTO getCalendarEvent()
    {
        return calendarEvent;
    }

    public void setCalendarEvent(CalendarEventDTO calendarEvent)
    {
        this.calendarEvent = calendarEvent;
    }

    public List<Long> getResourceList()
    {
        return resourceList;
    }

    public void setResourceList(List<Long> resourceList)
    {
        this.resourceList = resourceList;
    }

    public boolean shouldNotifyResources()
    {
        return shouldNotifyResources;
    }

    public void setShouldNotifyResources(boolean shouldNotifyResources)
    {
        this.shouldNotifyResources = shouldNotifyResources;
    }

    public boolean isEditingSeries()
    {
        return isEditingSeries;
    }

    public void setEditingSeries(boolean editingSeries)
    {
        isEditingSeries = editingSeries;
    }
}
