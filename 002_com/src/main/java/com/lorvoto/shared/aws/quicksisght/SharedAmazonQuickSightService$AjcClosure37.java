/*
 * Wraps a getQuicksightDefaultGroupName call in an AspectJ AroundClosure that replays the saved
 * service, an AnchorType and the JoinPoint into getQuicksightDefaultGroupName_aroundBody36.
 */
package com.lorvoto.shared.aws.quicksisght;

import com.lorvoto.shared.enums.AnchorType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAmazonQuickSightService$AjcClosure37
  extends AroundClosure
{
  public SharedAmazonQuickSightService$AjcClosure37(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Slot 1 must hold an AnchorType or the cast fails; the body's result is returned unchanged.
    Object[] state = this.state;return SharedAmazonQuickSightService.getQuicksightDefaultGroupName_aroundBody36((SharedAmazonQuickSightService)state[0], (AnchorType)state[1], (JoinPoint)state[2]);
  }
}
