/*
 * An AspectJ around closure for MatterConfigDAO.getMatterOptions, which takes four Long values.
 */
package com.lorvoto.shared.modules.matters.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterConfigDAO$AjcClosure3 extends AroundClosure {
    public MatterConfigDAO$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The stored state holds the DAO, then the four Longs, then the join point. They are cast
        // in that order, and run's argument is ignored.
        Object ret = MatterConfigDAO.getMatterOptions_aroundBody2((MatterConfigDAO) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (Long) state[4], (JoinPoint) state[5]);
        return ret;
    }
}
