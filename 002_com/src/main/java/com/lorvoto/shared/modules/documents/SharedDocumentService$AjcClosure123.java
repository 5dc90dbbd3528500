/*
 * Lets around advice proceed into getDocumentSecurityStrategy_aroundBody122 for one
 * RelatedToSecurityObject, with the service and join point saved in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.RelatedToSecurityObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure123 extends AroundClosure {
    public SharedDocumentService$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold a RelatedToSecurityObject, or the cast throws.
        return SharedDocumentService.getDocumentSecurityStrategy_aroundBody122((SharedDocumentService) state[0], (RelatedToSecurityObject) state[1], (JoinPoint) state[2]);
    }
}
