/*
 * A paged extraction response whose entity type is ExtractionInfo. The count and list go straight
 * to the generic superclass.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class ExtractionInfoResponse extends AvailableCounterExtractionResponse<ExtractionInfo> {

    public ExtractionInfoResponse(final Integer availableCount,
                                     final List<ExtractionInfo> entities) {
        super( availableCount, entities);
    }
}
