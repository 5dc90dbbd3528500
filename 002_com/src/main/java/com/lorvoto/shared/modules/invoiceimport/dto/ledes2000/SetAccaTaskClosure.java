/*
 * Performs the accaTask assignment once SanitizeHtmlAdvice proceeds. It reads target, value and
 * join point from the state array that the setter built.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAccaTaskClosure extends AroundClosure {
  public SetAccaTaskClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Fee DTO targets go to their own body method; any other target is cast to
    // Ledes2000ExpenseDTO, which fails for an unrelated type.
    if (state[0] instanceof Ledes2000FeeDTO) {
      Ledes2000FeeDTO ajc$this_ = (Ledes2000FeeDTO) state[0];
      String value = (String) state[1];
      JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
      Ledes2000FeeDTO.setAccaTaskBody(ajc$this_, value, thisJoinPoint_);
      return null;
    }
    Ledes2000ExpenseDTO.setAccaTaskBody((Ledes2000ExpenseDTO) state[0],(String) state[1],(JoinPoint) state[2]);
    return null;
  }
}
