/*
 * Maps six-character history event codes to the text shown for fee-offer history entries. Callers
 * reach the text only through getEventDescriptionById, which walks the constants in declaration
 * order and returns the first whose code matches. For example, "OBNEML" gives "Comment Email
 * Triggered".
 */
package com.lorvoto.shared.modules.fees.enums;

public enum FeeOfferHistoryEventDescription
{
  FEE_OFFER_APPROVED( "OFFEAP", "Fee Offer Approved" ),
  FEE_OFFER_REJECTED( "OFFEDC", "Fee Offer Rejected" ),
  PARTIALLY_APPROVED( "OFFPAP", "Fee Offer Partially Approved" ),
  FEE_OFFER_BACKDATED( "OFRBDT", "Fee Offer Backdated" ),
  FEE_OFFER_COPIED( "OFRCPY", "Fee Offer Copied" ),
  FEE_OFFER_CREATED( "OFRCRT", "Fee Offer Created" ),
  FEE_OFFER_REQUESTED( "OFRQST", "Fee Offer Requested" ),
  FEE_OFFER_VOIDED( "OFVOID", "Fee Offer Voided" ),
  FEE_OFFER_INACTIVATED( "OFRINA", "Fee Offer Inactivated" ),
  FEE_OFFER_INFORMATION( "OFINFO", "Fee Offer Information" ),
  FEE_OFFER_THRESHOLD_UPDATED( "OFTUPD", "Fee Offer Threshold Updated" ),
  FEE_OFFER_PAYMENT_PLAN_UPDATED( "OFPTUP", "Payment Terms Updated" ),
  /**
   * PPDADD here and TMDADD below both resolve to "Discount Added", and the two UPDATED codes both
   * resolve to "Discount Updated", so the text alone does not tell which discount kind an event
   * concerns.
   */
  PROMPT_PAY_DISCOUNT_ADDED( "PPDADD", "Discount Added" ),
  PROMPT_PAY_DISCOUNT_UPDATED( "PPDUPD", "Discount Updated" ),
  PROMPT_PAY_DISCOUNT_DELETED( "PPDDEL", "Discount Deleted" ),
  TERM_DISCOUNT_ADDED( "TMDADD", "Discount Added" ),
  TERM_DISCOUNT_UPDATED( "TMDUPD", "Discount Updated" ),
  TIMEKEEPER_APPROVED( "TKAPPR", "Timekeeper Approved" ),
  TIMEKEEPER_NEGOTIATED( "TKNGTD", "Timekeeper Negotiated" ),
  TIMEKEEPER_RESUBMITTED( "TKRESB", "Timekeeper Resubmitted" ),
  TIMEKEEPER_REJECTED( "TKRJCT", "Timekeeper Rejected" ),
  FEE_OFFER_DOCUMENT_ADDED( "FOFDAD", "Document Added" ),
  FEE_OFFER_DOCUMENT_UPDATED( "FOFDUP", "Document Updated" ),
  FEE_OFFER_DOCUMENT_DELETED( "FOFDDL", "Document Deleted" ),
  WORK_TASK_DELETED( "WTDELT", "Task Deleted" ), OBJECT_NOTE_ADDED( "OBNADD", "Comment Added" ),
  OBJECT_NOTE_UPDATED( "OBNUPD", "Comment Edited" ),
  OBJECT_NOTE_DELETED( "OBNDEL", "Comment Deleted" ),
  OBJECT_NOTE_EMAILED( "OBNEML", "Comment Email Triggered" ),
  FEE_OFFER_DETAILS_ADDED( "OFDTAD", "Fee Offer Details Added" ), FEE_OFFER_DETAILS_EDITED("OFDTUD", "Fee Offer Details Modified");

  /**
   * Set only by the constructor; eventDescription has no getter and is read only inside the static
   * lookup.
   */
  private String eventId;
  private String eventDescription;

  FeeOfferHistoryEventDescription( String eventId, String description )
  {
    this.eventId = eventId;
    this.eventDescription = description;
  }

  public String getEventId()
  {
    return this.eventId;
  }

  /**
   * Comparison is exact and case-sensitive; an unknown or null code falls through to a null result
   * rather than an exception, so callers must check it before displaying.
   */
  public static String getEventDescriptionById( String eventId )
  {
    for( final FeeOfferHistoryEventDescription historyEvent : FeeOfferHistoryEventDescription
      .values() )
    {
      if( historyEvent.getEventId().equals( eventId ) )
      {
        return historyEvent.eventDescription;
      }
    }
    return null;
  }
}
