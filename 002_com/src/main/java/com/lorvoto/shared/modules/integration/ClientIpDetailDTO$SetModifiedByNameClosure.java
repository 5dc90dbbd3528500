/*
 * Finishes setModifiedByName for the sanitizing advice by replaying the captured DTO, name and
 * join point into the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientIpDetailDTO$SetModifiedByNameClosure extends AroundClosure{
    public ClientIpDetailDTO$SetModifiedByNameClosure(Object[] args) {
        super(args);
    }

    /**
     * The slot order must match setModifiedByName's array. Any liveObjs are ignored, and null is
     * returned for the void setter.
     */
    public Object run(Object[] liveObjs) {
        ClientIpDetailDTO object = (ClientIpDetailDTO)((ClientIpDetailDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        ClientIpDetailDTO.setModifiedByNameBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
