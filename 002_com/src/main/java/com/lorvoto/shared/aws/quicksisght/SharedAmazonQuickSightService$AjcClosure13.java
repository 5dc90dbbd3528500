/*
 * Wraps a verifyQuickSightClientGroup call as an AspectJ AroundClosure whose run replays the
 * stored service, List argument and JoinPoint into verifyQuickSightClientGroup_aroundBody12.
 */
package com.lorvoto.shared.aws.quicksisght;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure13
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The List is cast raw with no element check; because the body is void, run returns null.
    Object[] state = this.state;SharedAmazonQuickSightService.verifyQuickSightClientGroup_aroundBody12((SharedAmazonQuickSightService)state[0], (List)state[1], (JoinPoint)state[2]);return null;
  }
}
