/*
 * Lets around advice proceed into checkOutDocuments through body 86, casting array entries by
 * position to the service, a List, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure87 extends AroundClosure {
   public SharedDocumentService$AjcClosure87(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.checkOutDocuments_aroundBody86((SharedDocumentService)os[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
