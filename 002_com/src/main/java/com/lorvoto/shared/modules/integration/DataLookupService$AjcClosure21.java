/*
 * Lets AspectJ around advice continue a captured getLawFirmIdByName call through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure21 extends AroundClosure {
   public DataLookupService$AjcClosure21(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 must hold the name as a String, and a null name is passed through unchanged.
      return DataLookupService.getLawFirmIdByName_aroundBody20((DataLookupService)state[0],(String)state[1],(JoinPoint)state[2]);
   }
}
