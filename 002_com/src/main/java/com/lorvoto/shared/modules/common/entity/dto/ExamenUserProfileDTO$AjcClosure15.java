/*
 * Around closure for setLoginId: run reads the captured DTO, value and join point, calls
 * setLoginIdBody, and returns null without using args.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure15 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setLoginIdBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
