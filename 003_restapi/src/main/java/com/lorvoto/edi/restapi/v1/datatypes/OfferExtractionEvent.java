package com.lorvoto.edi.restapi.v1.datatypes;

import com.lorvoto.edi.restapi.v1.dto.OfferStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum OfferExtractionEvent {
  OFFER_APPROVED(new OfferStatus("OFFEAP", "OFSACT")), OFFER_EDITED(new OfferStatus("OFRCPY", "OFSCRE")),
  OFFER_BACKDATED(new OfferStatus("OFINFO", "OFSACT")), OFFER_VOIDED(new OfferStatus("OFVOID")),
  PAYMENT_DISCOUNTS_MODIFIED(new OfferStatus("PPDADD", " ")), UNKNOWN(new OfferStatus(null));
  
  
  /**
   * Each constant's status is its key in fromStatus.
   */
  private final OfferStatus status;
  private static Map<OfferStatus, OfferExtractionEvent> offerStatusMap = new ConcurrentHashMap<>();

  /**
   * Parameter Constructor
   */
  private OfferExtractionEvent(OfferStatus status) {
    this.status = status;
  }

  public OfferStatus getStatus() {
    return status;
  }
  /**
   * Looks up the event for the given offer status, using a map of the events keyed off the event status.
   * Returns UNKNOWN when no event matches.
   */
  public static OfferExtractionEvent fromStatus(OfferStatus status) {
    // Filled on the first call, and again by a call that finds it only partly filled by another
    // thread. Keys match by OfferStatus equality.
    if (offerStatusMap.size() < OfferExtractionEvent.values().length) {
      for (OfferExtractionEvent extractionEvent : OfferExtractionEvent.values()) {
        offerStatusMap.put(extractionEvent.getStatus(), extractionEvent);
      }
    }
    
    // status must not be null, since ConcurrentHashMap rejects null lookups.
    if (offerStatusMap.containsKey(status)) {
      return offerStatusMap.get(status);
    }
    
    return UNKNOWN;
  }
}
