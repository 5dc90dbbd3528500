/*
 * AspectJ around closure through which advice proceeds into
 * updateCustomConfigAndChangeLogBatch_aroundBody14 with the captured list and id.
 */
package com.lorvoto.shared.modules.common;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure15 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is cast to a raw List and slot 2 to a Long, followed by the JoinPoint. The body is
      // void, so null is returned.
      SharedCustomConfigService.updateCustomConfigAndChangeLogBatch_aroundBody14((SharedCustomConfigService)state[0], (List)state[1], (Long)state[2], (JoinPoint)state[3]);
      return null;
   }
}
