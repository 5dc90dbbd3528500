/*
 * Restores the service, a data id, a DataClass, a raw list of user ids to remove, a security
 * context and the join point. It then runs removeSharedUsers_aroundBody180.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure181 extends AroundClosure {

public SharedDocumentService$AjcClosure181(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long dataId = (Long)(state[1]);
			DataClass dataClass = (DataClass)(state[2]);
			// The list is cast raw, so its element type is not checked here.
			List removeUserIds = (List)(state[3]);
			SecurityContext securityContext = (SecurityContext) state[4];
			JoinPoint joinPoint = (JoinPoint) state[5];
		SharedDocumentService.removeSharedUsers_aroundBody180(aThis, dataId, dataClass, removeUserIds, securityContext, joinPoint);
// The body returns nothing, so run returns null.
return null;
}
}
