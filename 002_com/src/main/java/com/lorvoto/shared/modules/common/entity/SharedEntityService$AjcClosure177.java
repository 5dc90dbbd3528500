/*
 * AspectJ around closure: run invokes updateDivisionsAndRoles_aroundBody176 with the list, id and
 * SecurityContext from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure177 extends AroundClosure {
   public SharedEntityService$AjcClosure177(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The service instance is read from os[0], the array passed to run, while the other
      // arguments come from the captured state.
      return SharedEntityService.updateDivisionsAndRoles_aroundBody176((SharedEntityService)os[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
