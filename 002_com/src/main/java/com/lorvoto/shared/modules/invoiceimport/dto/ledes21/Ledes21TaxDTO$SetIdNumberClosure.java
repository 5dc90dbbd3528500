/*
 * Keeps the target Ledes21TaxDTO, the new id number string and the join point as state, and when
 * run writes that string to idNumber through setIdNumberBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxDTO$SetIdNumberClosure extends AroundClosure {
  public Ledes21TaxDTO$SetIdNumberClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Unpacks the state in the order setIdNumber stored it: target, value, join point; run's own
    // args are not read.
    Object[] state = (Object[]) this.state;
    Ledes21TaxDTO ajc$this = (Ledes21TaxDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxDTO.setIdNumberBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
