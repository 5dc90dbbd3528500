/*
 * Runs when the advice proceeds and writes the held email address into its AdminUser target,
 * ignoring the run arguments.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailAddressClosure extends AroundClosure {

   public SetEmailAddressClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AdminUser.setEmailAddressBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
