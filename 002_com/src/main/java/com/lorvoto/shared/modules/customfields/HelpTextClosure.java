/*
 * Closure that CustomFieldSectionDTO.setHelpText hands to the advice: run casts the state array
 * back to target, help text and join point, calls doSetHelpText and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelpTextClosure extends AroundClosure {
    public HelpTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldSectionDTO.doSetHelpText((CustomFieldSectionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
