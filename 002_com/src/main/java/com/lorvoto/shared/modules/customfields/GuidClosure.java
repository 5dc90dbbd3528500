/*
 * Closure that CustomFieldSectionDTO.setGuid hands to the advice: run casts the state array back
 * to target, guid and join point, calls doSetGuid and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuidClosure extends AroundClosure {
    public GuidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldSectionDTO.doSetGuid((CustomFieldSectionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
