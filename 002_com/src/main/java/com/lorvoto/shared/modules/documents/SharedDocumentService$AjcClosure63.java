/*
 * Lets around advice proceed into deleteDocuments with a List and a SecurityContext, taking every
 * argument from the captured state array by fixed position.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure63 extends AroundClosure {
   public SharedDocumentService$AjcClosure63(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The Object returned by the body goes back unchanged to whoever called run.
      return SharedDocumentService.deleteDocuments_aroundBody62((SharedDocumentService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
