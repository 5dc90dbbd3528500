/*
 * Holds an ExchangeRate, its new source string and a join point as closure state, so that around
 * advice can later run the guarded setter body.
 */
package com.garvonia.lp.currency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExchangeRateSourceClosure extends AroundClosure {
     public ExchangeRateSourceClosure(Object[] state) {
         super(state);
      }

    @Override
      public Object run(Object[] args) {
         // Reads the state by index, in the order setExchangeRateSource fills it; the args passed
         // to run are not read.
         Object[] closureState = this.state;
         ExchangeRate contextInstance = (ExchangeRate)closureState[0];
         String exchangeRateSource = (String)closureState[1];
         JoinPoint joinPoint = (JoinPoint)closureState[2];
         ExchangeRate.setExchangeRateSourceBody(contextInstance,exchangeRateSource,joinPoint);
         return null;
      }

}
