/*
 * A request to set a new status and status date on one extraction object. Here the object id is a
 * String, while ExtractionInfo uses a Long.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.ExtractionStatus;

import java.util.Date;

public class ExtractionInfoUpdate {
    private String extractionObjectId;
    private ExtractionStatus newStatus ;
    private Date statusDate;


    /**
     * There are no setters, so an instance built this way keeps null fields unless reflection
     * fills them.
     */
    public ExtractionInfoUpdate(){}

    /**
     * The status argument is stored in the field named newStatus.
     */
    public ExtractionInfoUpdate(String extractionObjectId, ExtractionStatus status,
            Date statusDate) {
        this.extractionObjectId = extractionObjectId;
        this.newStatus = status;
        this.statusDate = statusDate;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public ExtractionStatus getNewStatus() {
        return newStatus;
    }

    public String getExtractionObjectId() {
        return extractionObjectId;
    }
}
