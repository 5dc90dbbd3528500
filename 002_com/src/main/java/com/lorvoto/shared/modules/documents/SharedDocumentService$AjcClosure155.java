/*
 * Unpacks the stored arguments: the service instance, a primitive long matter id, two nullable
 * Long ids and the join point. It then returns the result of getChargeDocuments_aroundBody154
 * called with them in that order.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure155 extends AroundClosure {

public SharedDocumentService$AjcClosure155(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			long matterId = (Conversions.longValue(state[1]));
			Long attorneyId = (Long) state[2];
			Long chargeCodeId = (Long)state[3];
			JoinPoint joinPoint = (JoinPoint) state[4];
		// Slots 2 and 3 are both Long, so swapping them would still compile and pass the attorney
		// id as the charge code id.
		return SharedDocumentService.getChargeDocuments_aroundBody154(aThis, matterId, attorneyId, chargeCodeId, joinPoint);
}
}
