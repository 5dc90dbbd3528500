/*
 * Serves as the closure for SystemStatusDTO.setStatusId. Its run ignores its own argument, casts
 * the construction array back to instance, status id and join point, assigns through
 * setStatusId_aroundBody0, and returns null.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemStatusDTO$AjcClosure1 extends AroundClosure
{
  public SystemStatusDTO$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SystemStatusDTO.setStatusId_aroundBody0((SystemStatusDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
