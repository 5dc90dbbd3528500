/*
 * Carries a setEcaOptionGuid call until the advice runs it: run reads the DTO, value and join
 * point from state and passes them to setEcaOptionGuidBody.
 */
package com.lorvoto.shared.modules.customattributes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEcaOptionGuidClosure extends AroundClosure {

    public SetEcaOptionGuidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomAttributeValueDTO.setEcaOptionGuidBody((CustomAttributeValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
