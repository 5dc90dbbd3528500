/*
 * Holds the arguments for getDocumentsWithDocumentCounts_aroundBody100 so around advice can
 * proceed into it later. The service, List, Long, SecurityContext, flag and JoinPoint sit at fixed
 * state slots in parameter order.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure101 extends AroundClosure {
    public SharedDocumentService$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 4 is unboxed to a primitive boolean before the call; the other slots are only cast.
        return SharedDocumentService.getDocumentsWithDocumentCounts_aroundBody100((SharedDocumentService) state[0], (List) state[1], (Long) state[2], (SecurityContext) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
