/*
 * Resumes building the mention list when an around advice proceeds. run reads the service, the
 * security context, the MentionRequest and the join point from state slots zero to three and
 * returns the body's result.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure35 extends AroundClosure {
   public SharedNoteService$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  MentionRequest mentionRequest = (MentionRequest)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getMentionList_aroundBody34(aspectThis, securityContext, mentionRequest, thisJoinPoint);
   }
}
