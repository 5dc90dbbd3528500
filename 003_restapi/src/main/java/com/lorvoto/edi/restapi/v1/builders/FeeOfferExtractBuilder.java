/*
 * Collects the fields of a fee-offer extract record through chained with-methods and turns them
 * into a FeeOfferExtract in one constructor call. Each with-method stores its argument unchanged
 * and returns the same builder, so calls can come in any order and a later call for a field
 * overwrites an earlier one. Nothing is checked or defaulted: a field that is never set reaches
 * the constructor as null.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.OfferExtractionEvent;
import com.lorvoto.edi.restapi.v1.datatypes.OfferExtractionStatus;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferExtract;

import java.util.Date;

public class FeeOfferExtractBuilder {
    protected Long feeStructureId;
    protected Long feeOfferId;
    protected String feeOfferCurrency;
    /**
     * The effective date is held as a Date object, while eventDate below is a plain String passed
     * through without parsing or formatting.
     */
    protected Date effectiveDate;
    protected OfferExtractionStatus currentStatus;
    protected Long lawFirmOfficeId;
    protected String eventDate;
    protected Long eventId;
    protected OfferExtractionEvent offerEventStatus;
    protected String eventActionTakenBy;


    public FeeOfferExtractBuilder withFeeStructureId(final Long feeStructureId) {
        this.feeStructureId = feeStructureId;
        return this;
    }

    public FeeOfferExtractBuilder withFeeOfferId(final Long feeOfferId) {
        this.feeOfferId = feeOfferId;
        return this;
    }

    public FeeOfferExtractBuilder withFeeOfferCurrency(final String feeOfferCurrency) {
        this.feeOfferCurrency = feeOfferCurrency;
        return this;
    }

    public FeeOfferExtractBuilder withEffectiveDate(final Date effectiveDate) {
        this.effectiveDate = effectiveDate;
        return this;
    }

    public FeeOfferExtractBuilder withCurrentStatus(final OfferExtractionStatus currentStatus) {
        this.currentStatus = currentStatus;
        return this;
    }

    public FeeOfferExtractBuilder withLawFirmOfficeId(final Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
        return this;
    }

    public FeeOfferExtractBuilder withEventDate(final String eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public FeeOfferExtractBuilder withEventId(final Long eventId) {
        this.eventId = eventId;
        return this;
    }

    public FeeOfferExtractBuilder withOfferEventStatus(final OfferExtractionEvent offerEventStatus) {
        this.offerEventStatus = offerEventStatus;
        return this;
    }


    public FeeOfferExtractBuilder withEventActionTakenBy(final String eventActionTakenBy) {
        this.eventActionTakenBy = eventActionTakenBy;
        return this;
    }


    /**
     * Each call builds a new FeeOfferExtract from the current field values, so the builder can be
     * changed and built again. The ten arguments go by position, and because several are Long or
     * String, a swapped pair would still compile.
     */
    public FeeOfferExtract build() {
        return new FeeOfferExtract(feeStructureId, feeOfferId, feeOfferCurrency, effectiveDate,
                currentStatus, lawFirmOfficeId, eventDate, eventId, offerEventStatus, eventActionTakenBy);
    }
}
