/*
 * Runs when the advice in setReturnMessage proceeds: it casts the captured DTO, message and join
 * point by position and calls setReturnMessageBody.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetReturnMessageClosure extends AroundClosure {
    public SetReturnMessageClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MatterConfigMigrationResponseDTO.setReturnMessageBody(
                (MatterConfigMigrationResponseDTO)state[0],
                (String)state[1],
                (JoinPoint)state[2]);
        // Null stands in for the void setter's result.
        return null;
    }
}
