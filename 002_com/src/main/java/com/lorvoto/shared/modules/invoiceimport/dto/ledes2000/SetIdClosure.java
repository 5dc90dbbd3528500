/*
 * Finishes an advised setId for three DTO types, checked in order. A Ledes2000TimekeeperSumDTO
 * goes to setIdImpl and a Ledes2000MatterDTO goes to setIdBody. Anything else is cast to
 * Ledes2000InvoiceDTO, which throws ClassCastException if the object is neither. Run ignores its
 * arguments and returns null on every path.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure {

  public SetIdClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] arguments) {
    Object[] state = super.state;
    if (state[0] instanceof Ledes2000TimekeeperSumDTO) {
      Ledes2000TimekeeperSumDTO.setIdImpl((Ledes2000TimekeeperSumDTO) state[0], (String) state[1], (JoinPoint) state[2]);
      return null;
    }
    if (state[0] instanceof Ledes2000MatterDTO) {
      Ledes2000MatterDTO.setIdBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
      return null;
    }
    Ledes2000InvoiceDTO.setIdBody((Ledes2000InvoiceDTO) state[0], (String) state[1],
            (JoinPoint) state[2]);
    return null;
 }
}
