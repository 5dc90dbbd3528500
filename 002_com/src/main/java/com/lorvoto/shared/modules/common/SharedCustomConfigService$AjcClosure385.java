/*
 * Closure around the entity custom attribute lookup: run unpacks the service, a Long key, an
 * attribute name and the join point from state and returns the body method's value without
 * conversion.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure385 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure385(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      // The key and attribute are cast to Long and String; any other type in these slots throws
      // ClassCastException.
      Long key = (Long) state[1];
      String attribute = (String) state[2];
      JoinPoint ajc$jp = (JoinPoint) state[3];
      return SharedCustomConfigService.getEntityCustomAttribute_aroundBody384(ajc$this, key, attribute, ajc$jp);
   }
}
