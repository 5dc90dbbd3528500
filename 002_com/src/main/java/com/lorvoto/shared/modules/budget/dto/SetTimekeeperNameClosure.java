/*
 * Completes setTimekeeperName once the sanitizing advice proceeds: run casts the setter's three
 * state slots to the DTO, the name and the join point, calls setTimekeeperNameBody, and returns
 * null for the void setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimekeeperNameClosure extends AroundClosure {
  
  public SetTimekeeperNameClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String timekeeperName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setTimekeeperNameBody(dto, timekeeperName,  thisJoinPoint);
    return null;
  }
}
