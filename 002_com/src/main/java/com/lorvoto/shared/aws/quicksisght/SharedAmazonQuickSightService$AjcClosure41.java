/*
 * Replays a getQuicksightClientNameSpace call for AspectJ around advice, feeding the stored
 * service, one String and the JoinPoint into getQuicksightClientNameSpace_aroundBody40.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure41
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure41(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Whatever the body returns becomes the result of proceeding.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightClientNameSpace_aroundBody40((SharedAmazonQuickSightService)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
