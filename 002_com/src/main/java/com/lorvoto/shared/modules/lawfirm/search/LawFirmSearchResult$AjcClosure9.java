/*
 * Passes a setContractType call through SanitizeHtmlAdvice. run ignores its args, reads target,
 * value and join point from state, and assigns the captured value through setContractTypeBody.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LawFirmSearchResult$AjcClosure9 extends AroundClosure {
   public LawFirmSearchResult$AjcClosure9(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      LawFirmSearchResult.setContractTypeBody((LawFirmSearchResult) state[0], (String) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
