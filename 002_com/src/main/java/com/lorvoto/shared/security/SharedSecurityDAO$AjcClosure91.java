/*
 * Holds the DAO, a DataClass, a Long and the JoinPoint in state so around advice can proceed into
 * SharedSecurityDAO.getClientId_aroundBody90.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityDAO$AjcClosure91 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments are only cast, not converted, and the result passes back unchanged.
        return SharedSecurityDAO.getClientId_aroundBody90((SharedSecurityDAO) state[0], (DataClass) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
