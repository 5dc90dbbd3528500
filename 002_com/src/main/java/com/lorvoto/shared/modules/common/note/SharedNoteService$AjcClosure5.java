/*
 * Resumes fetching a note for a secured object when an around advice proceeds. run reads the
 * service, object, security context and join point from state slots zero to three, with the object
 * before the context, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure5 extends AroundClosure {
   public SharedNoteService$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[1];
	  SecurityContext securityContext = (SecurityContext)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getNote_aroundBody4(aspectThis, object, securityContext, thisJoinPoint);
   }
}
