package com.lorvoto.shared.modules.legalhold.search;

import com.lorvoto.shared.search.dto.SearchConfig;

/**
 * <p>
 * Value object representing common configuration for legal hold search.
 * </p>
 */

public class LegalHoldSearchConfig extends SearchConfig {

    /** Permission to create a legal hold. */
    private boolean canCreateLegalHold;

    /**
     * @return the canCreateLegalHold
     */
    public boolean isCanCreateLegalHold() {
        // False unless set. This permission is the only thing added to the inherited search
        // configuration.
        return canCreateLegalHold;
    }

    /**
     * @param canCreateLegalHold
     *            the canCreateLegalHold to set
     */
    public void setCanCreateLegalHold(boolean canCreateLegalHold) {
        this.canCreateLegalHold = canCreateLegalHold;
    }

}
