/*
 * Carries one MatterReserveEventHistoryDTO.setMatterReserveEventGuid call into the around advice.
 * Run reads the captured array as DTO, GUID string and join point, and
 * setMatterReserveEventGuidBody assigns the field.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterReserveEventGuidClosure extends AroundClosure {

  public MatterReserveEventGuidClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] state1 = super.state;
    MatterReserveEventHistoryDTO dto = (MatterReserveEventHistoryDTO)state1[0];
    String matterReserveEventGuid = (String)state1[1];
    MatterReserveEventHistoryDTO.setMatterReserveEventGuidBody(dto,matterReserveEventGuid,(JoinPoint)state1[2]);
    return null;
  }
}
