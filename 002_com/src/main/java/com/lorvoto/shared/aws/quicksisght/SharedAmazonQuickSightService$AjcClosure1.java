/*
 * Carries the arguments of a registerQuickSightUser call inside an AspectJ AroundClosure, so
 * around advice can later resume registerQuickSightUser_aroundBody0 with them.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure1
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Each slot is cast to the parameter at the same position, from the service at index 0 to the
    // JoinPoint at index 8, so a misordered array throws ClassCastException; the body is void, so
    // run returns null.
    Object[] state = this.state;SharedAmazonQuickSightService.registerQuickSightUser_aroundBody0((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (QuickSightUserLicenseType)state[4], (String)state[5], (Long)state[6], (String)state[7], (JoinPoint)state[8]);return null;
  }
}
