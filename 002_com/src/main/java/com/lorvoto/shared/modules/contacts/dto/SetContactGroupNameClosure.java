/*
 * Closure that setContactGroupName hands to the sanitizing advice. run ignores its argument array
 * and passes the stored DTO, value and join point to setContactGroupNameBody, returning null
 * because the setter is void.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactGroupNameClosure extends AroundClosure {
	public SetContactGroupNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactGroupRelationshipDTO.setContactGroupNameBody((ContactGroupRelationshipDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
