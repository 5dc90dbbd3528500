/*
 * Groups offering records with their feature and limit records in three lists that start as null.
 * The setters keep the caller's own list objects, so later changes to those lists show through the
 * getters.
 */
package com.lorvoto.shared.modules.offering.dto;

import java.util.List;

/**
 * Combined DTO
 */
public class ClientOfferingCombinedDTO {

    private List<ClientOfferingDTO> clientOfferings;
    private List<ClientOfferingFeatureDTO> features;
    private List<ClientOfferingLimitDTO> limits;

    public List<ClientOfferingDTO> getClientOfferings() {
        return clientOfferings;
    }

    public void setClientOfferings(List<ClientOfferingDTO> clientOfferings) {
        this.clientOfferings = clientOfferings;
    }

    public List<ClientOfferingFeatureDTO> getFeatures() {
        return features;
    }

    public void setFeatures(List<ClientOfferingFeatureDTO> features) {
        this.features = features;
    }

    public List<ClientOfferingLimitDTO> getLimits() {
        return limits;
    }

    public void setLimits(List<ClientOfferingLimitDTO> limits) {
        this.limits = limits;
    }
}
