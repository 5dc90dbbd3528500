/*
 * AspectJ around closure: run invokes removeRolesFromOffice_aroundBody172 with the list, id and
 * SecurityContext from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure173 extends AroundClosure {
   public SharedEntityService$AjcClosure173(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The service instance is read from os[0], the array passed to run, while every other
      // argument comes from the captured state.
      return SharedEntityService.removeRolesFromOffice_aroundBody172((SharedEntityService)os[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
