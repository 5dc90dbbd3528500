/*
 * Pairs each fee offer status choice used in search with a short code and a display label, read
 * through getStatus and getDescription. Nothing here maps a code back to its constant.
 */
package com.lorvoto.shared.modules.fees.search;

public enum SearchFeeOfferStatus {
    ALL_SITUATIONS("A", "All Situations"),
    NO_OFFERS("N", "No Offers"),
    ACTIVE_OFFERS("O", "Active"),
    PENDING_OFFERS("P", "Pending"),
    PARTIALLY_APPROVED("PA", "Partially Approved"),
    REJECTED("RO", "Rejected"),
	RESUBMITTED("RS", "Resubmitted");

    private String status;
    private String description;

    private SearchFeeOfferStatus(String status, String description) {
        this.status = status;
        this.description = description;
    }

    public String getStatus() {
        return this.status;
    }

    public String getDescription() {
        return this.description;
    }
}
