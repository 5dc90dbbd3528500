package com.lorvoto.shared.modules.edi.schedule.task;

/**
 * Each implementation is listed in EdiScheduledJobTask by its fully qualified class name.
 */
public interface OutboundFeedReadyTask {

    /**
     * Marks the queued outbound feed items of a client ready for the given scheduled job.
     *
     * @param clientId The client that the trigger will be executed in
     * @param scheduleId The schedule id that is responsible for executing the trigger
     * @param runNow Whether to run regardless of the task's own schedule check
     */
    void runTask(long clientId, long scheduleId, boolean runNow);
}
