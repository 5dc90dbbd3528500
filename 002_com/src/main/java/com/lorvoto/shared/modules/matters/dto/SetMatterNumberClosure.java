/*
 * Completes MatterDTO.setMatterNumber for the advice: run casts the captured DTO, value and join
 * point, calls setMatterNumberImpl, ignores its argument and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterNumberClosure extends AroundClosure {
  public SetMatterNumberClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String matterNumber = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setMatterNumberImpl(dto, matterNumber, thisJoinPoint);
    return null;
  }
}
