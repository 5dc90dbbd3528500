/*
 * A second deleteDocumentsAndRecentItems closure, calling body 60; it reads the service, List,
 * SecurityContext and JoinPoint from slots 0 to 3 of the captured state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure61 extends AroundClosure {
   public SharedDocumentService$AjcClosure61(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The body's result is passed back as the advice's proceed value.
      return SharedDocumentService.deleteDocumentsAndRecentItems_aroundBody60((SharedDocumentService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
