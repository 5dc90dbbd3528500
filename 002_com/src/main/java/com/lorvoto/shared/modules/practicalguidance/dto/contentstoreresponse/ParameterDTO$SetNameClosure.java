/*
 * Holds a parameter, its new name and the join point in the closure state, so that run, when
 * called around setName, stores it through ParameterDTO.setNameBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParameterDTO$SetNameClosure extends AroundClosure {
    public ParameterDTO$SetNameClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ParameterDTO.setNameBody((ParameterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
