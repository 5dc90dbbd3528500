/*
 * Lets around advice proceed into createBasicDocument with a DocumentDTO and a SecurityContext,
 * and returns the body's result to the advice unchanged.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure9 extends AroundClosure {
   public SharedDocumentService$AjcClosure9(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The JoinPoint occupies slot 3, after the service, the DTO and the context.
      return SharedDocumentService.createBasicDocument_aroundBody8((SharedDocumentService)state[0], (DocumentDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
