/*
 * Completes setTaskCode once the sanitizing advice proceeds: run casts the setter's three state
 * slots to the DTO, the value and the join point, calls setTaskCodeBody, and returns null for the
 * void setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaskCodeClosure extends AroundClosure {
  
  public SetTaskCodeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String taskCode = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setTaskCodeBody(dto, taskCode,  thisJoinPoint);
    return null;
  }
}
