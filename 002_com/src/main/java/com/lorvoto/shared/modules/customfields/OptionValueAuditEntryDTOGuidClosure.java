/*
 * Performs the deferred write of OptionValueAuditEntryDTO.guid when SanitizeHtmlAdvice proceeds,
 * using the state array that setGuid captured.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionValueAuditEntryDTOGuidClosure extends AroundClosure {
    public OptionValueAuditEntryDTOGuidClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and uses the captured state; returns null for the void setter.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        OptionValueAuditEntryDTO.setGuidBody((OptionValueAuditEntryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
