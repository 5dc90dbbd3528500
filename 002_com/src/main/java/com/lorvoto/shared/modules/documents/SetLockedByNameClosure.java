/*
 * Passed to SanitizeHtmlAdvice by DocumentDTO.setLockedByName. run ignores its args, casts the
 * captured instance, value and join point, and calls applySetLockedByName.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLockedByNameClosure extends AroundClosure {
    public SetLockedByNameClosure(Object[] reference) {
        super(reference);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentDTO.applySetLockedByName((DocumentDTO) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
