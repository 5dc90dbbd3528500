/*
 * The closure's run stores the captured description into the captured ContactDocumentHeaderDTO
 * through setDescriptionBody. It ignores the args passed to it.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {
    public SetDescriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        if (state[0] instanceof ContactDTO) {
        	ContactDTO.doSetDescription((ContactDTO) state[0],
        	(String) state[1],
        	(JoinPoint) state[2]);
        	return null;
        }
        if (state[0] instanceof ContactGroupRelationshipDTO) {
        	ContactGroupRelationshipDTO.setDescriptionBody((ContactGroupRelationshipDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        	return null;
        }
        ContactDocumentHeaderDTO.setDescriptionBody((ContactDocumentHeaderDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
