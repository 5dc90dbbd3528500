/*
 * Around closure for setLastToken: run takes the AutoCatMatchingComponentDTO, the new token and
 * the join point from the captured state array and writes the field through setLastTokenBody.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatMatchingComponentDTO$LastTokenSetterClosure extends AroundClosure {
    public AutoCatMatchingComponentDTO$LastTokenSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AutoCatMatchingComponentDTO.setLastTokenBody((AutoCatMatchingComponentDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
