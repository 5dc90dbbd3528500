/*
 * Resumes the note strategy lookup for a secured object when an around advice proceeds. run reads
 * only three state slots (the service, the object and the join point) and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure49 extends AroundClosure {
   public SharedNoteService$AjcClosure49(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[1];
	  JoinPoint thisJoinPoint = (JoinPoint)state[2];
	  return SharedNoteService.getNoteStrategy_aroundBody48(aspectThis, object, thisJoinPoint);
   }
}
