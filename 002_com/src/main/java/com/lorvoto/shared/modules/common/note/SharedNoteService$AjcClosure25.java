/*
 * Resumes creating a single note when an around advice proceeds. run reads the service, the note
 * DTO, the security context, the secured object and the join point from state slots zero to four,
 * in that order, and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure25 extends AroundClosure {
   public SharedNoteService$AjcClosure25(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  ObjectNoteDTO note = (ObjectNoteDTO)state[1];
	  SecurityContext securityContext = (SecurityContext)state[2];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  return SharedNoteService.createNote_aroundBody24(aspectThis, note, securityContext, object, thisJoinPoint);
   }
}
