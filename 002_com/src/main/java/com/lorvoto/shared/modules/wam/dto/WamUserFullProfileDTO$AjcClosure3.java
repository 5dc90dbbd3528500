/*
 * Wraps one setEmail call for the sanitizing around advice: run unpacks the stored object, value
 * and join point and calls setEmail_aroundBody2, which assigns email.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserFullProfileDTO$AjcClosure3 extends AroundClosure
{
  public WamUserFullProfileDTO$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserFullProfileDTO.setEmail_aroundBody2((WamUserFullProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
