/*
 * AspectJ around closure through which advice proceeds into
 * isAllocationTemplateOnCreateMatterEnabled_aroundBody114 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure115 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure115(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body's primitive boolean is boxed by Conversions.booleanObject, since
      // AroundClosure.run returns Object.
      return Conversions.booleanObject(SharedCustomConfigService.isAllocationTemplateOnCreateMatterEnabled_aroundBody114((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
