/*
 * Runs the sharedIndicator assignment of DocumentUpdateModel for SanitizeHtmlAdvice; run ignores
 * args, passes state[1] to setSharedIndicatorBody, and returns null.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSharedIndicatorClosure extends AroundClosure {

    public SetSharedIndicatorClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        DocumentUpdateModel.setSharedIndicatorBody((DocumentUpdateModel) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
