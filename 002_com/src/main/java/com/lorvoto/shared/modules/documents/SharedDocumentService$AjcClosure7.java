/*
 * Lets around advice proceed into the void validateDocumentSecurityForRelatedObject body with a
 * DocumentDTO and a SecurityContext.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure7 extends AroundClosure {
   public SharedDocumentService$AjcClosure7(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      SharedDocumentService.validateDocumentSecurityForRelatedObject_aroundBody6((SharedDocumentService)state[0], (DocumentDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      // No result exists, so null is what the advice receives from proceed.
      return null;
   }
}
