/*
 * Defers listIndividualsForClient. run unpacks the service, client id and join point in that order
 * and returns body method 60's result, ignoring the argument array it receives.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure61 extends AroundClosure {
   public SharedEntityService$AjcClosure61(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedEntityService service = (SharedEntityService)state[0];
      Long clientId = (Long)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return SharedEntityService.listIndividualsForClient_aroundBody60(service, clientId, joinPoint);
   }
}
