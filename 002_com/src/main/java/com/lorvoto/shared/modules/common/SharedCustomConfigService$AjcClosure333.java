/*
 * Resumes the advanced search faceting check from an AspectJ around advice: the constructor stores
 * the captured arguments as state, and run casts them back and calls the static body method for
 * that customer.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure333 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure333(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // Conversions.booleanObject boxes the primitive boolean, because run must return an Object.
      return Conversions.booleanObject(SharedCustomConfigService.isAdvancedSearchFacetingEnabled_aroundBody332(ajc$this, customerId, ajc$jp));
   }
}
