/*
 * Around closure for setSsoId: run passes the state captured when the setter built it to
 * setSsoIdBody, ignores args, returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure17 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setSsoIdBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
