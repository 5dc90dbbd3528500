/*
 * Defers listAttorneysForLawFirm with the same four slots as closure 67: service, law firm id, raw
 * filter set and join point. Only the body method it calls, number 68, differs.
 */
package com.lorvoto.shared.modules.common.entity;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure69 extends AroundClosure {
   public SharedEntityService$AjcClosure69(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long lawFirmId = (Long)state[1];
      Set filter = (Set)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return SharedEntityService.listAttorneysForLawFirm_aroundBody68(service, lawFirmId, filter, joinPoint);
   }
}
