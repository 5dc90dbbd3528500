/*
 * Lets around advice proceed into getSupportedFileExtensions, which takes no arguments besides the
 * service and join point.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure53 extends AroundClosure {
   public SharedDocumentService$AjcClosure53(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.getSupportedFileExtensions_aroundBody52((SharedDocumentService)state[0], (JoinPoint)state[1]);
   }
}
