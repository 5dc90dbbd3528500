/*
 * Lets around advice proceed into getPossibleDuplicateDocumentNames with a String and a
 * DocumentDTO, and returns the body's result as an Object.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure83 extends AroundClosure {
   public SharedDocumentService$AjcClosure83(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 3 holds the JoinPoint.
      return SharedDocumentService.getPossibleDuplicateDocumentNames_aroundBody82((SharedDocumentService)state[0], (String)state[1], (DocumentDTO)state[2], (JoinPoint)state[3]);
   }
}
