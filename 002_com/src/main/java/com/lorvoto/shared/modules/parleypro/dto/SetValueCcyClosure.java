/*
 * Closure that ContractInfo.setValueCcy gives to SanitizeHtmlAdvice; running it writes valueCcy.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetValueCcyClosure extends AroundClosure {

    public SetValueCcyClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to target, value and join point; returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ContractInfo.setValueCcyBody((ContractInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
