/*
 * Holds the service, three String arguments and JoinPoint of a removeQuickSightUserFromGroup call,
 * so AspectJ around advice can proceed into removeQuickSightUserFromGroup_aroundBody30.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure31
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Slots keep the caller's order, with the JoinPoint last; run returns null because the body is
    // void.
    Object[] state = this.state;SharedAmazonQuickSightService.removeQuickSightUserFromGroup_aroundBody30((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);return null;
  }
}
