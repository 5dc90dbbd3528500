/*
 * Lets around advice proceed into getDocumentList, casting slot 1 to a raw List because the
 * element type is not kept at runtime.
 */
package com.lorvoto.shared.modules.documents;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure55 extends AroundClosure {
   public SharedDocumentService$AjcClosure55(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.getDocumentList_aroundBody54((SharedDocumentService)state[0], (List)state[1], (JoinPoint)state[2]);
   }
}
