/*
 * Passes a setLawFirmStatus call through SanitizeHtmlAdvice. run ignores its args, unpacks the
 * target, value and join point from state, and stores the captured value through
 * setLawFirmStatusBody.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchResult$AjcClosure11 extends AroundClosure {
   public LawFirmSearchResult$AjcClosure11(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      LawFirmSearchResult.setLawFirmStatusBody((LawFirmSearchResult) state[0], (String) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
