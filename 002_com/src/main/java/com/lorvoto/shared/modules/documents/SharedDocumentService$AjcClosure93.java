/*
 * A second checkInDocuments closure, calling body 92; the service, List, SecurityContext and
 * JoinPoint all come from slots 0 to 3 of the captured state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure93 extends AroundClosure {
   public SharedDocumentService$AjcClosure93(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.checkInDocuments_aroundBody92((SharedDocumentService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
