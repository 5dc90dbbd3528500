package com.lorvoto.shared.util;

import java.io.Serializable;
import java.util.Date;

public class CronInfo implements Serializable {

    private String cronSchedule;
    private String description;
    private Date nextRunTime;

    /**
     * Only the schedule is set here. Description and nextRunTime stay null until their setters
     * run.
     */
    public CronInfo(String cronSchedule) {
        this.cronSchedule = cronSchedule;
    }

    public String getCronSchedule() {
        return cronSchedule;
    }

    // HTML sanitization of the value is woven in by SanitizeHtmlAdvice
    public void setCronSchedule(String cronSchedule) {
        this.cronSchedule = cronSchedule;
    }

    public String getDescription() {
        return description;
    }

    // HTML sanitization of the value is woven in by SanitizeHtmlAdvice
    public void setDescription(String description) {
        this.description = description;
    }

    public Date getNextRunTime() {
        return nextRunTime;
    }

    public void setNextRunTime(Date nextRunTime) {
        this.nextRunTime = nextRunTime;
    }
}
