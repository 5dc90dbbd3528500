/*
 * Captures an updateQuickSightUser call for AspectJ around advice: run hands the saved service,
 * three Strings, a QuickSightUserLicenseType, a String and the JoinPoint to
 * updateQuickSightUser_aroundBody2.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure3
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The license type must sit at slot 4 or the cast throws ClassCastException; the body is void,
    // so run gives null.
    Object[] state = this.state;SharedAmazonQuickSightService.updateQuickSightUser_aroundBody2((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (QuickSightUserLicenseType)state[4], (String)state[5], (JoinPoint)state[6]);return null;
  }
}
