/*
 * Replays a captured activateRequestType_aroundBody62 call for around advice.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeService$AjcClosure63 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure63(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot 2 is unboxed to a primitive boolean for the body, and Conversions.intObject boxes the
    // body's int result because run must return an Object.
    return Conversions.intObject(SharedMatterIntakeService.activateRequestType_aroundBody62((SharedMatterIntakeService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (SecurityContext)state[3], (JoinPoint)state[4]));
  }
}
