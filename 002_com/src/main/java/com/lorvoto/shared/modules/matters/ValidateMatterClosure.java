/*
 * Around closure that, when the ServiceLogger aspect proceeds, unpacks the state array built in
 * MatterValidationService.validateMatter and runs validateMatterBody, returning its error list.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ValidateMatterClosure extends AroundClosure {
  public ValidateMatterClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    MatterValidationService service = (MatterValidationService) state[0];
    MatterEditDTO matterDTO = (MatterEditDTO) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    // Slot 3 holds the boxed isIntakeView flag; Conversions.booleanValue turns it back into a
    // primitive for the body call.
    boolean isIntakeView = Conversions.booleanValue(state[3]);
    JoinPoint joinPoint = (JoinPoint) state[4];
    List validationErrors = com.lorvoto.shared.modules.matters.MatterValidationService.validateMatterBody(service, matterDTO, securityContext, isIntakeView, joinPoint);
    return validationErrors;
  }
}
