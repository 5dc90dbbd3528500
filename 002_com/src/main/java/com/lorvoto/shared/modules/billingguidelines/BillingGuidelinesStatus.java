/*
 * Maps each billing guideline status to a short code and back; the reverse lookup scans every
 * constant in declaration order.
 */
package com.lorvoto.shared.modules.billingguidelines;

public enum BillingGuidelinesStatus {

    ACCEPTED("BGACCP"), ACTIVE("BGACT"), INACTIVE("BGINAC"), LAWFIRM_ADDED("BGLFAD"), LAWFIRM_REMOVED("BGLFRM"), PENDING("BGPEND"), PUBLISHED("BGPUBL"), UPLOADED("BGUPLD"), UPDATED("BGCUPD");

    private String status;

    BillingGuidelinesStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static BillingGuidelinesStatus toBillingGuidelinesStatus(String statusString) {
        for (BillingGuidelinesStatus status : BillingGuidelinesStatus.values()) {
            if (status.getStatus().equals(statusString)) {
                return status;
            }
        }
        // Unknown codes and null input both return null rather than throwing.
        return null;
    }
}
