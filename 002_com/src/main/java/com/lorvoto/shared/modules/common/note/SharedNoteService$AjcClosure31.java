/*
 * Resumes deleting a note when an around advice proceeds. The security context, secured object,
 * note ID and join point come from state slots one to four.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure31 extends AroundClosure {
   public SharedNoteService$AjcClosure31(Object[] args) {
      super(args);
   }

   /**
    * args must be non-empty and hold a SharedNoteService first, or run fails on the index or the
    * cast.
    */
   public Object run(Object[] args) {
	  Object[] state = this.state;
	  // the target service comes from the proceed arguments, not the stored state
	  SharedNoteService aspectThis = (SharedNoteService)args[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  Long noteId = (Long)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  SharedNoteService.deleteNote_aroundBody30(aspectThis, securityContext, object, noteId, thisJoinPoint);
	  return null;
   }
}
