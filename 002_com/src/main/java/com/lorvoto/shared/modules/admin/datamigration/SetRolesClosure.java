/*
 * Runs when the advice in setRoles proceeds: it casts state slots 0, 1 and 2 and calls
 * setRolesBody to assign roles.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRolesClosure extends AroundClosure {
    public SetRolesClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        LawOfficeIndividualRolesModel.setRolesBody(
                (LawOfficeIndividualRolesModel)state[0],
                (String)state[1],
                (JoinPoint)state[2]);
        // Null matches the void setter.
        return null;
    }

}
