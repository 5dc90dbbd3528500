/*
 * Resumes the field validation performed when an intake is saved, passing the captured
 * MatterIntakeDTO and list into validateFieldsOnIntakeSave_aroundBody2.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure3 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure3(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.validateFieldsOnIntakeSave_aroundBody2((SharedMatterIntakeService)state[0], (MatterIntakeDTO)state[1], (List)state[2], (JoinPoint)state[3]); 
      // Validation returns nothing, so run yields null; any unchecked exception the body throws
      // propagates out of run.
      return null;}
}
