/*
 * Replays a getQuicksightEmbedUrl call through getQuicksightEmbedUrl_aroundBody32 with the stored
 * service, two Strings and the JoinPoint, letting AspectJ around advice proceed.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure33
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure33(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The body's return value comes back unchanged as the result of proceeding.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightEmbedUrl_aroundBody32((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
