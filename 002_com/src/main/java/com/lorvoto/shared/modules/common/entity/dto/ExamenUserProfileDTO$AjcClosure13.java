/*
 * Around closure for setNamePrefix: run forwards captured state elements 0 to 2 to
 * setNamePrefixBody, ignoring args, and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure13 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setNamePrefixBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
