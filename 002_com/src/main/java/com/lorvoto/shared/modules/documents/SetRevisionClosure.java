/*
 * Passed to SanitizeHtmlAdvice by DocumentDTO.setRevision. run ignores its args, casts the
 * captured instance, value and join point, and calls applySetRevision.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRevisionClosure extends AroundClosure {
    public SetRevisionClosure(Object[] reference) {
        super(reference);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentDTO.applySetRevision((DocumentDTO) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
