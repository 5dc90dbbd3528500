/*
 * Finishes setCreatedByName for the sanitizing advice by replaying the captured DTO, name and join
 * point into the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientIpDetailDTO$SetCreatedByNameClosure extends AroundClosure{
    public ClientIpDetailDTO$SetCreatedByNameClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads the slots in the order setCreatedByName wrote them, ignores liveObjs and returns null
     * for the void setter.
     */
    public Object run(Object[] liveObjs) {
        ClientIpDetailDTO object = (ClientIpDetailDTO)((ClientIpDetailDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        ClientIpDetailDTO.setCreatedByNameBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
