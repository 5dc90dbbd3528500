/*
 * Around-closure for WamApiError.setErrorCode: its state holds target, new code and join point,
 * and run writes the field through doSetErrorCode.
 */
package com.lorvoto.shared.modules.wam.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetErrorCodeClosure extends AroundClosure {
    public SetErrorCodeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        com.lorvoto.shared.modules.wam.model.WamApiError.doSetErrorCode((com.lorvoto.shared.modules.wam.model.WamApiError)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
