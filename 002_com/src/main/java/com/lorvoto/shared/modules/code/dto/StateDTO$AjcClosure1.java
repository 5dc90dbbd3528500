/*
 * Serves as the closure for StateDTO.setStateCode. Its run ignores its argument, casts the
 * construction array to instance, code and join point, assigns via setStateCode_aroundBody0, and
 * returns null.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateDTO$AjcClosure1 extends AroundClosure
{
  public StateDTO$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    StateDTO.setStateCode_aroundBody0((StateDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
