/*
 * Replays the intercepted addDocumentIntakeEvent call for around advice on SharedDocumentService,
 * taking each argument from the captured array by its position.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure47 extends AroundClosure {
   public SharedDocumentService$AjcClosure47(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Indexes 0 to 4 must follow the order the array was built in; a mismatch fails with a
      // ClassCastException.
      return SharedDocumentService.addDocumentIntakeEvent_aroundBody46((SharedDocumentService)state[0], (DocumentDTO)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
