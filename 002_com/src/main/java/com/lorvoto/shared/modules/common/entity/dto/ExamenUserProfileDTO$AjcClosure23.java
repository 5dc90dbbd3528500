/*
 * Around closure for setLexisOrgCustomer: run hands the captured DTO, value and join point to
 * setLexisOrgCustomerBody, ignores args, returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamenUserProfileDTO$AjcClosure23 extends AroundClosure {
  public ExamenUserProfileDTO$AjcClosure23(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExamenUserProfileDTO.setLexisOrgCustomerBody((ExamenUserProfileDTO)state[0],(String)state[1],(JoinPoint)state[2]);
    return null;
  }
}
