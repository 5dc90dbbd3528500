/*
 * Lets around advice proceed into isSelectedUsersAndLawFirmTypeDocument_aroundBody12 for one
 * DocumentDTO, using the service and join point stored with it.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure13 extends AroundClosure {
    public SharedDocumentService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean result is boxed so it can pass back through the Object return
        // type.
        return Conversions.booleanObject(SharedDocumentService.isSelectedUsersAndLawFirmTypeDocument_aroundBody12((SharedDocumentService) state[0], (DocumentDTO) state[1], (JoinPoint) state[2]));
    }
}
