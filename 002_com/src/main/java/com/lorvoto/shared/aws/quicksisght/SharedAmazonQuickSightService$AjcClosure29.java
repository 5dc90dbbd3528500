/*
 * Lets AspectJ around advice continue an addQuickSightUserToGroup call by passing the saved
 * service, four String arguments and JoinPoint to addQuickSightUserToGroup_aroundBody28.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure29
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Slots 1 to 4 keep the caller's argument order; the void body leaves run returning null.
    Object[] state = this.state;SharedAmazonQuickSightService.addQuickSightUserToGroup_aroundBody28((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (JoinPoint)state[5]);return null;
  }
}
