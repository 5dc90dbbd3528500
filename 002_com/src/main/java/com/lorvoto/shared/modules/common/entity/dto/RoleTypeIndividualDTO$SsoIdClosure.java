/*
 * Lets the sanitizing advice complete a RoleTypeIndividualDTO SSO-id assignment; run passes the
 * captured DTO, value and join point to assignSsoId, returning null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleTypeIndividualDTO$SsoIdClosure extends AroundClosure {
  public RoleTypeIndividualDTO$SsoIdClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = this.state;
    RoleTypeIndividualDTO.assignSsoId((RoleTypeIndividualDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
