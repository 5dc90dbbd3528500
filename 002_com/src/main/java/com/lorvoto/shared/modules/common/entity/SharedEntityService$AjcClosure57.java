/*
 * Defers filterLawFirmOfficesByUserAccess. The state holds the service, an offices set, a security
 * context and the join point.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure57 extends AroundClosure {
   public SharedEntityService$AjcClosure57(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      // The set is cast to a raw Set, and its elements are not checked here; they reach the body
      // method exactly as they were stored.
      Set offices = (Set)state[1];
      SecurityContext securityContext = (SecurityContext)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return SharedEntityService.filterLawFirmOfficesByUserAccess_aroundBody56(service, offices, securityContext, joinPoint);
   }
}
