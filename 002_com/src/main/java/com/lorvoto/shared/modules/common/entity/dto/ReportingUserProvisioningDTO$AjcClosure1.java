/*
 * Holds the target DTO, the incoming login id and its join point in a state array; run casts them
 * back in the same slot order and stores the id through setLoginIdBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportingUserProvisioningDTO$AjcClosure1 extends AroundClosure {
   public Object run(Object[] args) {
      Object[] state = this.state;
      ReportingUserProvisioningDTO.setLoginIdBody((ReportingUserProvisioningDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }

   public ReportingUserProvisioningDTO$AjcClosure1(Object[] state) {
      super(state);
   }
}
