/*
 * Lets around advice resume the law firm event list body, passing a firm id and an EventType
 * filter from stored state.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure17 extends AroundClosure {

  public SharedLawFirmService$AjcClosure17(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is unboxed to long through Conversions; slot 2 is cast to EventType.
    return SharedLawFirmService.getLawFirmEventList_aroundBody16((SharedLawFirmService) state[0], Conversions.longValue(state[1]), (EventType) state[2], (JoinPoint) state[3]);
  }
}
