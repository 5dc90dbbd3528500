/*
 * Lets around advice proceed into getDocumentContents with a Long id, using the service and join
 * point held in the captured state array.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure49 extends AroundClosure {
   public SharedDocumentService$AjcClosure49(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 2 holds the JoinPoint, after the service and the id.
      return SharedDocumentService.getDocumentContents_aroundBody48((SharedDocumentService)state[0], (Long)state[1], (JoinPoint)state[2]);
   }
}
