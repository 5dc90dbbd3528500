/*
 * Lets AspectJ around advice proceed into setupQuickSightFolder_aroundBody22, feeding it the
 * captured service, three Strings, a Long, a String and the JoinPoint.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure23
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Each cast must match its slot's position; the body is void, so null is returned.
    Object[] state = this.state;SharedAmazonQuickSightService.setupQuickSightFolder_aroundBody22((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (Long)state[4], (String)state[5], (JoinPoint)state[6]);return null;
  }
}
