package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLastNameClosure extends AroundClosure {

   public SetLastNameClosure(Object[] args) {
      super(args);
   }

   /**
    * The state order must be AdminUser, value, join point to match these casts.
    */
   public Object run(Object[] args) {
      Object[] state = super.state;
      AdminUser.setLastNameBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
