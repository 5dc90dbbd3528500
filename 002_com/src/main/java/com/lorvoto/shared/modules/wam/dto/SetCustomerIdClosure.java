/*
 * Runs when the advice proceeds and writes the held customer id into its AdminUser target,
 * ignoring the run arguments.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCustomerIdClosure extends AroundClosure {

   public SetCustomerIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AdminUser.setCustomerIdBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
