/*
 * Carries one MatterReserveDetailsDTO.setMatterReserveGuid call into the around advice. Run reads
 * the captured array as DTO, GUID string and join point, and setMatterReserveGuidBody stores the
 * GUID.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterReserveGuidClosure extends AroundClosure {

  public MatterReserveGuidClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] state1 = super.state;
    MatterReserveDetailsDTO dto = (MatterReserveDetailsDTO)state1[0];
    String matterReserveGuid = (String)state1[1];
    MatterReserveDetailsDTO.setMatterReserveGuidBody(dto,matterReserveGuid,(JoinPoint)state1[2]);
    return null;
  }
}
