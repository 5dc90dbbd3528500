/*
 * Keeps the service, two String arguments and JoinPoint of a deleteQuickSightCustomGroup call,
 * letting AspectJ around advice continue into deleteQuickSightCustomGroup_aroundBody18.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure19
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The JoinPoint is expected at slot 3; the void body leaves run returning null.
    Object[] state = this.state;SharedAmazonQuickSightService.deleteQuickSightCustomGroup_aroundBody18((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);return null;
  }
}
