/*
 * Around closure for setEmailAddress: run ignores its args, hands captured state to
 * setEmailAddressBody, which writes the field, and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure11 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setEmailAddressBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
