/*
 * Packs an updateQuickSightFolderGroupAccess call into an AspectJ AroundClosure: the service,
 * three Strings, a PrincipalType, a List and a Boolean are replayed into
 * updateQuickSightFolderGroupAccess_aroundBody24.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.lorvoto.shared.aws.quicksisght.model.PrincipalType;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure25
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Slot 6 is cast to Boolean and passed boxed, so a null there reaches the body unchanged; run
    // returns null for the void body.
    Object[] state = this.state;SharedAmazonQuickSightService.updateQuickSightFolderGroupAccess_aroundBody24((SharedAmazonQuickSightService)state[0], (String)state[1], (String)state[2], (String)state[3], (PrincipalType)state[4], (List)state[5], (Boolean)state[6], (JoinPoint)state[7]);return null;
  }
}
