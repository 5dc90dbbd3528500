/*
 * Passes a setId call through SanitizeHtmlAdvice. run ignores its args, reads the target, value
 * and join point from the captured state, and stores that value through setIdBody.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchResult$AjcClosure1 extends AroundClosure {
   public LawFirmSearchResult$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      LawFirmSearchResult.setIdBody((LawFirmSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
      return null;
   }
}
