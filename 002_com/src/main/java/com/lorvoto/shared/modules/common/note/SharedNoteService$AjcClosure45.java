/*
 * Resumes the mention lookup that takes only a note ID, unlike the note-and-auth-ID variant, when
 * an around advice proceeds. State slots zero to two feed the body.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure45 extends AroundClosure {
   public SharedNoteService$AjcClosure45(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getObjectNoteMentions_aroundBody44(aspectThis, noteId, thisJoinPoint);
   }
}
