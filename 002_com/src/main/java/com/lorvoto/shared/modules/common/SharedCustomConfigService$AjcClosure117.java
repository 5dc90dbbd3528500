/*
 * AspectJ around closure through which advice proceeds into
 * isAllocationTemplateOnInvoiceApprovalEnabled_aroundBody116 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure117 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure117(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the service, the Long and the JoinPoint from state in that order, then boxes the
      // boolean result for the Object return.
      return Conversions.booleanObject(SharedCustomConfigService.isAllocationTemplateOnInvoiceApprovalEnabled_aroundBody116((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
