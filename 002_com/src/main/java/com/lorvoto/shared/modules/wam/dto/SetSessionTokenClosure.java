/*
 * Holds a deferred session-token assignment. Its run method casts the state to WamSessionTokenDTO,
 * the String value and the JoinPoint, forwards them to setSessionTokenImpl and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSessionTokenClosure extends AroundClosure {

    public SetSessionTokenClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        WamSessionTokenDTO.setSessionTokenImpl(((WamSessionTokenDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
