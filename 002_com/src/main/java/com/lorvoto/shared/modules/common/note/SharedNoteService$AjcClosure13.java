/*
 * Resumes the mention lookup for a note and an auth ID when an around advice proceeds. run reads
 * state by fixed slot, so the array must be filled in the same order.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure13 extends AroundClosure {
   public SharedNoteService$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  Long authId = (Long)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  return SharedNoteService.getObjectNoteMentions_aroundBody12(aspectThis, noteId, authId, thisJoinPoint);
   }
}
