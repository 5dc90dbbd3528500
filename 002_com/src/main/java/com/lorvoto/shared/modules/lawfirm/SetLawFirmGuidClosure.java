/*
 * Holds the state captured by setLawFirmGuid, and its run ignores the passed array, calls
 * LawFirmOfficeDTO.setLawFirmGuidBody with the three stored elements and returns null.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmGuidClosure extends AroundClosure {
  public SetLawFirmGuidClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LawFirmOfficeDTO.setLawFirmGuidBody((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
