/*
 * Around closure used by AllocationAttributeConfigDTO.setSeparator: when the sanitizing advice
 * runs it, the closure assigns the separator field from the captured DTO and value.
 */
package com.lorvoto.shared.modules.allocation.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class AllocationAttributeConfigDTO$AjcClosure1 extends AroundClosure {

    
    public AllocationAttributeConfigDTO$AjcClosure1(Object[] args) {
      super(args);
    }

    
    public Object run(Object[] args) {
      Object[] state = super.state; AllocationAttributeConfigDTO.setSeparator_aroundBody0((AllocationAttributeConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
      // The setter body is void, so run has no value to give back and returns null.
      return null;
    }
  }
