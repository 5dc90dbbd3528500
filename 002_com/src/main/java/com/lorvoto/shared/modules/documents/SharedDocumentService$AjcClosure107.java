/*
 * Lets around advice proceed into getMatterDocuments_aroundBody106, passing the service, three
 * id-like values and the join point kept in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure107 extends AroundClosure {
    public SharedDocumentService$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed to a primitive long, while slots 2 and 3 stay Long objects.
        return SharedDocumentService.getMatterDocuments_aroundBody106((SharedDocumentService) state[0], Conversions.longValue(state[1]), (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
