/*
 * Stores the service and the arguments of verifyAndAddUserToQuickSightGroup, a String, a List and
 * three more Strings, so AspectJ around advice can resume
 * verifyAndAddUserToQuickSightGroup_aroundBody26.
 */
package com.lorvoto.shared.aws.quicksisght;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure27
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The JoinPoint sits last, at slot 6; run returns null because the body is void.
    Object[] state = this.state;SharedAmazonQuickSightService.verifyAndAddUserToQuickSightGroup_aroundBody26((SharedAmazonQuickSightService)state[0], (String)state[1], (List)state[2], (String)state[3], (String)state[4], (String)state[5], (JoinPoint)state[6]);return null;
  }
}
