/*
 * Passes a setGroupType call through SanitizeHtmlAdvice. run ignores its args, reads target, value
 * and join point from the state array, and assigns the captured value through setGroupTypeBody.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchResult$AjcClosure7 extends AroundClosure {
   public LawFirmSearchResult$AjcClosure7(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      LawFirmSearchResult.setGroupTypeBody((LawFirmSearchResult) state[0], (String) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
