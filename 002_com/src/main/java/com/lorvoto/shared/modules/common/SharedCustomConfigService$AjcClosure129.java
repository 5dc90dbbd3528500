/*
 * AspectJ around closure through which advice proceeds into
 * isExternalInvoiceReviewEnabled_aroundBody128 with the arguments captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure129 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure129(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is service, Long, JoinPoint. The boolean result is boxed because run must
      // return an Object.
      return Conversions.booleanObject(SharedCustomConfigService.isExternalInvoiceReviewEnabled_aroundBody128((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
