/*
 * Contract for handling dequeued results given as string keys with double values.
 */
package com.lorvoto.shared.search;

import java.util.Map;

public interface SolrRedisQueueHandler {
    void queue(Map<String, Double> dequeueResults);
}
