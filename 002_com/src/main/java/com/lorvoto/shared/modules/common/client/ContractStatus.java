/*
 * Lists the two contract states, each pairing a status id code with a display description; two
 * static lookups map an id or a constant name back to a state.
 */
package com.lorvoto.shared.modules.common.client;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Serialized as a JSON object built from its getters (statusId, description, name) rather than a
 * bare name. Reading it back goes through ContractStatusDeserializer by constant name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = ContractStatusDeserializer.class)
public enum ContractStatus {
    ACTIVE("COCACT", "Active"),
    EXPIRED("COCINA", "Expired");

    private String statusId;
    private String description;

    private ContractStatus(String statusId, String description) {
        this.statusId = statusId;
        this.description = description;
    }

    /**
     * Exact, case-sensitive match on the id; an unknown or null id returns null rather than
     * throwing.
     */
    public static ContractStatus fromStatusId(String statusId) {
        for (ContractStatus contractStatus : ContractStatus.values()) {
            if (contractStatus.statusId.equals(statusId)) {
                return contractStatus;
            }
        }
        return null;
    }

    /**
     * Unlike valueOf, an unmatched or null name returns null instead of throwing
     * IllegalArgumentException.
     */
    public static ContractStatus fromName(String name) {
        for (ContractStatus contractStatus : ContractStatus.values()) {
            if (contractStatus.name().equals(name)) {
                return contractStatus;
            }
        }
        return null;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Supplies the name field of the JSON object; the deserializer matches on this same value.
     */
    public String getName() {
        return name();
    }
}
