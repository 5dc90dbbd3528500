/*
 * Carries one MatterReserveDetailsDTO.setClientMatterId call into the around advice. When run, it
 * unpacks the captured array as DTO, value and join point, and setClientMatterIdBody stores the
 * value.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientMatterIdClosure extends AroundClosure {

  public ClientMatterIdClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] state1 = super.state;
    MatterReserveDetailsDTO dto = (MatterReserveDetailsDTO)state1[0];
    String clientMatterId = (String)state1[1];
    MatterReserveDetailsDTO.setClientMatterIdBody(dto,clientMatterId,(JoinPoint)state1[2]);
    return null;
  }
}
