/*
 * Holds the deferred body of VolumeDiscountDTO.setStatusId, given to the HTML sanitizing advice so
 * the field is written only when that advice proceeds.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VolumeDiscountDTOStatusIdClosure extends AroundClosure {
  public VolumeDiscountDTOStatusIdClosure(Object[] args) {
    super(args);
  }

  /**
   * Takes the target, value and join point by position from the constructor's array.
   */
  public Object run(Object[] args) {
    Object[] state = new Object[4];
    Object[] temp = (Object[])this.state;
    state[0] = (VolumeDiscountDTO)temp[0];
    state[1] = (String)temp[1];
    state[2] = (JoinPoint)temp[2];
    VolumeDiscountDTO.setStatusIdBody((VolumeDiscountDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
