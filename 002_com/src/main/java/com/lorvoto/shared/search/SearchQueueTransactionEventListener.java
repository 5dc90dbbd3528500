/*
 * Hands search queue events to the queue service once the publishing transaction has finished,
 * whether it committed or rolled back. Because fallback execution is on, events published outside
 * any transaction are also handled. An event's map of object ids takes precedence over its single
 * object id.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.search.dto.SearchQueueEvent;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

@Component
public class SearchQueueTransactionEventListener {
    private static final Logger log = LoggerFactory.getLogger(SearchQueueTransactionEventListener.class);

    @Autowired
    private SearchQueueService searchQueueService;

    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMPLETION, fallbackExecution = true)
    public void processQueueEvent(SearchQueueEvent searchQueueEvent) {
        // A null or empty id map falls back to the single-id call.
        if( MapUtils.isNotEmpty( searchQueueEvent.getObjectIds() ) ) {
            searchQueueService.processQueueEvent( searchQueueEvent.getSearchIndex(), searchQueueEvent.getObjectIds() );
        }
        else {
            searchQueueService.processQueueEvent( searchQueueEvent.getSearchIndex(), searchQueueEvent.getObjectId() );
        }

        log.info( "Processed search queue event for index={}", searchQueueEvent.getSearchIndex() );
    }
}
