/*
 * Resumes the lookup of secured objects for a note ID when an around advice proceeds. run casts
 * state slots zero to two and returns the body's result.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure3 extends AroundClosure {
   public SharedNoteService$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getRelatedToSecurityObjectsFromNoteId_aroundBody2(aspectThis, noteId, thisJoinPoint);
   }
}
