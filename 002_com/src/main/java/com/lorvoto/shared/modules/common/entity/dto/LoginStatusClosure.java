/*
 * Carries one pending setLoginStatus call as a three-slot state array and, when run, passes it to
 * the DTO's static body that stores the login status.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginStatusClosure extends AroundClosure {

  public LoginStatusClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UserSearchMassActionErrorDTO.setLoginStatusBody(
        (UserSearchMassActionErrorDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
