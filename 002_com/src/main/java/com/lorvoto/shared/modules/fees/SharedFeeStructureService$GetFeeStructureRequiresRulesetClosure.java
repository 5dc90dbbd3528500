/*
 * Carries a getFeeStructureRequiresRuleset call through the logging aspect. run reads the service,
 * fee structure id, matterContactOfficeId and join point from state slots 0 to 3. It then boxes
 * the body's boolean through Conversions.booleanObject, since run returns Object and the caller
 * unboxes with Conversions.booleanValue.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeStructureService$GetFeeStructureRequiresRulesetClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureRequiresRulesetClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    Long matterContactOfficeId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return Conversions.booleanObject(SharedFeeStructureService.getFeeStructureRequiresRulesetBody(service, feeStructureId, matterContactOfficeId, thisJoinPoint));
  }
}
