/*
 * Finishes setIpAddress for the sanitizing advice by replaying the captured DTO, address and join
 * point into the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientIpDetailDTO$SetIpAddressClosure extends AroundClosure{
    public ClientIpDetailDTO$SetIpAddressClosure(Object[] args) {
        super(args);
    }

    /**
     * liveObjs is ignored, so the stored address is always the one captured. It returns null
     * because the setter is void.
     */
    public Object run(Object[] liveObjs) {
        ClientIpDetailDTO object = (ClientIpDetailDTO)((ClientIpDetailDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        ClientIpDetailDTO.setIpAddressBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
