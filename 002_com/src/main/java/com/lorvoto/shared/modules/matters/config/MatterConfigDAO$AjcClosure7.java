/*
 * An AspectJ around closure for the MatterConfigDAO.getMatterConfigValue overload that takes one
 * Long and a ClientConfig.
 */
package com.lorvoto.shared.modules.matters.config;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterConfigDAO$AjcClosure7 extends AroundClosure {
    public MatterConfigDAO$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Unpacks the DAO, the Long, the ClientConfig and the join point from the constructor's
        // array. The argument passed to run is unused.
        Object ret = MatterConfigDAO.getMatterConfigValue_aroundBody6((MatterConfigDAO) state[0], (Long) state[1], (ClientConfig) state[2], (JoinPoint) state[3]);
        return ret;
    }
}
