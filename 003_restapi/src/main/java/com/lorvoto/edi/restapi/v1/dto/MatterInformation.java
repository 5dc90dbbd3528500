/*
 * Carries a read-only summary of one matter: client-side and law-firm-side identifiers, title, fee
 * structure, status with its date, and client name. Values enter only through the nine-argument
 * constructor and leave through getters, because the class has no setters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;

import java.util.Date;

public class MatterInformation {
    
    private Long matterId;
    private String clientMatterId;	
    private String lawFirmMatterId;
    private String matterTitle;
    private String feeStructureDescription;
    private Long feeStructureId;
    private MatterStatus status;
    private Date statusDate;
    private String clientName;
 
    /**
     * Leaves every field null, and nothing in this class can fill them later, so an instance built
     * this way stays empty.
     */
    public MatterInformation() {
        
    }

    /**
     * Each argument is stored as given, with no checks, so nulls pass straight through. Four
     * String parameters sit in a row and two Longs share a type, so swapping neighbours still
     * compiles; positional callers must follow this exact order.
     */
    public MatterInformation(Long matterId, String clientMatterId, String lawFirmMatterId, String matterTitle,
                             String feeStructureDescription, Long feeStructureId, MatterStatus status, Date statusDate,
                             String clientName) {
        this.matterId = matterId;
        this.clientMatterId = clientMatterId;
        this.lawFirmMatterId = lawFirmMatterId;
        this.matterTitle = matterTitle;
        this.feeStructureDescription = feeStructureDescription;
        this.feeStructureId = feeStructureId;
        this.status = status;
        this.statusDate = statusDate;
        this.clientName = clientName;
    }

    public Long getMatterId() {
        return matterId;
    }

    public String getClientMatterId() {
        return clientMatterId;
    }

    public String getLawFirmMatterId() {
        return lawFirmMatterId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    public String getFeeStructureDescription() {
        return feeStructureDescription;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public MatterStatus getStatus() {
        return status;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public String getClientName() {
        return clientName;
    }
}
