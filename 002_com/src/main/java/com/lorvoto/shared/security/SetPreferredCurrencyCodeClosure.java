/*
 * Carries a SystemUserSecurityContext, a currency code and a join point as closure state; run
 * passes them to setPreferredCurrencyCodeBody, which assigns the code, and returns null.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPreferredCurrencyCodeClosure extends AroundClosure {
   public SetPreferredCurrencyCodeClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      SystemUserSecurityContext.setPreferredCurrencyCodeBody((SystemUserSecurityContext)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
