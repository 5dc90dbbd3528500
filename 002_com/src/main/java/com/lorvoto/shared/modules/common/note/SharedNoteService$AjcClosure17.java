/*
 * Resumes fetching comments for print when an around advice proceeds. run pulls the service, the
 * security context, the secured object, the ignoredNoteId value and the join point from state,
 * passes them on in that order, and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure17 extends AroundClosure {
   public SharedNoteService$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  Long ignoredNoteId = (Long)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  return SharedNoteService.getCommentsForPrint_aroundBody16(aspectThis, securityContext, object, ignoredNoteId, thisJoinPoint);
   }
}
