/*
 * Lets around advice proceed into the void validateDocumentSecurityForDocumentOwner body, which
 * takes a DocumentDTO and a SecurityContext, reading each from the captured array by position.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure5 extends AroundClosure {
   public SharedDocumentService$AjcClosure5(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      SharedDocumentService.validateDocumentSecurityForDocumentOwner_aroundBody4((SharedDocumentService)state[0], (DocumentDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      // The body returns nothing, so the closure hands null back as the proceed result.
      return null;
   }
}
