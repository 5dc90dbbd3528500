/*
 * Resumes note validation when an around advice proceeds. run takes the service, the secured
 * object, the security context, the note list and the join point from state slots zero to four,
 * then returns what the body returns.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure11 extends AroundClosure {
   public SharedNoteService$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[1];
	  SecurityContext securityContext = (SecurityContext)state[2];
	  List noteList = (List)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  return SharedNoteService.validateNotes_aroundBody10(aspectThis, object, securityContext, noteList, thisJoinPoint);
   }
}
