/*
 * Lets an around advice resume the note-ID lookup on SharedNoteService. The constructor keeps the
 * state array, and run unpacks that array and calls the static body.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure1 extends AroundClosure {
   public SharedNoteService$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Ignores its args and reads the state slots by fixed position.
    */
   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getTopRelatedToSecurityObjectFromNoteId_aroundBody0(aspectThis, noteId, thisJoinPoint);
   }
}
