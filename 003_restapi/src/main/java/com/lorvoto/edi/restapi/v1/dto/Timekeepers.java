/*
 * Specializes ExtractionResponse for PaperProcessingTimekeeper data and passes the list straight
 * to the superclass constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class Timekeepers extends ExtractionResponse<PaperProcessingTimekeeper> {
    public Timekeepers(final List<PaperProcessingTimekeeper> data) {
        super(data);
    }
}
