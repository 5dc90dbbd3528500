/*
 * Keeps the Ledes21TaxDTO, the incoming type string and the join point, and when run assigns the
 * string to the DTO's type through setTypeBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxDTO$SetTypeClosure extends AroundClosure {
  public Ledes21TaxDTO$SetTypeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Slots match the array setType builds: target, value, join point; the args passed to run are
    // not read.
    Object[] state = (Object[]) this.state;
    Ledes21TaxDTO ajc$this = (Ledes21TaxDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxDTO.setTypeBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
