/*
 * Links the advice to assignedToGuid: run reads the DTO, value and join point held in state and
 * hands them to applyAssignedToGuid, returning null.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAssignedToGuidClosure extends AroundClosure {

    public SetAssignedToGuidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        MatterIntakeRequestTypeDTO.applyAssignedToGuid((MatterIntakeRequestTypeDTO) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
