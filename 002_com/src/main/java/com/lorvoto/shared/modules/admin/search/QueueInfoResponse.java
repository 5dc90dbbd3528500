/*
 * Response for a queue query: a Long total and a set of Redis sorted-set tuples, each a String
 * value with its score. The set reference is kept exactly as the setter receives it.
 */
package com.lorvoto.shared.modules.admin.search;

import java.util.Set;

import org.springframework.data.redis.core.ZSetOperations;

public class QueueInfoResponse {

    private Long recordsTotal;
    private Set<ZSetOperations.TypedTuple<String>> data;

    public Long getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Long recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public Set<ZSetOperations.TypedTuple<String>> getData() {
        return data;
    }

    public void setData(Set<ZSetOperations.TypedTuple<String>> data) {
        this.data = data;
    }
}
