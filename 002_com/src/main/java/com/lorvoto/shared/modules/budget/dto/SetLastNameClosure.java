/*
 * Completes setLastName once the sanitizing advice proceeds: run casts the setter's three state
 * slots to the DTO, the value and the join point, calls setLastNameBody, and returns null for the
 * void setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLastNameClosure extends AroundClosure {
  
  public SetLastNameClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String lastName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setLastNameBody(dto, lastName,  thisJoinPoint);
    return null;
  }
}
