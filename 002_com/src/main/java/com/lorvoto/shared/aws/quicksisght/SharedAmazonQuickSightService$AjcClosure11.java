/*
 * Lets AspectJ around advice resume getQuickSightUser by replaying the captured service, two
 * String arguments and JoinPoint through getQuickSightUser_aroundBody10.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure11
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Whatever the body returns is handed back unchanged as the result of proceeding.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuickSightUser_aroundBody10((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
