/*
 * Names the option categories a fee structure can vary by, each tied to a stored category code
 * that toString returns and fromCategory resolves.
 */
package com.lorvoto.shared.modules.fees.enums;

/**
 * Enum for all the feeStructure option categories that are currently supported
 */
public enum FeeStructureOptionCategory
{
  CASE_VALUE( "CSEVAL" ), NUMBER_OF_PARTIES( "PARTY" );

  private String feeStructureOptionCategoryId;

  FeeStructureOptionCategory( String feeStructureOptionCategoryId )
  {
    this.feeStructureOptionCategoryId = feeStructureOptionCategoryId;
  }

  @Override
  public String toString()
  {
    return this.feeStructureOptionCategoryId;
  }

  /**
   * Matches against the code, so "PARTY" gives NUMBER_OF_PARTIES, while the name "CASE_VALUE" or
   * null gives null; Enum.valueOf, by contrast, accepts only names.
   */
  public static FeeStructureOptionCategory fromCategory( final String category )
  {
    for( final FeeStructureOptionCategory optionType : FeeStructureOptionCategory.values() )
    {
      if( optionType.toString().equals( category ) )
      {
        return optionType;
      }
    }
    return null;
  }
}
