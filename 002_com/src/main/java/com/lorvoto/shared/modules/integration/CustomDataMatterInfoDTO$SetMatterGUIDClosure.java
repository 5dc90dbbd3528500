/*
 * Finishes setMatterGUID for the sanitizing advice by passing the captured DTO, GUID and join
 * point to the static body method.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDataMatterInfoDTO$SetMatterGUIDClosure extends AroundClosure{
    public CustomDataMatterInfoDTO$SetMatterGUIDClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores liveObjs, so the GUID stored is always the one captured. It returns null because
     * setMatterGUID is void.
     */
    public Object run(Object[] liveObjs) {
        CustomDataMatterInfoDTO object = (CustomDataMatterInfoDTO)((CustomDataMatterInfoDTO)this.state[0]);
        String arg1 = (String)this.state[1];
        CustomDataMatterInfoDTO.setMatterGUIDBody(object, arg1, (JoinPoint)this.state[2]);
        return null;
    }
}
