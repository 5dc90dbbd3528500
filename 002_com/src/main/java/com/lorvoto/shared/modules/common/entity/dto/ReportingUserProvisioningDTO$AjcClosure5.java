/*
 * Holds the target DTO, the incoming entity name and its join point in a state array; run casts
 * them back in the same slot order and stores the name through setEntityNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportingUserProvisioningDTO$AjcClosure5 extends AroundClosure {
   public Object run(Object[] args) {
      Object[] state = this.state;
      ReportingUserProvisioningDTO.setEntityNameBody((ReportingUserProvisioningDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }

   public ReportingUserProvisioningDTO$AjcClosure5(Object[] state) {
      super(state);
   }
}
