/*
 * Holds the target DTO, the incoming reporting level code and its join point in a state array; run
 * casts them back in slot order and stores it through setReportingLevelCodeBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportingUserProvisioningDTO$AjcClosure7 extends AroundClosure {
   public Object run(Object[] args) {
      Object[] state = this.state;
      ReportingUserProvisioningDTO.setReportingLevelCodeBody((ReportingUserProvisioningDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }

   public ReportingUserProvisioningDTO$AjcClosure7(Object[] state) {
      super(state);
   }
}
