/*
 * Wraps one setAssertionId call for the sanitizing around advice: run unpacks the stored object,
 * value and join point and calls setAssertionId_aroundBody0.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserLexisOrgDTO$AjcClosure1 extends AroundClosure
{
  public WamUserLexisOrgDTO$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserLexisOrgDTO.setAssertionId_aroundBody0((WamUserLexisOrgDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
