/*
 * AspectJ around-advice closure that replays a title set from stored state, choosing the
 * legal-hold relationship or contact method by the target's runtime type.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTitleClosure extends AroundClosure {
    public SetTitleClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args; state holds target, new value and join point, in that order.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A ContactLegalHoldRelationshipDTO target goes to its own setTitleBody and returns early;
        // any other target must cast to ContactDTO or a ClassCastException follows.
        if (state[0] instanceof ContactLegalHoldRelationshipDTO) {
        	ContactLegalHoldRelationshipDTO.setTitleBody((ContactLegalHoldRelationshipDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        	return null;
        }
        ContactDTO.doSetTitle((ContactDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
