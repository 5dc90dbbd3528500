/*
 * Lets AspectJ around advice resume getQuicksightUserGroupMemberships by passing the saved
 * service, two String arguments and JoinPoint to getQuicksightUserGroupMemberships_aroundBody8.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure9
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The JoinPoint sits at slot 3; the body's result is returned unchanged as the value of
    // proceeding.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightUserGroupMemberships_aroundBody8((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
