/*
 * Gathers offered fee rates per stage and builds an OfferedFees from them. Detailed and timekeeper
 * fees are two-level maps, stage first and then level or timekeeper, whose inner maps are created
 * on first use. Flat-rate fees hold one amount per stage. The effective date is applied after
 * construction, and only when one was set.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.OfferedFees;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OfferedFeesBuilder {

    /**
     * Example: adding stage A level L1 and then L2 gives {A={L1, L2}}, and repeating a level for
     * the same stage overwrites its fee.
     */
    private Map<String, Map<String, BigDecimal>> detailedFees = new HashMap<String, Map<String, BigDecimal>>();

    private Map<String, Map<String, BigDecimal>> timekeeperFees = new HashMap<String, Map<String, BigDecimal>>();

    private Map<String, BigDecimal> flatRateFees = new HashMap<String, BigDecimal>();

    private Long paymentTerms;

    private Date effectiveDate;

    public OfferedFees build() {
        OfferedFees offeredFees = new OfferedFees(detailedFees, timekeeperFees, flatRateFees, paymentTerms);
        // Skipping null leaves whatever effective date OfferedFees holds on its own, rather than
        // overwriting it with null.
        if (effectiveDate != null) {
            offeredFees.setEffectiveDate(effectiveDate);
        }
        return offeredFees;
    }

    public OfferedFeesBuilder withDetailedFees(final String stage, final String level, final BigDecimal levelFee) {
        if (!detailedFees.containsKey(stage)) {
            detailedFees.put(stage, new HashMap<String, BigDecimal>());
        }
        detailedFees.get(stage).put(level, levelFee);
        return this;
    }

    public OfferedFeesBuilder withTimekeeperFees(final String stage, final String timekeeperInitial,
                                                 final BigDecimal timekeeperFee) {
        if (!timekeeperFees.containsKey(stage)) {
            timekeeperFees.put(stage, new HashMap<String, BigDecimal>());
        }
        timekeeperFees.get(stage).put(timekeeperInitial, timekeeperFee);
        return this;
    }

    /**
     * One amount per stage, so a repeated stage replaces its earlier flat fee.
     */
    public OfferedFeesBuilder withFlatRateFees(final String stage, final BigDecimal flatFee) {
        flatRateFees.put(stage, flatFee);
        return this;
    }

    public OfferedFeesBuilder withPaymentTerms(final Long paymentTerms) {
        this.paymentTerms = paymentTerms;
        return this;
    }

    public OfferedFeesBuilder withEffectiveDate(final Date effectiveDate) {
        this.effectiveDate = effectiveDate;
        return this;
    }
}
