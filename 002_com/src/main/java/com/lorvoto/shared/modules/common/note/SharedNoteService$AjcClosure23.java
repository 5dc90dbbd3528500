/*
 * Resumes creating notes from one ObjectNoteDTO when an around advice proceeds. run reads the
 * service, the DTO, the security context, the secured object and the join point from state slots
 * zero to four and returns the body's result.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure23 extends AroundClosure {
   public SharedNoteService$AjcClosure23(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  ObjectNoteDTO objectNote = (ObjectNoteDTO)state[1];
	  SecurityContext securityContext = (SecurityContext)state[2];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  return SharedNoteService.createNotes_aroundBody22(aspectThis, objectNote, securityContext, object, thisJoinPoint);
   }
}
