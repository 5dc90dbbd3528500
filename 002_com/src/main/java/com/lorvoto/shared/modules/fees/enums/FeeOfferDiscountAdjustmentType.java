/*
 * Pairs each fee-offer discount adjustment kind with a stored code and display text.
 * getDescriptionByType turns a stored code back into that text, and hasType tests one constant
 * against a code.
 */
package com.lorvoto.shared.modules.fees.enums;

/**
 * This enum handles the various 'type' values associated with an applied discount to a fee offer.
 */
public enum FeeOfferDiscountAdjustmentType
{
  PROMPT_PAY("PAPRC", "Prompt Pay Discount"), TERM("TERM", "Discount Term"), ALL(
      "ALL",
      "Prompt Pay Discount and Discount Term");

  private final String type;
  private final String description;

  FeeOfferDiscountAdjustmentType( String type, String description )
  {
    this.type = type;
    this.description = description;
  }

  public String getType()
  {
    return type;
  }

  public String getDescription()
  {
    return description;
  }

  /**
   * Exact, case-sensitive match, so a null argument gives false.
   */
  public boolean hasType( String type )
  {
    return this.type.equals( type );
  }

  /**
   * Scans the constants in declaration order, so "TERM" gives "Discount Term"; an unmatched or
   * null code gives null.
   */
  public static String getDescriptionByType( String type )
  {
    for( FeeOfferDiscountAdjustmentType value : FeeOfferDiscountAdjustmentType.values() )
    {
      if( value.getType().equals( type ) )
      {
        return value.getDescription();
      }
    }
    return null;
  }
}
