/*
 * Extends ExtractionResponse with an available count; each subclass fixes the entity type T.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public abstract class AvailableCounterExtractionResponse<T> extends ExtractionResponse<T> {

    /**
     * Starts at 0, but the constructors store whatever Integer is passed, null included; the
     * one-argument form leaves the entities as the superclass sets them.
     */
    private Integer availableCount = 0;

    public AvailableCounterExtractionResponse() {
    }

    public AvailableCounterExtractionResponse(Integer availableCount, List<T> entities) {
        super(entities);
        this.availableCount = availableCount;
    }

    public AvailableCounterExtractionResponse(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

}
