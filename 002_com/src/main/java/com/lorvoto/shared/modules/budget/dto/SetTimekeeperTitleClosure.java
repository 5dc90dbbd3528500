/*
 * Completes setTimekeeperTitle once the sanitizing advice proceeds: run casts the setter's three
 * state slots to the DTO, the title and the join point, calls setTimekeeperTitleBody, and returns
 * null for the void setter.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimekeeperTitleClosure extends AroundClosure {
  
  public SetTimekeeperTitleClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    BudgetTimekeeperDTO dto = (BudgetTimekeeperDTO)state[0];
    String timekeeperTitle = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    BudgetTimekeeperDTO.setTimekeeperTitleBody(dto, timekeeperTitle,  thisJoinPoint);
    return null;
  }
}
