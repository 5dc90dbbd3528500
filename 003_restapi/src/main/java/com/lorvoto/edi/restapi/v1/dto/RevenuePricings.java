/*
 * Collects revenue pricings keyed by their description, and hands back every pricing except the
 * one whose description equals ConverterUtils.REVENUE_TYPE_SIF_DESCRIPTION.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class RevenuePricings {
    /**
     * A ConcurrentHashMap does not accept null keys, so adding a pricing with a null description
     * throws.
     */
    private Map<String , RevenuePricing> revenuePricings = new ConcurrentHashMap<>();

    public void addRevenuePricing(RevenuePricing revenuePricing) {
        // If a pricing has the same description as one already stored, it replaces the earlier
        // one.
        revenuePricings.put(revenuePricing.getDescription(), revenuePricing);
    }

    /**
     * Returns a new list built from the map's iteration order, which is not the order the pricings
     * were added. An empty map gives an empty list.
     */
    public List<RevenuePricing> applyDefaultExclusions() {
        return revenuePricings.entrySet().stream()
                .filter(e -> !e.getKey().equals(ConverterUtils.REVENUE_TYPE_SIF_DESCRIPTION))
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }
}
