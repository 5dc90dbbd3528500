/*
 * Restores the service, a raw object list, an object type id and the join point, and returns the
 * result of getDocumentsByObjectIdList_aroundBody182.
 */
package com.lorvoto.shared.modules.documents;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure183 extends AroundClosure {

public SharedDocumentService$AjcClosure183(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			List objectList = (List)(state[1]);
			Long objectTypeId = (Long)(state[2]);
			JoinPoint joinPoint = (JoinPoint) state[3];
		// The parent-id closure has the same slot layout, and only the body called differs, so the
		// two are easy to confuse when editing.
		return SharedDocumentService.getDocumentsByObjectIdList_aroundBody182(aThis, objectList, objectTypeId, joinPoint);
}
}
