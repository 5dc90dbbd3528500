/*
 * Lets around advice proceed into checkInDocuments through body 90, casting entries by position to
 * the service, a List, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure91 extends AroundClosure {
   public SharedDocumentService$AjcClosure91(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.checkInDocuments_aroundBody90((SharedDocumentService)os[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
