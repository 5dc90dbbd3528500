/*
 * Second closure for getLawFirmIdByName, resuming around-body 22 with the same layout as closure
 * 21.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure23 extends AroundClosure {
   public DataLookupService$AjcClosure23(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service from slot 0 becomes the first argument because the body is a static method
      // that takes its receiver explicitly.
      return DataLookupService.getLawFirmIdByName_aroundBody22((DataLookupService)state[0],(String)state[1],(JoinPoint)state[2]);
   }
}
