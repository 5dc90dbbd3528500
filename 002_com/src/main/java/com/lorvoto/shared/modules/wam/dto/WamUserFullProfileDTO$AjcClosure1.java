/*
 * Wraps one setUserLoginId call for the sanitizing around advice: run unpacks the stored object,
 * value and join point and calls setUserLoginId_aroundBody0, which assigns the field.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserFullProfileDTO$AjcClosure1 extends AroundClosure
{
  public WamUserFullProfileDTO$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserFullProfileDTO.setUserLoginId_aroundBody0((WamUserFullProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
