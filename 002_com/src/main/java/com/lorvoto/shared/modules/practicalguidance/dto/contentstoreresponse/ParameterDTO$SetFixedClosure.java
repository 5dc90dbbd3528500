/*
 * Holds a parameter, its new fixed value and the join point in the closure state, so that run,
 * when called around setFixed, stores it through ParameterDTO.setFixedBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParameterDTO$SetFixedClosure extends AroundClosure {
    public ParameterDTO$SetFixedClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ParameterDTO.setFixedBody((ParameterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
