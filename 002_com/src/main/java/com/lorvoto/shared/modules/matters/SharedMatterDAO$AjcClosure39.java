/*
 * Holds the state of one getVendorsForLawfirmUser call and, when run, hands it to
 * SharedMatterDAO.getVendorsForLawfirmUser_aroundBody38.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getVendorsForLawfirmUser: run passes the captured state to getVendorsForLawfirmUser_aroundBody38.
 */
public class SharedMatterDAO$AjcClosure39 extends AroundClosure {

    public SharedMatterDAO$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as the DAO, then the two Long arguments, then the join point;
        // the args given to run are ignored.
        return SharedMatterDAO.getVendorsForLawfirmUser_aroundBody38((SharedMatterDAO) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
