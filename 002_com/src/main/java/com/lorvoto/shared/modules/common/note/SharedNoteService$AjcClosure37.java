/*
 * Resumes the law firm office access lookup for a secured object when an around advice proceeds.
 * run pulls the service, security context, object and join point from state slots zero to three
 * and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure37 extends AroundClosure {
   public SharedNoteService$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getLawFirmOfficeAccess_aroundBody36(aspectThis, securityContext, object, thisJoinPoint);
   }
}
