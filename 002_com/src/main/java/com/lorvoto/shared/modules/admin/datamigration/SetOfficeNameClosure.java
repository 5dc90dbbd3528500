/*
 * Runs when the advice in setOfficeName proceeds: it casts the captured model, value and join
 * point by position and calls setOfficeNameBody to assign officeName.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOfficeNameClosure extends AroundClosure {
    public SetOfficeNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        LawOfficeIndividualRolesModel.setOfficeNameBody(
                (LawOfficeIndividualRolesModel)state[0],
                (String)state[1],
                (JoinPoint)state[2]);
        // Null stands in for the void setter's result.
        return null;
    }

}
