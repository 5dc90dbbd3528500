/*
 * An AspectJ around closure for the MatterConfigDAO.getMatterConfigValue overload that takes a
 * String between two Long values.
 */
package com.lorvoto.shared.modules.matters.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterConfigDAO$AjcClosure15 extends AroundClosure {
    public MatterConfigDAO$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Casts each slot of the stored state array in order, then invokes the around body; run's
        // own argument is ignored.
        Object ret = MatterConfigDAO.getMatterConfigValue_aroundBody14((MatterConfigDAO) state[0], (Long) state[1], (String) state[2], (Long) state[3], (JoinPoint) state[4]);
        return ret;
    }
}
