/*
 * Resumes filtering comments for print when an around advice proceeds. run casts state slots zero
 * to four to the service, the comment list, the contract ID, the security context and the join
 * point, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedNoteService$AjcClosure19 extends AroundClosure {
   public SharedNoteService$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
	  Object[] state = this.state;
	  SharedNoteService aspectThis = (SharedNoteService)state[0];
	  List comments = (List)state[1];
	  Long contractId = (Long)state[2];
	  SecurityContext securityContext = (SecurityContext)state[3];
	  JoinPoint thisJoinPoint = (JoinPoint)state[4];
	  return SharedNoteService.filterCommentsForPrint_aroundBody18(aspectThis, comments, contractId, securityContext, thisJoinPoint);
   }
}
