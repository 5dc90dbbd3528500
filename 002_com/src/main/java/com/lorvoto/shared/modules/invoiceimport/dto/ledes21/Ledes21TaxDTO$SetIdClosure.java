/*
 * Holds the Ledes21TaxDTO, the incoming id string and the join point in its state array, and when
 * run assigns that string to the DTO's id through setIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxDTO$SetIdClosure extends AroundClosure {
  public Ledes21TaxDTO$SetIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Slots follow the array setId builds: target, value, join point; the args given to run are
    // ignored.
    Object[] state = (Object[]) this.state;
    Ledes21TaxDTO ajc$this = (Ledes21TaxDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxDTO.setIdBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
