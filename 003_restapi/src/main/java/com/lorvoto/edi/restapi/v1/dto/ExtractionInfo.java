/*
 * Describes one extraction record: its id, the client, the affected entity and an event code for
 * it, the extraction type and status, and a modification date. Instances are immutable through
 * this API. They are built either by the general constructor or by the invoiceExtractionInfo
 * factory, which fixes the type to INVOICE. ExtractionInfoResponse returns lists of them together
 * with an available count.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.ExtractionStatus;
import com.lorvoto.edi.restapi.v1.datatypes.ExtractionType;

import java.util.Date;

public class ExtractionInfo {

    private Long extractionObjectId;
    private Long clientId;
    private Long entityId;
    /**
     * A primitive int, so unlike the Long ids it can never be null. The invoice factory stores the
     * invoice status id here.
     */
    private int entityEventId;
    private ExtractionType type;
    private ExtractionStatus status;
    private Date modDate;

    /**
     * Maps invoiceId to entityId and invoiceStatusId to entityEventId, and sets the type to
     * ExtractionType.INVOICE. For example, invoice 42 with status 3 yields entityId 42,
     * entityEventId 3 and type INVOICE.
     */
    public static ExtractionInfo invoiceExtractionInfo(final Long extractionObjectId,
                                                       final Long clientId,
                                                       Long invoiceId,
                                                       int invoiceStatusId,
                                                       ExtractionStatus status,
                                                       Date modDate)
    {
        return new ExtractionInfo( extractionObjectId,
                clientId,
                invoiceId,
                invoiceStatusId,
                ExtractionType.INVOICE,
                status,
                modDate );
    }
    /**
     * Stores every argument as given. No argument is checked for null.
     */
    public ExtractionInfo( final Long extractionObjectId,
                           final Long clientId,
                           Long entityId,
                           int entityEventId,
                           ExtractionType type,
                           ExtractionStatus status,
                           Date modDate )
    {
        this.extractionObjectId = extractionObjectId;
        this.clientId = clientId;
        this.entityId = entityId;
        this.entityEventId = entityEventId;
        this.type = type;
        this.status = status;
        this.modDate = modDate;
    }


    public Long getEntityId() {
        return entityId;
    }

    public int getEntityEventId(){
        return entityEventId;
    }

    public Long getClientId() {
        return clientId;
    }

    public Long getExtractionObjectId() {
        return extractionObjectId;
    }

    public ExtractionStatus getStatus() {
        return status;
    }

    public ExtractionType getType() {
        return type;
    }

    /**
     * Returns the stored Date object itself, which is mutable, so callers share it with this
     * instance.
     */
    public Date getModDate() {
        return modDate;
    }
}
