/*
 * Holds the state of one getAdminOffices call and, when run, hands it to
 * SharedMatterDAO.getAdminOffices_aroundBody124.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getAdminOffices: run passes the captured state to getAdminOffices_aroundBody124.
 */
public class SharedMatterDAO$AjcClosure125 extends AroundClosure {

    public SharedMatterDAO$AjcClosure125(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as the DAO, then the Long argument, then the join point; the
        // args given to run are ignored.
        return SharedMatterDAO.getAdminOffices_aroundBody124((SharedMatterDAO) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
