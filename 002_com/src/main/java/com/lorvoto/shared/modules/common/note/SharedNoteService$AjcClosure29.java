/*
 * Resumes a note update when an around advice proceeds, taking the service and every argument from
 * stored state rather than from run's args.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure29 extends AroundClosure {
   public SharedNoteService$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  ObjectNoteDTO dto = (ObjectNoteDTO)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  SharedNoteService.updateNote_aroundBody28(aspectThis, securityContext, object, dto, thisJoinPoint);
	  // Update has no result, so null is returned to fit run's Object return type.
	  return null;
   }
}
