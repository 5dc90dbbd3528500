/*
 * Closure that LegacyCustomFieldDTO.setValue passes to SanitizeHtmlAdvice. Its run casts state
 * entries 0 to 2 back and writes the value through setValueBody, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.common.customdata;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegacyCustomFieldDTOValueClosure extends AroundClosure {

    public LegacyCustomFieldDTOValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        LegacyCustomFieldDTO.setValueBody((LegacyCustomFieldDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
