/*
 * Lets around advice proceed into canAddDocuments, which needs only a SecurityContext, and boxes
 * the boolean result so it can be returned as an Object.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure75 extends AroundClosure {
   public SharedDocumentService$AjcClosure75(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // run cannot return a primitive, so the result is wrapped with booleanObject.
      return Conversions.booleanObject(SharedDocumentService.canAddDocuments_aroundBody74((SharedDocumentService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]));
   }
}
