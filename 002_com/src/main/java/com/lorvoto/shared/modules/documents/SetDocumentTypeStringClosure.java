/*
 * Passed to SanitizeHtmlAdvice by DocumentDTO.setDocumentTypeString. run ignores its args and
 * calls applySetDocumentTypeString with state slots 0, 1 and 2, then returns null.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDocumentTypeStringClosure extends AroundClosure {
    public SetDocumentTypeStringClosure(Object[] reference) {
        super(reference);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentDTO.applySetDocumentTypeString((DocumentDTO) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
