/*
 * Around closure that unpacks the six-slot state from validateMatterRelationship and runs
 * validateMatterRelationshipBody, which adds its errors straight into the caller's list held in
 * slot 2.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateMatterRelationshipClosure extends AroundClosure {
  public ValidateMatterRelationshipClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    MatterValidationService service = (MatterValidationService) state[0];
    MatterEditDTO matterDTO = (MatterEditDTO) state[1];
    List validationErrors = (List) state[2];
    MatterConfigDTO matterConfig = (MatterConfigDTO) state[3];
    SecurityContext securityContext = (SecurityContext) state[4];
    JoinPoint joinPoint = (JoinPoint) state[5];
    com.lorvoto.shared.modules.matters.MatterValidationService.validateMatterRelationshipBody(service, matterDTO, validationErrors, matterConfig, securityContext, joinPoint);
    // The body returns void, so null is returned to satisfy run's Object result.
    return null;
  }
}
