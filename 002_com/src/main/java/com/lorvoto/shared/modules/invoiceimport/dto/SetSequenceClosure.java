/*
 * Closure for setSequence: run takes the DTO, the new sequence and the join point from the state
 * array and calls setSequenceBody, which performs the assignment.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSequenceClosure extends AroundClosure {
  public SetSequenceClosure(Object[] state) {
      super(state);
  }
  
  public Object run(Object[] _state) {
    Object _this = this.state[0];
    LedesExtendHeaderDTO dto = (LedesExtendHeaderDTO)_this;
    String sequence = (String) this.state[1];
    JoinPoint thisJoinPoint = (JoinPoint) this.state[2];
    LedesExtendHeaderDTO.setSequenceBody(dto, sequence, thisJoinPoint);
    return null;
  }
}
