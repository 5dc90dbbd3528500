/*
 * AspectJ around-advice closure that replays a first-name set from stored state, choosing the
 * group-member or contact method by the target's runtime type.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFirstNameClosure extends AroundClosure {
    public SetFirstNameClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args; state holds target, new value and join point, in that order.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A ContactGroupMemberDTO target goes to setFirstNameBody and returns early; any other
        // target must cast to ContactDTO.
        if (state[0] instanceof ContactGroupMemberDTO) {
        	ContactGroupMemberDTO.setFirstNameBody((ContactGroupMemberDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        	return null;
        }
        ContactDTO.doSetFirstName((ContactDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
