/*
 * Unpacks a search result DTO, two int values and the join point, then returns whatever
 * setTotalDocumentCount_aroundBody160 produces for them.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure161 extends AroundClosure {

public SharedDocumentService$AjcClosure161(Object[] args) { super(args); }

public Object run(Object[] args) {
			Object[] state = super.state;
			SharedDocumentService aThis = (SharedDocumentService) state[0];
			DocumentsWithDocCountDTO searchResults = (DocumentsWithDocCountDTO)(state[1]);
			// Slots 2 and 3 are both ints, so the types do not check their order. Size comes from
			// slot 2 and maximumResults from slot 3, and swapping them would pass silently.
			int size = (Conversions.intValue(state[2]));
			int maximumResults = (Conversions.intValue(state[3]));
			JoinPoint joinPoint = (JoinPoint) state[4];
		return SharedDocumentService.setTotalDocumentCount_aroundBody160(aThis, searchResults, size, maximumResults, joinPoint);
}
}
