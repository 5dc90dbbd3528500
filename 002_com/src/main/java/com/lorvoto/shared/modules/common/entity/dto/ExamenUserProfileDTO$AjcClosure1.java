/*
 * Around closure for setFirstName: run ignores its args parameter, passes the captured DTO, value
 * and join point to setFirstNameBody, and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure1 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setFirstNameBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
