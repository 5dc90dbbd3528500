/*
 * AspectJ around closure through which advice proceeds into isOutlookAddInEnabled_aroundBody110
 * with the arguments captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure111 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure111(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is service, Long, JoinPoint. Conversions.booleanObject wraps the primitive
      // boolean so run can return it.
      return Conversions.booleanObject(SharedCustomConfigService.isOutlookAddInEnabled_aroundBody110((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
