/*
 * Wraps a verifyQuickSightFoldersExist call as an AspectJ AroundClosure whose run replays the
 * stored service, a Collection and the JoinPoint into verifyQuickSightFoldersExist_aroundBody6.
 */
package com.lorvoto.shared.aws.quicksisght;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure7
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The Collection is cast raw with no element check; the void body makes run return null.
    Object[] state = this.state;SharedAmazonQuickSightService.verifyQuickSightFoldersExist_aroundBody6((SharedAmazonQuickSightService)state[0], (Collection)state[1], (JoinPoint)state[2]);return null;
  }
}
