/*
 * Lets around advice proceed into getDocumentVersion with two Longs and a SecurityContext, read
 * from slots 1 to 3, and returns the body's result.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure99 extends AroundClosure {
   public SharedDocumentService$AjcClosure99(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.getDocumentVersion_aroundBody98((SharedDocumentService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
