/*
 * A second checkOutDocuments closure, calling body 88; every argument, the service included, comes
 * from slots 0 to 3 of the captured state array.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure89 extends AroundClosure {
   public SharedDocumentService$AjcClosure89(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return SharedDocumentService.checkOutDocuments_aroundBody88((SharedDocumentService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
