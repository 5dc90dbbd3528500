/*
 * Unpacks the state array built in LawOfficeIndividualRolesModel.setIndividualName and passes its
 * three entries, by position, to setIndividualNameBody.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original body of setIndividualName when the sanitizing advice proceeds.
 */
public class SetIndividualNameClosure extends AroundClosure {
    public SetIndividualNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        LawOfficeIndividualRolesModel.setIndividualNameBody(
                (LawOfficeIndividualRolesModel)state[0],
                (String)state[1],
                (JoinPoint)state[2]);
        // Returns null because the setter is void, so the advice gets nothing back from proceed.
        return null;
    }
}
