/*
 * Closure for the notification config check by customer, user and entity type. Its five state
 * slots are unpacked in order and passed to the static body method, whose boolean result run
 * returns boxed.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.modules.common.entity.EntityType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure367 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure367(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      Long userId = (Long) state[2];
      EntityType entityType = (EntityType) state[3];
      // The join point is last, at index 4, after the three data arguments; if the argument list
      // changes, it moves and these casts must follow.
      JoinPoint ajc$jp = (JoinPoint) state[4];
      return Conversions.booleanObject(SharedCustomConfigService.isNotificationConfigEnabled_aroundBody366(ajc$this, customerId, userId, entityType, ajc$jp));
   }
}
