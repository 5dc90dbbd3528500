/*
 * Lets AspectJ around advice continue a captured getCustomDataMatterInfoDTO call through run.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure123 extends AroundClosure {
   public DataLookupService$AjcClosure123(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service in slot 0 and the Long in slot 1 are cast back, and the join point in slot 2
      // is passed through as well.
      return DataLookupService.getCustomDataMatterInfoDTO_aroundBody122((DataLookupService)state[0],(Long)state[1],(JoinPoint)state[2]);
   }
}
