/*
 * Resumes the mention email lookup for a note ID when an around advice proceeds, casting state
 * slots zero to two and returning the body's result.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure43 extends AroundClosure {
   public SharedNoteService$AjcClosure43(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getObjectNoteMentionEmails_aroundBody42(aspectThis, noteId, thisJoinPoint);
   }
}
