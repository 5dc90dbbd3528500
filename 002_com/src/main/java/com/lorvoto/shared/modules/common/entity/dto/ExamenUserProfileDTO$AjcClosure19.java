/*
 * Around closure for setWamUserPermId: run casts captured state to DTO, String and JoinPoint,
 * calls setWamUserPermIdBody, and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure19 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setWamUserPermIdBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
