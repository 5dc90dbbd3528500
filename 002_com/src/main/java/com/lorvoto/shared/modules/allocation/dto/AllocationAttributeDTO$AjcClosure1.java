/*
 * Around closure for AllocationAttributeDTO.setLabel; run assigns the label through
 * setLabel_aroundBody0 and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.allocation.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class AllocationAttributeDTO$AjcClosure1 extends AroundClosure {

    
    public AllocationAttributeDTO$AjcClosure1(Object[] args) {
      super(args);
    }

    
    public Object run(Object[] args) {
      // Slot 0 is the DTO, slot 1 the label and slot 2 the join point, the same order as the array
      // built in setLabel.
      Object[] state = super.state; AllocationAttributeDTO.setLabel_aroundBody0((AllocationAttributeDTO) state[0], (String) state[1], (JoinPoint) state[2]);
      return null;
    }
  }
