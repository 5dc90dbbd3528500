/*
 * Resumes deleting a note when an around advice proceeds, reading the service and all arguments
 * from state slots zero to four.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure33 extends AroundClosure {
   public SharedNoteService$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  Long noteId = (Long)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  SharedNoteService.deleteNote_aroundBody32(aspectThis, securityContext, object, noteId, thisJoinPoint);
	  // Delete yields no value, so run hands null back to the advice.
	  return null;
   }
}
