/*
 * Lets the ServiceLogger advice resume validateLawFirmOfficeTaxItem_aroundBody0: run ignores its
 * arguments and passes the state array's instance, DTO and JoinPoint, in that order.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaxItemValidationService$AjcClosure1 extends AroundClosure {
  public TaxItemValidationService$AjcClosure1(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return TaxItemValidationService.validateLawFirmOfficeTaxItem_aroundBody0((TaxItemValidationService)closureState[0], (LawFirmOfficeTaxItemDTO)closureState[1], (JoinPoint)closureState[2]);
  }
}
