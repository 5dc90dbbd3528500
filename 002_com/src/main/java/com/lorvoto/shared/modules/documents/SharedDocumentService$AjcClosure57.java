/*
 * Lets around advice proceed into getDocumentsInFolders with a List and a SecurityContext, and
 * returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure57 extends AroundClosure {
   public SharedDocumentService$AjcClosure57(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The slots follow the body's parameter order: service, List, SecurityContext, then the
      // JoinPoint last.
      return SharedDocumentService.getDocumentsInFolders_aroundBody56((SharedDocumentService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
