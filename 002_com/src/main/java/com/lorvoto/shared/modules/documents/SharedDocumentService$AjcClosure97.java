/*
 * A second addDocumentVersion closure, calling body 96; it reads the service, DocumentDTO,
 * SecurityContext and String from slots 0 to 3 and the JoinPoint from slot 4.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure97 extends AroundClosure {
   public SharedDocumentService$AjcClosure97(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.addDocumentVersion_aroundBody96((SharedDocumentService)state[0], (DocumentDTO)state[1], (SecurityContext)state[2], (String)state[3], (JoinPoint)state[4]);
   }
}
