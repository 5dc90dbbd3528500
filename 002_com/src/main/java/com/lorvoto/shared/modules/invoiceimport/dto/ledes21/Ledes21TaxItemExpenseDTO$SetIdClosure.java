/*
 * Carries the Ledes21TaxItemExpenseDTO, the incoming id string and the join point as state, and
 * when run stores the string in the DTO's id through setIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxItemExpenseDTO$SetIdClosure extends AroundClosure {
  public Ledes21TaxItemExpenseDTO$SetIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Slots follow the array setId builds: target, value, join point; the args given to run are
    // ignored.
    Object[] state = (Object[]) this.state;
    Ledes21TaxItemExpenseDTO ajc$this = (Ledes21TaxItemExpenseDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxItemExpenseDTO.setIdBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
