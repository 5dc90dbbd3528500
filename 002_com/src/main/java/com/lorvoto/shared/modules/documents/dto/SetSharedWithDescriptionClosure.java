/*
 * Runs the sharedWithDescription assignment of DocumentUpdateModel for SanitizeHtmlAdvice; run
 * ignores args, passes state[1] to setSharedWithDescriptionBody, and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSharedWithDescriptionClosure extends AroundClosure {

    public SetSharedWithDescriptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        DocumentUpdateModel.setSharedWithDescriptionBody((DocumentUpdateModel) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
