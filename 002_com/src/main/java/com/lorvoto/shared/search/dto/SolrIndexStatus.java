package com.lorvoto.shared.search.dto;

import com.lorvoto.shared.search.enums.HealthCheckStatus;

/**
 * Health of one Solr index: up or down, and the number of documents it holds when up.
 */
public class SolrIndexStatus {
    private HealthCheckStatus status;
    private long documentCount;

    public HealthCheckStatus getStatus() {
        return status;
    }

    public void setStatus(HealthCheckStatus status) {
        this.status = status;
    }

    public long getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(long documentCount) {
        this.documentCount = documentCount;
    }
}
