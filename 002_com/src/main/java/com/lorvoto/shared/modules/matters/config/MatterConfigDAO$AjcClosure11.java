/*
 * An AspectJ around closure for MatterConfigDAO.getMatterConfigValue, called with a ClientConfig
 * key between two Long values.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterConfigDAO$AjcClosure11 extends AroundClosure {
    public MatterConfigDAO$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // run ignores its argument and unpacks the state array given at construction. Slot 0 is
        // the DAO, and the last slot is the join point.
        Object ret = MatterConfigDAO.getMatterConfigValue_aroundBody10((MatterConfigDAO) state[0], (Long) state[1], (ClientConfig) state[2], (Long) state[3], (JoinPoint) state[4]);
        return ret;
    }
}
