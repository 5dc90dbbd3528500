/*
 * Lets AspectJ around advice resume getEmbeddedDashboardURL by passing the captured service, three
 * String arguments and JoinPoint to getEmbeddedDashboardURL_aroundBody34.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure35
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure35(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The body's result is returned as is, becoming the value that proceeding yields.
    Object[] state = this.state;return SharedAmazonQuickSightService.getEmbeddedDashboardURL_aroundBody34((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
  }
}
