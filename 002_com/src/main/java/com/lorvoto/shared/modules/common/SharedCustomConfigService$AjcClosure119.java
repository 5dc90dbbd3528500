/*
 * AspectJ around closure through which advice proceeds into
 * getEventsLookBackDuration_aroundBody118 with the captured service, id and JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure119 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure119(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed to a primitive long for the body's parameter, and Conversions.intObject
      // boxes the int result.
      return Conversions.intObject(SharedCustomConfigService.getEventsLookBackDuration_aroundBody118((SharedCustomConfigService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
   }
}
