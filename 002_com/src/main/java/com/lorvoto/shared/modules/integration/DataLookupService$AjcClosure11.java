/*
 * Lets AspectJ around advice continue a captured getMattersToSend call by calling run, without
 * using run's own arguments.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure11 extends AroundClosure {
   public DataLookupService$AjcClosure11(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 must be a FeedConfigDTO and slot 2 a java.util.Date. The join point rides last in
      // slot 3.
      return DataLookupService.getMattersToSend_aroundBody10((DataLookupService)state[0],(FeedConfigDTO)state[1],(Date)state[2],(JoinPoint)state[3]);
   }
}
