/*
 * Wraps one setFirstName call for the sanitizing around advice: run unpacks the stored object,
 * value and join point and calls setFirstName_aroundBody8 to assign firstName.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserFullProfileDTO$AjcClosure9 extends AroundClosure
{
  public WamUserFullProfileDTO$AjcClosure9(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserFullProfileDTO.setFirstName_aroundBody8((WamUserFullProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
