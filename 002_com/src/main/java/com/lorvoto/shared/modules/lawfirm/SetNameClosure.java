/*
 * Holds setName's instance, value and join point, and its run hands them by index to
 * LawFirmOfficeDTO.setNameBody, ignoring its argument array and returning null.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {
  public SetNameClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LawFirmOfficeDTO.setNameBody((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
