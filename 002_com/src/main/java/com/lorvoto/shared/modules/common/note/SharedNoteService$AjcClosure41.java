/*
 * Resumes the email details lookup for a note ID when an around advice proceeds. run reads the
 * service, note ID and join point from state slots zero to two, in that order.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure41 extends AroundClosure {
   public SharedNoteService$AjcClosure41(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getObjectNoteEmailDetails_aroundBody40(aspectThis, noteId, thisJoinPoint);
   }
}
