package com.lorvoto.shared.modules.legalhold;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

/**
 * A class that represents the Legal Hold Status entity which is a finite value.
 *
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum LegalHoldStatus {

    /** Status - Pending. */
    PENDING("PENDING", "Pending"),

    /** Status - Active. */
    ACTIVE("ACTIVE", "Active"),

    /** Status - Released. */
    RELEASED("RELEASED", "Released"),
    
    /** Status - Inactive. */
    INACTIVE("INACTIVE", "Inactive");

    /** Status ID. */
    private String statusId;

    /** Status Description Text. */
    private String description;

    /**
     * Instantiates a new legal hold status.
     *
     * @param statusId
     *            the status id
     * @param description
     *            the description
     */
    LegalHoldStatus(String statusId, String description) {
        // Each constant passes its own name as the status id, so statusId always equals name();
        // fromStatusId matches on statusId alone.
        this.statusId = statusId;
        this.description = description;
    }

    /**
     * Gets the status.
     *
     * @return the statusId
     */
    public String getStatusId() {
        return this.statusId;
    }

    /**
     * Gets the description.
     *
     * @return the description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * From status id.
     *
     * @param statusId
     *                the status id
     * @return the legal hold status, or null if none matches
     */
    @JsonCreator
    public static LegalHoldStatus fromStatusId(String statusId) {
        // Exact, case-sensitive match on statusId: "ACTIVE" gives ACTIVE, but "Active" gives null.
        // A null or unknown id also yields null rather than an exception, so callers must check
        // the result.
        return Arrays.stream(values()).filter(status -> status.statusId.equals(statusId)).findFirst().orElse(null);
    }
}
