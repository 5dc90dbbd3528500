/*
 * Resumes the deeplink parameter lookup for a note ID when an around advice proceeds. run reads
 * the service, note ID and join point from state slots zero to two.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure39 extends AroundClosure {
   public SharedNoteService$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  Long noteId = (Long)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getDeeplinkParameters_aroundBody38(aspectThis, noteId, thisJoinPoint);
   }
}
