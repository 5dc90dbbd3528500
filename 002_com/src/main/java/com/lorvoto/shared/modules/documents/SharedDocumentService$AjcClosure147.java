/*
 * Lets around advice proceed into prepareDocumentDefaultData_aroundBody146, passing the service, a
 * SecurityContext, a DocumentDTO, a Long, a String and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure147 extends AroundClosure {
    public SharedDocumentService$AjcClosure147(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are six slots, and each must hold its parameter's type in this exact order.
        return SharedDocumentService.prepareDocumentDefaultData_aroundBody146((SharedDocumentService) state[0], (SecurityContext) state[1], (DocumentDTO) state[2], (Long) state[3], (String) state[4], (JoinPoint) state[5]);
    }
}
