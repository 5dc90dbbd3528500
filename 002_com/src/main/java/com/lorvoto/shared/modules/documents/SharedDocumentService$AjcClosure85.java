/*
 * Lets around advice proceed into getFileInfo, which takes one String; the captured array holds
 * the service, that String and the join point.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure85 extends AroundClosure {
   public SharedDocumentService$AjcClosure85(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.getFileInfo_aroundBody84((SharedDocumentService)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
