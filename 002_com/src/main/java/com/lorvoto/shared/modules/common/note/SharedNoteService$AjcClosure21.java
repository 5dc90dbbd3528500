/*
 * Resumes the note count for a secured object when an around advice proceeds, reading the service,
 * security context, object and join point from state.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedNoteService$AjcClosure21 extends AroundClosure {
   public SharedNoteService$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  SecurityContext securityContext = (SecurityContext)state[1];
	  RelatedToSecurityObject object = (RelatedToSecurityObject)state[2];
	  JoinPoint thisJoinPoint = (JoinPoint)state[3];
	  // The body returns a primitive int but run must return Object, so Conversions.intObject
	  // boxes it; a count of 3 comes back as an Integer 3.
	  return Conversions.intObject(SharedNoteService.getNotesCount_aroundBody20(aspectThis, securityContext, object, thisJoinPoint));
   }
}
