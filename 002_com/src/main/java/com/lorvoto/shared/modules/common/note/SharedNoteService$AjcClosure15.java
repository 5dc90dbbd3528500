/*
 * Resumes the reply lookup for a note and an auth ID when an around advice proceeds. Slots one and
 * two are both Long, so swapping them would not fail a cast.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure15 extends AroundClosure {
   public SharedNoteService$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  Long authId = (Long)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getObjectNoteReplies_aroundBody14(aspectThis, noteId, authId, thisJoinPoint);
   }
}
