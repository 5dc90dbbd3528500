/*
 * Holds the service, one String and the JoinPoint of a getQuicksightUserName call so AspectJ
 * around advice can proceed into getQuicksightUserName_aroundBody44.
 */
package com.lorvoto.shared.aws.quicksisght;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure45
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure45(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The body's result passes straight back as the value of proceeding.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightUserName_aroundBody44((SharedAmazonQuickSightService)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
