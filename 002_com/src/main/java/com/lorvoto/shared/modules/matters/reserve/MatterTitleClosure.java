/*
 * Carries one MatterReserveDetailsDTO.setMatterTitle call into the around advice. Run unpacks the
 * captured DTO, title and join point, and setMatterTitleBody assigns the title.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterTitleClosure extends AroundClosure {

  public MatterTitleClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] state1 = super.state;
    MatterReserveDetailsDTO dto = (MatterReserveDetailsDTO)state1[0];
    String matterTitle = (String)state1[1];
    MatterReserveDetailsDTO.setMatterTitleBody(dto,matterTitle,(JoinPoint)state1[2]);
    return null;
  }
}
