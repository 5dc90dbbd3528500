/*
 * Around closure that the service logging advice runs to proceed. It unboxes the captured user id
 * and passes the captured service, method and join point to updateUserMFAMethodInTransaction,
 * which enters the transaction layer.
 */
package com.lorvoto.shared.modules.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMultiFactorAuthenticationService$AjcClosure3 extends AroundClosure {
  public SharedMultiFactorAuthenticationService$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    SharedMultiFactorAuthenticationService.updateUserMFAMethodInTransaction((SharedMultiFactorAuthenticationService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
