/*
 * Enumerates fee-offer and matter change request statuses, each backed by a stored status code
 * that both getStatus and toString return. fromString resolves a code to its constant and
 * getEnumString resolves it to the constant's name.
 */
package com.lorvoto.shared.modules.fees.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum OfferedFeeStatus
{
  OFFERED_FEE_ACTIVE( "OFSACT" ), OFFERED_FEE_CREATED( "OFSCRE" ),
  OFFERED_FEE_COPY( "OFRCPY" ), DECLINED( "OFSDCL" ),
  OFFERED_FEE_INACTIVE( "OFSINA" ), PENDING_APPROVAL( "OFSPND" ),
  PENDING_SUBMISSION( "OFSPSM" ), REQUEST_VOIDED( "OFSVOD" ),
  MATTER_CHANGE_REQUEST_ACTIVE( "MCRACT" ), MATTER_CHANGE_REQUEST_DECLINED( "MCRDEC" ),
  MATTER_CHANGE_REQUEST_INACTIVE( "MCRINA" ), MATTER_CHANGE_REQUEST_PENDING( "MCRPND" ),
  MATTER_CHANGE_REQUEST_VOID( "MCRVOD" ), NO_STATUS( "" );

  @JsonValue
  private String statusId;

  OfferedFeeStatus( String statusId )
  {
    this.statusId = statusId;
  }

  public String getStatus()
  {
    return statusId;
  }

  @Override
  public String toString()
  {
    return statusId;
  }

  public static OfferedFeeStatus fromString( String statusId )
  {
    for( final OfferedFeeStatus value : OfferedFeeStatus.values() )
    {
      if( value.toString().equals( statusId ) )
      {
        return value;
      }
    }
    return null;
  }

  /**
   * "OFSDCL" gives "DECLINED"; an unmatched or null code gives null, as in fromString.
   */
  public static String getEnumString( final String statusId )
  {
    return Arrays.stream( OfferedFeeStatus.values() )
        .filter( value -> value.toString().equals( statusId ) ).map( OfferedFeeStatus::name )
        .findFirst().orElse( null );
  }
}
