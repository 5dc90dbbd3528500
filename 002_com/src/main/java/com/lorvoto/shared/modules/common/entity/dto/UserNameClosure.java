/*
 * Carries one pending setUserName call as a three-slot state array and, when run, passes it to the
 * DTO's static body that stores the user name.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserNameClosure extends AroundClosure {

  public UserNameClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UserSearchMassActionErrorDTO.setUserNameBody(
        (UserSearchMassActionErrorDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
