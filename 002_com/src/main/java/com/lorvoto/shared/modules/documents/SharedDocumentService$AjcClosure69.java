/*
 * Lets around advice proceed into isIntake with a Long, boxing the body's primitive boolean so
 * that run can return it as an Object.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure69 extends AroundClosure {
   public SharedDocumentService$AjcClosure69(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Conversions.booleanObject wraps the boolean, and the advice must unbox it again.
      return Conversions.booleanObject(SharedDocumentService.isIntake_aroundBody68((SharedDocumentService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
