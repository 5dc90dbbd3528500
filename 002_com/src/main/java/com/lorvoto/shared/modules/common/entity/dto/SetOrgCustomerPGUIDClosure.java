/*
 * Around closure for setOrgCustomerPGUID, used by more than one class: running it writes the
 * captured value through the static body of whichever class the captured target belongs to.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOrgCustomerPGUIDClosure extends AroundClosure {
    public SetOrgCustomerPGUIDClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // A LookupOrCreateWamUserRequest target goes to setOrgCustomerPGUIDImpl; any other target
        // is cast to PersonDTO.
        if (this.state[0] instanceof LookupOrCreateWamUserRequest) {
        Object[] state = this.state;
        LookupOrCreateWamUserRequest.setOrgCustomerPGUIDImpl((LookupOrCreateWamUserRequest) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
        }

		Object[] state = getState();
		com.lorvoto.shared.modules.common.entity.dto.PersonDTO.setOrgCustomerPGUIDBody((com.lorvoto.shared.modules.common.entity.dto.PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
    }
}
