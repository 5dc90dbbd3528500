/*
 * Lets around advice proceed into addDocumentVersion through body 94, casting entries by position
 * to the service, a DocumentDTO, a SecurityContext, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure95 extends AroundClosure {
   public SharedDocumentService$AjcClosure95(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.addDocumentVersion_aroundBody94((SharedDocumentService)os[0], (DocumentDTO)state[1], (SecurityContext)state[2], (String)state[3], (JoinPoint)state[4]);
   }
}
