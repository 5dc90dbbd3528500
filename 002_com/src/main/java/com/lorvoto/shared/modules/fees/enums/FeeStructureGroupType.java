/*
 * Maps fee structure group kinds to stored codes, with two reverse lookups from a code:
 * toFeeStructureGroupType returns the constant and getEnumString returns its name.
 */
package com.lorvoto.shared.modules.fees.enums;

import java.util.Arrays;

/**
 * Enumeration for fee structure group type.
 */
public enum FeeStructureGroupType
{
  PRIVATE( "PRIVTE" ), REGISTRY( "RGSTRY" );

  private String type;

  FeeStructureGroupType( String type )
  {
    this.type = type;
  }

  public String getType()
  {
    return type;
  }

  /**
   * "RGSTRY" gives REGISTRY; unmatched or null input gives null.
   */
  public static FeeStructureGroupType toFeeStructureGroupType( String type )
  {
    for( final FeeStructureGroupType feeStructureGroupType : FeeStructureGroupType.values() )
    {
      if( feeStructureGroupType.getType().equals( type ) )
      {
        return feeStructureGroupType;
      }
    }
    return null;
  }

  /**
   * Matches on the code, not the name: "PRIVTE" gives "PRIVATE", while "PRIVATE" gives null.
   */
  public static String getEnumString( final String type )
  {
    return Arrays.stream( FeeStructureGroupType.values() )
        .filter( value -> value.getType().equals( type ) ).map( FeeStructureGroupType::name )
        .findFirst().orElse( null );
  }
}
