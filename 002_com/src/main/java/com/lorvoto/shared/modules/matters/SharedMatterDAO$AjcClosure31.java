/*
 * Holds the state of one getMatterNumberFormat call and, when run, hands it to
 * SharedMatterDAO.getMatterNumberFormat_aroundBody30.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getMatterNumberFormat: run passes the captured state to getMatterNumberFormat_aroundBody30.
 */
public class SharedMatterDAO$AjcClosure31 extends AroundClosure {

    public SharedMatterDAO$AjcClosure31(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as the DAO, then the Long argument, then the join point; the
        // args given to run are ignored.
        return SharedMatterDAO.getMatterNumberFormat_aroundBody30((SharedMatterDAO) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
