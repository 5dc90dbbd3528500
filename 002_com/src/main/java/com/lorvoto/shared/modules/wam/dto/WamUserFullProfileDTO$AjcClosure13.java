/*
 * Wraps one setPublicRecordsLevel call for the sanitizing around advice: run unpacks the stored
 * object, value and join point and calls setPublicRecordsLevel_aroundBody12 to assign it.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WamUserFullProfileDTO$AjcClosure13 extends AroundClosure
{
  public WamUserFullProfileDTO$AjcClosure13(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    WamUserFullProfileDTO.setPublicRecordsLevel_aroundBody12((WamUserFullProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
