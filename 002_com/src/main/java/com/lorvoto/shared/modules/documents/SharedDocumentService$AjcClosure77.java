/*
 * Lets around advice proceed into getDocumentExtractMetadata with three Longs, a List and a Short,
 * read from slots 1 to 5.
 */
package com.lorvoto.shared.modules.documents;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure77 extends AroundClosure {
   public SharedDocumentService$AjcClosure77(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 5 is cast to Short, so it must hold a boxed Short; an Integer there would throw a
      // ClassCastException.
      return SharedDocumentService.getDocumentExtractMetadata_aroundBody76((SharedDocumentService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (List)state[4], (Short)state[5], (JoinPoint)state[6]);
   }
}
