/*
 * Readies a client's pending customer queue entries of type deact_ac: each is stamped with the
 * current time and moved to EDISUS under one shared new group id, then all of them are set to
 * EDIRDY in one call.
 */
package com.lorvoto.shared.modules.edi.schedule.task;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.modules.edi.EdiFeedService;
import com.lorvoto.shared.modules.edi.EdiStatus;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class EatonDeactivatedAccountReadyTask implements OutboundFeedReadyTask {
    private EdiFeedService ediFeedService = ServiceLocator.getService(EdiFeedService.class);

    @Override
    public void runTask(final long clientId, final long scheduleId, final boolean runNow) {
        final Set<Long> queueIds = new HashSet<>();
        final Long groupId = ediFeedService.getNewGroupId();
        ediFeedService.getEdiQueues(clientId, "CST", "deact_ac", EdiStatus.EDIPND)
            .forEach(ediQueue -> {

            ediQueue.setModifiedDate(new Date());
            ediFeedService.updateEdiQueue(3L, clientId, groupId, EdiStatus.EDISUS, ediQueue);
            queueIds.add(ediQueue.getEdiQueueId());

        });
        // This call runs even when no entries were pending, and then passes an empty id set.
        ediFeedService.updateEdiQueueStatus(clientId, EdiStatus.EDIRDY.name(), queueIds);
    }
}
