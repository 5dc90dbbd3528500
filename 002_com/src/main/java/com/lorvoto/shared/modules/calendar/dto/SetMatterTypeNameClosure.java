/*
 * Closure that setMatterTypeName hands to the sanitizing advice. Running it writes state[1] into
 * the matterTypeName of state[0] via storeMatterTypeName; it ignores args and returns null.
 */
package com.lorvoto.shared.modules.calendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTypeNameClosure extends AroundClosure {
    public SetMatterTypeNameClosure(Object[] objects) {
        super(objects);
    }

    public Object run(Object[] args) {
        Object state[] = this.state;
        CalendarTemplateDTO.storeMatterTypeName((CalendarTemplateDTO) state[0],
                (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
