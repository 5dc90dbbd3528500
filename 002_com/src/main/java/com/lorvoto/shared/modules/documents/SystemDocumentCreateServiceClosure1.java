/*
 * Closure that the logging advice runs for systemCreateDocument. It unpacks service, document,
 * user and join point from the state captured at call time, ignoring args, and returns the
 * DocumentDTO built by systemCreateDocumentBody.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemDocumentCreateServiceClosure1 extends AroundClosure {
   public SystemDocumentCreateServiceClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indices follow the array order built in systemCreateDocument.
      SystemDocumentCreateService service = (SystemDocumentCreateService)state[0];
      DocumentDTO document = (DocumentDTO)state[1];
      SecurityContext user = (SecurityContext)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return SystemDocumentCreateService.systemCreateDocumentBody(service, document, user, joinPoint);
   }
}
