/*
 * Accumulates matter summary values through chained setters and builds either a MatterInformation
 * or a MatterSearch from the same state. Both build methods pass the same nine values in the same
 * order. Only buildWithCount adds totalCount, so setting the count has no effect on build().
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.dto.MatterInformation;
import com.lorvoto.edi.restapi.v1.dto.MatterSearch;

import java.util.Date;

public class MatterInformationBuilder {

    protected Long matterId;

    protected String clientMatterId;

    protected String lawFirmMatterId;

    protected String matterTitle;

    protected String feeStructureDescription;

    protected Long feeStructureId;

    protected MatterStatus status;

    protected Date statusDate;

    protected String clientName;

    protected Long totalCount;

    public MatterInformationBuilder withMatterId(Long matterId) {
        this.matterId = matterId;
        return this;
    }
    public MatterInformationBuilder withClientMatterId(String clientMatterId) {
        this.clientMatterId = clientMatterId;
        return this;
    }
    public MatterInformationBuilder withLawFirmMatterId(String lawFirmMatterId) {
        this.lawFirmMatterId = lawFirmMatterId;
        return this;
    }
    public MatterInformationBuilder withMatterTitle(String matterTitle) {
        this.matterTitle = matterTitle;
        return this;
    }
    /**
     * Sets the fee structure description, not its id; the id has its own setter below.
     */
    public MatterInformationBuilder withFeeStructure(String feeStructureDescription) {
        this.feeStructureDescription = feeStructureDescription;
        return this;
    }
    public MatterInformationBuilder withFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
        return this;
    }
    public MatterInformationBuilder withMatterStatus(MatterStatus status) {
        this.status = status;
        return this;
    }
    public MatterInformationBuilder withStatusDate(Date statusDate) {
        this.statusDate = statusDate;
        return this;
    }
    public MatterInformationBuilder withClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }
    /**
     * Read only by buildWithCount.
     */
    public MatterInformationBuilder withTotalCount(Long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * Fields never set reach the constructor as null. The builder keeps its values, so it can be
     * called again or followed by buildWithCount.
     */
    public MatterInformation build() {
        return new MatterInformation(this.matterId, this.clientMatterId, this.lawFirmMatterId,
                this.matterTitle, this.feeStructureDescription, this.feeStructureId, this.status, this.statusDate,
                this.clientName);
    }

    /**
     * Same arguments as build() plus totalCount, which is null if withTotalCount was never called.
     */
    public MatterSearch buildWithCount() {
        return new MatterSearch(this.matterId, this.clientMatterId, this.lawFirmMatterId,
                this.matterTitle, this.feeStructureDescription, this.feeStructureId, this.status, this.statusDate,
                this.clientName, this.totalCount);
    }
}
