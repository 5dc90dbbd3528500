/*
 * Closure that LegacyCustomFieldDTO.setGuid passes to SanitizeHtmlAdvice. Its run casts state
 * entries 0 to 2 back and writes the guid through setGuidBody, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.common.customdata;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegacyCustomFieldDTOGuidClosure extends AroundClosure {

    public LegacyCustomFieldDTOGuidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        LegacyCustomFieldDTO.setGuidBody((LegacyCustomFieldDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
