/*
 * Closure handed to the around-advice of CustomFieldDataDTO.setOptionTypeValue; run writes the
 * captured value through setOptionTypeValueBody and returns null for the void setter.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomFieldDataDTO$AjcClosure3 extends AroundClosure {
    public CustomFieldDataDTO$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDataDTO.setOptionTypeValueBody((CustomFieldDataDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
