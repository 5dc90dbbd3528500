/*
 * Resumes building the comment notification text when an around advice proceeds. The state holds
 * the service, secured object, security context and join point in slots zero to three, and run
 * passes them on in that order.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure7 extends AroundClosure {
   public SharedNoteService$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[1];
	  SecurityContext securityContext = (SecurityContext)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getCommentNotificationText_aroundBody6(aspectThis, object, securityContext, thisJoinPoint);
   }
}
