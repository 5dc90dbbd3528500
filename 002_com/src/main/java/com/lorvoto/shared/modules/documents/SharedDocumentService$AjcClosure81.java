/*
 * Lets around advice proceed into the void handleDuplicates body, which takes a DocumentDTO and a
 * primitive boolean.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure81 extends AroundClosure {
   public SharedDocumentService$AjcClosure81(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 2 holds a boxed Boolean, which Conversions.booleanValue unwraps for the primitive
      // parameter; null comes back as the proceed result.
      SharedDocumentService.handleDuplicates_aroundBody80((SharedDocumentService)state[0], (DocumentDTO)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
