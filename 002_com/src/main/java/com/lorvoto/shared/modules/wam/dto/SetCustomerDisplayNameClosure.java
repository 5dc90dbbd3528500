/*
 * Runs when the advice proceeds and stores the customer display name held in its state array,
 * sending WamOrgCustomersSelectDTO targets to that class and every other target to AdminUser.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCustomerDisplayNameClosure extends AroundClosure {

   public SetCustomerDisplayNameClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      if (state[0] instanceof WamOrgCustomersSelectDTO) {
      	WamOrgCustomersSelectDTO.setCustomerDisplayNameImpl(((WamOrgCustomersSelectDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
      	return null;
      }
      // Any target other than WamOrgCustomersSelectDTO must be an AdminUser, or this cast throws
      // ClassCastException.
      AdminUser.setCustomerDisplayNameBody((AdminUser)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
