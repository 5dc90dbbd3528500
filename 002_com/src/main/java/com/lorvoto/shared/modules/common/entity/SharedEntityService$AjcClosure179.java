/*
 * AspectJ around closure: run invokes updateDivisionsAndRoles_aroundBody178 with the arguments
 * held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure179 extends AroundClosure {
   public SharedEntityService$AjcClosure179(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Here the service instance comes from state[0], as do the List, the Long, the
      // SecurityContext and the JoinPoint.
      return SharedEntityService.updateDivisionsAndRoles_aroundBody178((SharedEntityService)state[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
