/*
 * Stores the Ledes21TaxItemFeeDTO, the new id string and the join point, and when run assigns the
 * string to the DTO's id by calling setIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxItemFeeDTO$SetIdClosure extends AroundClosure {
  public Ledes21TaxItemFeeDTO$SetIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Reads target, value and join point in the order setId packed them; run's own args are
    // unused.
    Object[] state = (Object[]) this.state;
    Ledes21TaxItemFeeDTO ajc$this = (Ledes21TaxItemFeeDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxItemFeeDTO.setIdBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
