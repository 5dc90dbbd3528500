/*
 * Lets around advice proceed into validateRequestTypeLocationForUpdate_aroundBody40 by replaying
 * the arguments captured when the closure was built.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure41 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure41(Object[] args) {
    // AroundClosure keeps this array as its state field, which run reads instead of its own
    // parameter.
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slots must match the body's parameter order (service, two request type DTOs, join point); a
    // slot of the wrong type throws ClassCastException.
    SharedMatterIntakeService.validateRequestTypeLocationForUpdate_aroundBody40((SharedMatterIntakeService)state[0], (MatterIntakeRequestTypeDTO)state[1], (MatterIntakeRequestTypeDTO)state[2], (JoinPoint)state[3]);
    return null;
  }
}
