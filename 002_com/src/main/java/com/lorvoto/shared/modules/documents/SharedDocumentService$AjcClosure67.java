/*
 * Lets around advice proceed into the void deleteDocumentsFromSolr body with a List and a
 * SecurityContext, then returns null because there is no result.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure67 extends AroundClosure {
   public SharedDocumentService$AjcClosure67(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Entries are cast by position, and slot 3 must hold the JoinPoint.
      SharedDocumentService.deleteDocumentsFromSolr_aroundBody66((SharedDocumentService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return null;
   }
}
