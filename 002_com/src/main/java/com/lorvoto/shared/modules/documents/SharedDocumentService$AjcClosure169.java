/*
 * Restores the service, a data id, a security context, a matter id, a DataClass and the join
 * point. It then returns the result of getDocumentSharedUsers_aroundBody168.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure169 extends AroundClosure {

public SharedDocumentService$AjcClosure169(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long dataId = (Long)(state[1]);
			SecurityContext securityContext = (SecurityContext) state[2];
			// Both ids are Long, so slots 1 and 3 could be swapped without any cast failure.
			// dataId must stay in slot 1 and matterId in slot 3.
			Long matterId = (Long)(state[3]);
			DataClass dataClass = (DataClass)(state[4]);
			JoinPoint joinPoint = (JoinPoint) state[5];
		return SharedDocumentService.getDocumentSharedUsers_aroundBody168(aThis, dataId, securityContext, matterId, dataClass, joinPoint);
}
}
