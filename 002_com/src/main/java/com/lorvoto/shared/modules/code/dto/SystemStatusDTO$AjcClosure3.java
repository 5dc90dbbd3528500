/*
 * Serves as the closure for SystemStatusDTO.setDescription. Its run ignores its own argument,
 * casts the construction array back to instance, description and join point, assigns through
 * setDescription_aroundBody2, and returns null.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemStatusDTO$AjcClosure3 extends AroundClosure
{
  public SystemStatusDTO$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SystemStatusDTO.setDescription_aroundBody2((SystemStatusDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
