/*
 * Lets AspectJ around advice resume getQuicksightDefaultNamespace, which takes no caller
 * arguments, by passing only the service and JoinPoint to
 * getQuicksightDefaultNamespace_aroundBody42.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure43
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure43(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // With no arguments, state holds just two slots; the body's result is returned.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightDefaultNamespace_aroundBody42((SharedAmazonQuickSightService)state[0], (JoinPoint)state[1]);
  }
}
