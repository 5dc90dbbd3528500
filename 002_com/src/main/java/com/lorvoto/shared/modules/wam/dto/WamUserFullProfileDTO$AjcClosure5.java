/*
 * Wraps one setCustomerId call for the sanitizing around advice: run unpacks the stored object,
 * value and join point and calls setCustomerId_aroundBody4 to assign customerId.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserFullProfileDTO$AjcClosure5 extends AroundClosure
{
  public WamUserFullProfileDTO$AjcClosure5(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserFullProfileDTO.setCustomerId_aroundBody4((WamUserFullProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
