/*
 * Service layer over scheduled EDI jobs that reads and writes them through the DAO. Filtered
 * listings are enriched with a readable cron description and next run time from the feed service.
 * Updates, deletes and run-now requests each queue a high-priority event keyed to the job id, for
 * other components to act on.
 */
package com.lorvoto.shared.modules.edi.schedule;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.integration.FeedScheduleDTO;
import com.lorvoto.shared.modules.integration.FeedService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EdiScheduledJobService {

	@Autowired
	private EdiScheduledJobDAO scheduledJobDAO;
	
	@Autowired
	private EventService eventService;

	@Autowired
	private FeedService feedService;
	
	/**
	 * Returns the DAO rows as they are, without the cron description or next run date.
	 */
	public List<EdiScheduledJobDTO> getEdiScheduledJobs() {
		
		return this.scheduledJobDAO.getEdiScheduledJobs();
	}
	
	/**
	 * Asks the feed service to describe each job's cron expression, then copies that description
	 * and the next run time onto the same DTOs before returning the list.
	 */
	public List<EdiScheduledJobDTO> getEdiScheduledJobs(long clientId, int feedConfigId){
		List<EdiScheduledJobDTO> scheduledJobs = this.scheduledJobDAO.getEdiScheduledJobs(clientId, feedConfigId);
		
		scheduledJobs.forEach(scheduledJob->{
			FeedScheduleDTO schedule = this.feedService.getFeedScheduleDescription(scheduledJob.getCronSchedule());
			scheduledJob.setCronDescription(schedule.getCronDescription());
			scheduledJob.setNextRunDate(schedule.getNextRunTime());
		});
		
		return scheduledJobs;
	}
	
	public EdiScheduledJobDTO getEdiScheduledJob(long scheduledJobId) {
		return this.scheduledJobDAO.getEdiScheduledJob(scheduledJobId);
	}
	
	public void updateEdiScheduledJobLastRunDate(long scheduledJobId) {
		this.scheduledJobDAO.updateEdiScheduledJobLastRunDate(scheduledJobId);
	}
	
	/**
	 * The event is keyed by the id the DAO returns rather than by the DTO's own id, and is queued
	 * only after the DAO call returns.
	 */
	public long updateEdiScheduledJob(EdiScheduledJobDTO scheduledJob) {
		long scheduleId = this.scheduledJobDAO.updateEdiScheduledJob(scheduledJob);
		
		this.eventService.addEventToQueue(DataClass.EDIJOB, scheduleId, EventType.EDI_SCHEDULED_JOB_UPDATED, "", EventPriority.PRIORITY_HIGH);
		
		return scheduleId;
	}
	
	/**
	 * If the DAO delete throws, no event is queued.
	 */
	public void deleteEdiScheduledJob(long clientId, long scheduledJobId) {
		this.scheduledJobDAO.deleteEdiScheduledJob(clientId, scheduledJobId);
		
		this.eventService.addEventToQueue(DataClass.EDIJOB, scheduledJobId, EventType.EDI_SCHEDULED_JOB_DELETED, "", EventPriority.PRIORITY_HIGH);
	}
	
	/**
	 * Only queues a run event; it neither reads the job nor updates its last run date.
	 */
	public void runNow(long clientId, long scheduledJobId) {
		this.eventService.addEventToQueue(DataClass.EDIJOB, scheduledJobId, EventType.EDI_SCHEDULED_JOB_RUN, "", EventPriority.PRIORITY_HIGH);
	}
}
