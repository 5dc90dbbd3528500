/*
 * AspectJ around closure that lets advice proceed into
 * SharedCustomConfigService.getConfigValue_aroundBody0 with the arguments captured at the join
 * point.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure1 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // run ignores its args parameter. The state array holds the service, the Long, the
      // ClientConfig and the JoinPoint, in that order.
      Object[] state = this.state;
      return SharedCustomConfigService.getConfigValue_aroundBody0((SharedCustomConfigService)state[0], (Long)state[1], (ClientConfig)state[2], (JoinPoint)state[3]);
   }
}
