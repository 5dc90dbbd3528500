/*
 * Replays a verifyQuickSightClientNamespace call for AspectJ around advice, passing the stored
 * service, a String, a Long, a String, a flag and the JoinPoint to
 * verifyQuickSightClientNamespace_aroundBody20.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAmazonQuickSightService$AjcClosure21
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The flag is held boxed in the Object array, so Conversions.booleanValue turns slot 4 back
    // into the primitive boolean the body takes.
    Object[] state = this.state;SharedAmazonQuickSightService.verifyQuickSightClientNamespace_aroundBody20((SharedAmazonQuickSightService)state[0], (String)state[1], (Long)state[2], (String)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);return null;
  }
}
