/*
 * Names each Solr queue variant by its queue suffix and its processing suffix;
 * SearchIndex.getQueueProperty adds a suffix only for DR.
 */
package com.lorvoto.shared.search.enums;

/**
 * An enum to store Solr Queue types possible
 */
public enum SolrQueueType {

    /**
     * ONLINE and OFFLINE share one processing suffix, so only DR has a processing suffix of its
     * own.
     */
    ONLINE("-ONLINE", "-PROCESSING"),
    OFFLINE("-OFFLINE", "-PROCESSING"),
    DR("-DR", "-DR-PROCESSING");

    private String queueSuffix;
    private String processingQueueSuffix;
    SolrQueueType(String queueSuffix, String processingQueueSuffix){
        this.queueSuffix = queueSuffix;
        this.processingQueueSuffix = processingQueueSuffix;
    }

    public String getQueueSuffix() {
        return this.queueSuffix;
    }
    public String getProcessingQueueSuffix() {
        return this.processingQueueSuffix;
    }
}
