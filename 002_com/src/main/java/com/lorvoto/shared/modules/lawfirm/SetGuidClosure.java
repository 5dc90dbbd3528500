/*
 * Holds the guid setter's state, and when run passes instance, value and join point to
 * LawFirmOfficeDTO.setGuidBody, ignoring run's argument array and returning null.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGuidClosure extends AroundClosure {
  public SetGuidClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LawFirmOfficeDTO.setGuidBody((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
