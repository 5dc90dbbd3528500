/*
 * Rebuilds seven values from the stored state and returns the count from
 * getRelatedObjectDocumentCount_aroundBody158, boxed as an Integer.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure159 extends AroundClosure {

public SharedDocumentService$AjcClosure159(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			Long objectId = (Long)(state[1]);
			Long objectTypeId = (Long) state[2];
			// Slots 3 and 4 hold boxed booleans that Conversions unwraps, while slot 5, the field
			// name, is a plain cast and may be null.
			boolean showDeleted = (Conversions.booleanValue(state[3]));
			boolean allDocumentsForDataClass = (Conversions.booleanValue(state[4]));
			String relatedToFieldName = (String) state[5];
			JoinPoint joinPoint = (JoinPoint) state[6];
		// The int result is boxed through Conversions.intObject because run must return an Object.
		return Conversions.intObject(SharedDocumentService.getRelatedObjectDocumentCount_aroundBody158(aThis, objectId, objectTypeId, showDeleted, allDocumentsForDataClass, relatedToFieldName, joinPoint));
}
}
