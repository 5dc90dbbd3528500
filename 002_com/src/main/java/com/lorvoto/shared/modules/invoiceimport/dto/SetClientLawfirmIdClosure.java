/*
 * An AspectJ around closure for setClientLawfirmId: its run method takes the DTO, the new value
 * and the join point from its state and calls the static body method.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.runtime.internal.AroundClosure;

public class SetClientLawfirmIdClosure extends AroundClosure {
  public SetClientLawfirmIdClosure(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO.setClientLawfirmIdBody((com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
