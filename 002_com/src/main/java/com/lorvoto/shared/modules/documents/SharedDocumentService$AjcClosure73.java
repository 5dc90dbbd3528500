/*
 * Lets around advice proceed into the void updateDocumentHistory body with two Longs, an
 * EventType, a DocumentStatus, a String and a SecurityContext.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure73 extends AroundClosure {
   public SharedDocumentService$AjcClosure73(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slots 1 and 5 both hold a Long, so swapping them would compile and run without error but
      // would pass the two values in the wrong order.
      SharedDocumentService.updateDocumentHistory_aroundBody72((SharedDocumentService)state[0], (Long)state[1], (EventType)state[2], (DocumentStatus)state[3], (String)state[4], (Long)state[5], (SecurityContext)state[6], (JoinPoint)state[7]);
      return null;
   }
}
