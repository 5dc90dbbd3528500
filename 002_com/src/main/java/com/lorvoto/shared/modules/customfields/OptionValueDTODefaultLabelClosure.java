/*
 * Performs the deferred write of OptionValueDTO.defaultLabel when SanitizeHtmlAdvice proceeds,
 * using the state array that setDefaultLabel captured.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionValueDTODefaultLabelClosure extends AroundClosure {
    public OptionValueDTODefaultLabelClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and uses the captured state; returns null for the void setter.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        OptionValueDTO.setDefaultLabelBody((OptionValueDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
