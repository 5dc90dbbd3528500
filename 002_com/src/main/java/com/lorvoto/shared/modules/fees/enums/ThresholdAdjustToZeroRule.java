/*
 * Encodes, as single letters, the rule for when a fee-offer threshold adjusts to zero; fromRuleId
 * maps a stored letter back to its constant.
 */
package com.lorvoto.shared.modules.fees.enums;

public enum ThresholdAdjustToZeroRule
{
  WHEN_EXCEEDED( "E" ), UNTIL_MET( "M" ), NEVER( "N" );

  private String ruleId;

  ThresholdAdjustToZeroRule( String ruleId )
  {
    this.ruleId = ruleId;
  }

  public String getRuleId()
  {
    return ruleId;
  }

  /**
   * Case-sensitive: "M" gives UNTIL_MET, but "m" or null gives null.
   */
  public static ThresholdAdjustToZeroRule fromRuleId( String ruleId )
  {
    for( final ThresholdAdjustToZeroRule rule : ThresholdAdjustToZeroRule.values() )
    {
      if( rule.getRuleId().equals( ruleId ) )
      {
        return rule;
      }
    }
    return null;
  }
}
