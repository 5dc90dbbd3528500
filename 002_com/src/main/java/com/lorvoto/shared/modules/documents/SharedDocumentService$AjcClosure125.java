/*
 * Lets around advice proceed into getRelatedToOptions_aroundBody124, passing the service, a
 * String, a SecurityContext and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure125 extends AroundClosure {
    public SharedDocumentService$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String comes before the SecurityContext, matching the body's parameter order.
        return SharedDocumentService.getRelatedToOptions_aroundBody124((SharedDocumentService) state[0], (String) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
