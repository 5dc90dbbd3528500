/*
 * Holds a captured getLastInvoiceApprovalId call so that AspectJ around advice can continue it
 * through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure129 extends AroundClosure {
   public DataLookupService$AjcClosure129(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is cast to Long and passed on boxed; run's own args array plays no part.
      return DataLookupService.getLastInvoiceApprovalId_aroundBody128((DataLookupService)state[0],(Long)state[1],(JoinPoint)state[2]);
   }
}
