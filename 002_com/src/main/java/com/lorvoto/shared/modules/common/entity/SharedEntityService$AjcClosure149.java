/*
 * AspectJ around closure: its run method hands the values captured in its state to
 * SharedEntityService.getRolesList_aroundBody148 and returns that method's result.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure149 extends AroundClosure {
   public SharedEntityService$AjcClosure149(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The slots must hold the service, an EntityType and the JoinPoint, in that order, or these
      // casts throw ClassCastException.
      return SharedEntityService.getRolesList_aroundBody148((SharedEntityService)state[0], (EntityType)state[1], (JoinPoint)state[2]);
   }
}
