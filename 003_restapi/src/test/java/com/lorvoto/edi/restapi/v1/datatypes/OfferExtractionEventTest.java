package com.lorvoto.edi.restapi.v1.datatypes;

import static org.junit.Assert.assertEquals;

import com.lorvoto.edi.restapi.v1.dto.OfferStatus;

import org.junit.Test;

/** An offer's history event code, with its status where one is kept, picks the extraction event. */
public class OfferExtractionEventTest {

    @Test
    public void voidedOfferEvent() {
        assertEquals(OfferExtractionEvent.OFFER_VOIDED, OfferExtractionEvent.fromStatus(new OfferStatus("OFVOID")));
    }
}
