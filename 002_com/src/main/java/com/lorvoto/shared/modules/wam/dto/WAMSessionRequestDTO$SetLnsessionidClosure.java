/*
 * Carries one setLnsessionid call's target, value and join point, so that the sanitizing advice
 * can perform the assignment later.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WAMSessionRequestDTO$SetLnsessionidClosure extends AroundClosure {
   public WAMSessionRequestDTO$SetLnsessionidClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      // The slot order is the order that setLnsessionid fills its state array; the method returns
      // null because the setter is void.
      WAMSessionRequestDTO.applySetLnsessionid((WAMSessionRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
