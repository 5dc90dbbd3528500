/*
 * Carries one MatterReserveDetailsDTO.setReserveContact call into the around advice. Run unpacks
 * the captured DTO, contact string and join point, and setReserveContactBody stores the contact.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReserveContactClosure extends AroundClosure {

  public ReserveContactClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] state1 = super.state;
    MatterReserveDetailsDTO dto = (MatterReserveDetailsDTO)state1[0];
    String reserveContact = (String)state1[1];
    MatterReserveDetailsDTO.setReserveContactBody(dto,reserveContact,(JoinPoint)state1[2]);
    return null;
  }
}
