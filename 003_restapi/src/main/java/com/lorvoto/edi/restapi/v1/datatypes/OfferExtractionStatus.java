package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Offer Extraction Status search criteria.
 */

public enum OfferExtractionStatus {
  OFFER_FEE_ACTIVE("OFSACT"), OFFER_FEE_CREATED("OFSCRE"), OFFER_FEE_DECLINED("OFSDCL"), OFFER_FEE_INACTIVE("OFSINA"),
  OFFER_PENDING_APPROVAL("OFSPND"), OFFER_FEE_PENDING_SUBMISSION("OFSPSM"), OFFER_FEE_VOIDED("OFSVOD"),
  MCR_OFFER_FEE_ACTIVE("MCRACT"), MCR_OFFER_FEE_INACTIVE("MCRINA"), MCR_OFFER_FEE_PENDING("MCRPND"), UNKNOWN("");;

  private final String status;

  private static Map<String, OfferExtractionStatus> extractionStatusMap = new ConcurrentHashMap<>();

  /**
   * Parameter Constructor
   */
  private OfferExtractionStatus(final String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }
  /**
   * Looks up the extraction status for the given status, using a map of the extraction statuses keyed off their status.
   * Returns UNKNOWN when no extraction status matches.
   */
  public static OfferExtractionStatus fromStatus(String status) {
    // Filled on the first call, and again by a call that finds it only partly filled. The codes
    // are unique, so no constant overwrites another.
    if (extractionStatusMap.size() < OfferExtractionStatus.values().length) {
      for (OfferExtractionStatus extractionStatus : OfferExtractionStatus.values()) {
        extractionStatusMap.put(extractionStatus.getStatus(), extractionStatus);
      }
    }
    // Null is tested first because ConcurrentHashMap throws on null keys. Both null and unmatched
    // codes give UNKNOWN.
    if (null != status && extractionStatusMap.containsKey(status)) {
      return extractionStatusMap.get(status);
    }

    return UNKNOWN;
  }
}
