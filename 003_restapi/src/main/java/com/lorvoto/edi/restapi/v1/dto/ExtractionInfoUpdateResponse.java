/*
 * Reports whether an update for one extraction object id succeeded. Both values are fixed at
 * construction, and succeeded is a primitive boolean.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ExtractionInfoUpdateResponse {
    private String extractionObjectId;
    private boolean succeeded;

    public ExtractionInfoUpdateResponse(String extractionObjectId, boolean succeeded) {
        this.extractionObjectId = extractionObjectId;
        this.succeeded = succeeded;

    }

    public String getExtractionObjectId() {
        return extractionObjectId;
    }

    public boolean isSucceeded() {
        return succeeded;
    }
}
