/*
 * Lets around advice proceed into deleteDocumentsAndRecentItems through body 58, casting each
 * array entry by position to the body's parameter types and returning its result.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure59 extends AroundClosure {
   public SharedDocumentService$AjcClosure59(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The JoinPoint sits in slot 3, after the List and the SecurityContext.
      return SharedDocumentService.deleteDocumentsAndRecentItems_aroundBody58((SharedDocumentService)os[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
