/*
 * Resumes the note list fetch when an around advice proceeds. Unlike the single-note closure,
 * state keeps the security context in slot one and the secured object in slot two, so the filling
 * order matters.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure9 extends AroundClosure {
   public SharedNoteService$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getNotes_aroundBody8(aspectThis, securityContext, object, thisJoinPoint);
   }
}
