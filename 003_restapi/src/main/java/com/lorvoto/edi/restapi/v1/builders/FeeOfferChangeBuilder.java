/*
 * Collects fee-offer change details and builds a FeeOfferChange, defaulting the effective date to
 * the builder's creation time and the reason to OTHER. build formats the date as a yyyy-MM-dd
 * string before passing it on.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.FeeChangeReason;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferChange;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferInformation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FeeOfferChangeBuilder
{
    /**
     * The default is captured when the builder is created, not when build runs, so a builder kept
     * past midnight yields the earlier day.
     */
    private Date effectiveDate = new Date();
    private FeeOfferInformation offeredFees;
    private String proposedCurrency;
    private FeeChangeReason reason = FeeChangeReason.OTHER;
    private String reasonDescription;
    private String feeStructureId;
    /**
     * SimpleDateFormat is not thread-safe, so one builder must not call build from several threads
     * at once. It formats in the JVM default time zone.
     */
    private DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    
    public FeeOfferChange build()
    {
        return new FeeOfferChange(reason, df.format(effectiveDate), offeredFees, proposedCurrency, reasonDescription, feeStructureId);
    }
    
    public FeeOfferChangeBuilder withEffectiveDate(Date effectiveDate)
    {
        // A null argument is ignored, which keeps the current date rather than clearing it.
        if (effectiveDate != null)
        {
            this.effectiveDate = effectiveDate;
        }
        
        return this;
    }
    
    public FeeOfferChangeBuilder withOfferedFees(FeeOfferInformation offeredFees)
    {
        this.offeredFees = offeredFees;
        return this;
    }

    public FeeOfferChangeBuilder withProposedCurrency(String proposedCurrency)
    {
        this.proposedCurrency = proposedCurrency;
        return this;
    }

    public FeeOfferChangeBuilder withReason(FeeChangeReason reason)
    {
        // Unlike withEffectiveDate, this accepts null and replaces the OTHER default with it.
        this.reason = reason;
        return this;
    }

    public FeeOfferChangeBuilder withReasonDescription(String reasonDescription)
    {
        this.reasonDescription = reasonDescription;
        return this;
    }

    public FeeOfferChangeBuilder withFeeStructureId(String feeStructureId)
    {
        this.feeStructureId = feeStructureId;
        return this;
    }
}
