/*
 * Adds the id of a created batch to the Notification fields; the no-argument constructor leaves
 * batchId null until setBatchId is called.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class BatchCreationResponse extends Notification {

    private String batchId;

    public BatchCreationResponse(String batchId) {
        this.batchId = batchId;
    }

    public BatchCreationResponse() {
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
