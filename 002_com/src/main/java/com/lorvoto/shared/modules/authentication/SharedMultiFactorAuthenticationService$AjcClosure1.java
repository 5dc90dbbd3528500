/*
 * Around closure that the transaction advice runs to proceed. It takes the service from the
 * arguments it is given, unboxes the captured user id, and calls callDaoUpdate with the captured
 * method and join point.
 */
package com.lorvoto.shared.modules.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMultiFactorAuthenticationService$AjcClosure1 extends AroundClosure {
  public SharedMultiFactorAuthenticationService$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    SharedMultiFactorAuthenticationService.callDaoUpdate((SharedMultiFactorAuthenticationService)args[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
