/*
 * Completes setTimekeeperLevel once the sanitizing advice proceeds: run casts the setter's three
 * state slots to the DTO, the level and the join point, calls setTimekeeperLevelBody, and returns
 * null for the void setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimekeeperLevelClosure extends AroundClosure {
  
  public SetTimekeeperLevelClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String timekeeperLevel = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setTimekeeperLevelBody(dto, timekeeperLevel,  thisJoinPoint);
    return null;
  }
}
