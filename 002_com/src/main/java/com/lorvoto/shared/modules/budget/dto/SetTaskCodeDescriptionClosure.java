/*
 * Completes setTaskCodeDescription once the sanitizing advice proceeds: run casts the setter's
 * three state slots to the DTO, the description and the join point, calls
 * setTaskCodeDescriptionBody, and returns null for the void setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaskCodeDescriptionClosure extends AroundClosure {
  
  public SetTaskCodeDescriptionClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String taskCodeDescription = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setTaskCodeDescriptionBody(dto, taskCodeDescription,  thisJoinPoint);
    return null;
  }
}
