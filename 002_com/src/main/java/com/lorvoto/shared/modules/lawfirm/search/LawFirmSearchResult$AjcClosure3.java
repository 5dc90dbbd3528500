/*
 * Passes a setLawFirmName call through SanitizeHtmlAdvice. run ignores its args, unpacks target,
 * value and join point from state, and assigns the captured value through setLawFirmNameBody.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchResult$AjcClosure3 extends AroundClosure {
   public LawFirmSearchResult$AjcClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      LawFirmSearchResult.setLawFirmNameBody((LawFirmSearchResult) state[0], (String) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
