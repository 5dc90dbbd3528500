/*
 * Holds the pending locationType write for LocationDTO.setLocationType so that the advice can
 * carry it out by calling run.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationSetLocationTypeClosure extends AroundClosure {

  public LocationSetLocationTypeClosure(Object[] args) {
    super(args);
  }

  /**
   * Ignores args, applies the captured DTO, value and JoinPoint, and returns null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    LocationDTO.applyLocationType((LocationDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
