/*
 * Lists the fee types a fee structure can use, each with a stored code and a readable description.
 * fromType maps a stored code back to its constant so the description can be read.
 */
package com.lorvoto.shared.modules.fees.enums;

/**
 * All the possible Fee type examples
 */
public enum FeeType
{
  CONTINGENCY( "CONTRT", "Contingency Rate" ), DAILY( "DAILY", "Full Day / Half Day Rate" ),
  DETAIL_BILLING( "DETAIL", "Detail Billing" ), FLAT_RATE( "FLATRT", "Flat Rate" ),
  FLAT_RATE_NO_OPTIONS( "FLATNO", "Flat Rate / No Options" ),
  HOURLY( "HOURLY", "Hourly Rate" ),
  PERCENT( "PRCENT", "Percent of a different flat-fee stage" ),
  OTHER( "OTHER", "Other Fee Structures" );

  private String type;
  private String description;

  FeeType( String type, String description )
  {
    this.type = type;
    this.description = description;
  }

  public String getType()
  {
    return this.type;
  }

  public String getDescription()
  {
    return this.description;
  }

  /**
   * Case-sensitive scan: "FLATNO" gives FLAT_RATE_NO_OPTIONS and "FLATRT" gives FLAT_RATE; an
   * unknown or null code gives null.
   */
  public static FeeType fromType( String type )
  {
    for( final FeeType feeType : FeeType.values() )
    {
      if( feeType.getType().equals( type ) )
      {
        return feeType;
      }
    }
    return null;
  }
}
