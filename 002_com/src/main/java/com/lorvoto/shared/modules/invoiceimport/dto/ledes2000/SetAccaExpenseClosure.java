/*
 * Serves setAccaExpense. run casts the state array back to target, value and join point, stores
 * the value through setAccaExpenseBody, and returns null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAccaExpenseClosure extends AroundClosure {
  public SetAccaExpenseClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    Ledes2000ExpenseDTO.setAccaExpenseBody((Ledes2000ExpenseDTO) state[0],(String) state[1],(JoinPoint) state[2]);
    return null;
  }
}
