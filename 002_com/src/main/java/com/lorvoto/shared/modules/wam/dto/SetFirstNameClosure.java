package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFirstNameClosure extends AroundClosure {

   public SetFirstNameClosure(Object[] args) {
      super(args);
   }

   /**
    * The value comes from the state captured at construction, not from args.
    */
   public Object run(Object[] args) {
      Object[] state = super.state;
      AdminUser.setFirstNameBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
