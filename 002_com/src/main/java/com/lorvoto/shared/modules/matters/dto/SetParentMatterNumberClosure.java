/*
 * Completes MatterDTO.setParentMatterNumber for the advice: run unpacks the captured state, calls
 * setParentMatterNumberImpl with the DTO, value and join point and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentMatterNumberClosure extends AroundClosure {
  public SetParentMatterNumberClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String parentMatterNumber = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setParentMatterNumberImpl(dto, parentMatterNumber, thisJoinPoint);
    return null;
  }
}
