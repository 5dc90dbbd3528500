/*
 * Lists contract lifecycle stages, each with a readable description, and turns a stored status
 * code back into its constant by the constant's name.
 */
package com.lorvoto.shared.modules.contract.enums;

import com.lorvoto.shared.modules.code.CodeValue;

import java.util.Arrays;
import java.util.Optional;

public enum ContractStatus implements CodeValue {
    NAPPROVING("Approving"),
    NAPPROVED("Approved"),
    NCANCELLED("Cancelled"),
    NEXECUTED("Executed"),
    NSIGNING("Signing"),
    NSIGNED("Signed"),
    SIGNATUREDECLINED("Signature Declined"),
    NSIGNATUREDECLINED("Signature Declined"),
    APPROVING("Approval"),
    RAPPROVING("Approval"),
    APPROVED("Approved"),
    CANCELLED("Cancelled"),
    EXECUTED("Managed"),
    NEGOTIATING("Negotiating"),
    NEW("Draft"),
    REVIEWING("Review"),
    SIGNING("Signature"),
    SIGNED("Signed"),
    PRE_REQUEST("Request")

    ;
    private final String description;

    ContractStatus(String displayName) {
        this.description = displayName;
    }

    public String getCode() {
        return name();
    }

    public String getDescription() {
        return description;
    }

    /**
     * Compares the code with each constant's name exactly and case-sensitively. An unknown or null
     * code gives an empty Optional. Descriptions repeat, so they cannot serve as lookup keys.
     */
    public static Optional<ContractStatus> fromStatusCode(String statusCode) {
        return Arrays.stream(ContractStatus.values()).filter(status -> status.getCode().equals(statusCode)).findFirst();
    }

}
