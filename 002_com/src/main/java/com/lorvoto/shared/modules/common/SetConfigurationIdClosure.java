/*
 * Around-advice closure for setConfigurationId. run ignores its argument array, passes the
 * captured instance, String and join point to setConfigurationIdImpl, and returns null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetConfigurationIdClosure extends AroundClosure {

  public SetConfigurationIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    EntityCustomConfigDTO.setConfigurationIdImpl(((EntityCustomConfigDTO) state[0]), (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
