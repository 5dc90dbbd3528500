/*
 * Carries one pending setValue call as a three-slot state array and, when run, passes it to
 * UserSettingUpdateDTO's static body that stores the value.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueClosure extends AroundClosure {

  public ValueClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UserSettingUpdateDTO.setValueBody(
        (UserSettingUpdateDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
