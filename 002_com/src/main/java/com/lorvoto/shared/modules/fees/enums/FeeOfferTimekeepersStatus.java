/*
 * Holds the timekeeper approval states of a fee offer, keyed by stored status codes. Because
 * toString yields the code, the static getStatus(String) and getEnumString both match on that
 * code, returning the constant or its name.
 */
package com.lorvoto.shared.modules.fees.enums;

import java.util.Arrays;

public enum FeeOfferTimekeepersStatus
{
  OFS_TIMEKEEPERS_APPROVED( "OFTKAP" ), OFS_TIMEKEEPERS_PENDING( "OFTKPD" ),
  OFS_TIMEKEEPERS_REJECTED( "OFTKRJ" ), OFS_TIMEKEEPERS_NEGOTIATED( "TKNEGO" );

  private String statusId;

  FeeOfferTimekeepersStatus( String statusId )
  {
    this.statusId = statusId;
  }

  public String getStatus()
  {
    return statusId;
  }

  /**
   * Overloads the instance getStatus(); an unknown or null code gives null.
   */
  public static FeeOfferTimekeepersStatus getStatus( String statusId )
  {
    for( final FeeOfferTimekeepersStatus ofs : FeeOfferTimekeepersStatus.values() )
    {
      if( ofs.getStatus().equals( statusId ) )
      {
        return ofs;
      }
    }
    return null;
  }

  @Override
  public String toString()
  {
    return statusId;
  }

  /**
   * name() ignores the toString override, so "TKNEGO" gives "OFS_TIMEKEEPERS_NEGOTIATED"; no match
   * gives null.
   */
  public static String getEnumString( final String statusId )
  {
    return Arrays.stream( FeeOfferTimekeepersStatus.values() )
        .filter( value -> value.toString().equals( statusId ) ).map( FeeOfferTimekeepersStatus::name )
        .findFirst().orElse( null );
  }
}
