/*
 * Serves as the closure for StateDTO.setStateName. Its run ignores its argument, casts the
 * construction array to instance, name and join point, assigns via setStateName_aroundBody2, and
 * returns null.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateDTO$AjcClosure3 extends AroundClosure
{
  public StateDTO$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    StateDTO.setStateName_aroundBody2((StateDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
