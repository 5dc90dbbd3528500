/*
 * Passes a setCountry call through SanitizeHtmlAdvice. run ignores its args, reads the target,
 * value and join point from the state array, and stores that value through setCountryBody.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchResult$AjcClosure19 extends AroundClosure {
   public LawFirmSearchResult$AjcClosure19(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      LawFirmSearchResult.setCountryBody((LawFirmSearchResult) state[0], (String) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
