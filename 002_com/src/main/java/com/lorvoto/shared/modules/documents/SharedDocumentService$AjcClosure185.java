/*
 * Restores the service, a raw object list, an object type id and the join point, and returns the
 * result of getDocumentsByParentObjectIdList_aroundBody184.
 */
package com.lorvoto.shared.modules.documents;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure185 extends AroundClosure {

public SharedDocumentService$AjcClosure185(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			List objectList = (List)(state[1]);
			Long objectTypeId = (Long)(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
		// The list and type id follow the same order as the non-parent variant; only this body
		// call tells the two apart.
		return SharedDocumentService.getDocumentsByParentObjectIdList_aroundBody184(aThis, objectList, objectTypeId, joinPoint);
}
}
