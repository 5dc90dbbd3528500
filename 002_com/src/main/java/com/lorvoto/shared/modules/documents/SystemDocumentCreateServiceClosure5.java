/*
 * Closure that the logging advice runs for the related-object check. It reads service, document,
 * user and join point from the captured state, not from args, runs validateRelatedBody, and
 * returns null because the check returns nothing.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemDocumentCreateServiceClosure5 extends AroundClosure {
   public SystemDocumentCreateServiceClosure5(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indices follow the order this, document, user, joinPoint used when the state array is
      // built.
      SystemDocumentCreateService service = (SystemDocumentCreateService)state[0];
      DocumentDTO document = (DocumentDTO)state[1];
      SecurityContext user = (SecurityContext)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      SystemDocumentCreateService.validateRelatedBody(service, document, user, joinPoint);
      return null;
   }
}
