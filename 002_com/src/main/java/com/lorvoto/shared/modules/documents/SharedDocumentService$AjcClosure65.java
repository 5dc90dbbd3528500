/*
 * Lets around advice proceed into the void deleteDocument body, which takes a Long and a
 * SecurityContext.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure65 extends AroundClosure {
   public SharedDocumentService$AjcClosure65(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      SharedDocumentService.deleteDocument_aroundBody64((SharedDocumentService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      // The body gives no value, so null is returned to meet the Object return type of run in
      // AroundClosure.
      return null;
   }
}
