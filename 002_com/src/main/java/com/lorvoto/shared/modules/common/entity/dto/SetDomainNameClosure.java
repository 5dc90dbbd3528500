/*
 * Holds the DTO, domain name and join point in state slots 0 to 2; run casts them back, ignores
 * its args, calls setDomainNameAroundBody and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDomainNameClosure extends AroundClosure {

    public SetDomainNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserProfileDTO.setDomainNameAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
