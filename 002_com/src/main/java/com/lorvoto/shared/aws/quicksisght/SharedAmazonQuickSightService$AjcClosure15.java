/*
 * Holds the service, three String arguments and JoinPoint of a createQuickSightCustomGroup call,
 * so AspectJ around advice can proceed into createQuickSightCustomGroup_aroundBody14.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure15
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Slots 1 to 3 go to the body in the caller's order; run returns null because the body is
    // void.
    Object[] state = this.state;SharedAmazonQuickSightService.createQuickSightCustomGroup_aroundBody14((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);return null;
  }
}
