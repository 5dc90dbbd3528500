/*
 * Readies batches as StandardBatchReadyTask does, but with a fixed cutoff instead of the last run.
 */
package com.lorvoto.shared.modules.edi.schedule.task;

public class Y2KOutboundReadyTask extends StandardBatchReadyTask {

    @Override
    protected String getCutoffTimestamp(final long clientId, final int feedConfigId) {
        return "2000.01.01 23:59:59";
    }
}
