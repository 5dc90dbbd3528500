/*
 * A second getDocumentContents closure, for the overload that also takes a String; it calls body
 * 50, not body 48, which the Long-only form uses.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure51 extends AroundClosure {
   public SharedDocumentService$AjcClosure51(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.getDocumentContents_aroundBody50((SharedDocumentService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
   }
}
