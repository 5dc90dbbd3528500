/*
 * Wraps one setLastName call for the sanitizing around advice: run unpacks the stored object,
 * value and join point and calls setLastName_aroundBody10, which assigns lastName.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserFullProfileDTO$AjcClosure11 extends AroundClosure
{
  public WamUserFullProfileDTO$AjcClosure11(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserFullProfileDTO.setLastName_aroundBody10((WamUserFullProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
