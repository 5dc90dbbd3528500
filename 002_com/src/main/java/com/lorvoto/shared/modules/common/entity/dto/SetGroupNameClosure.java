/*
 * Wraps a pending setGroupName write: run casts the stored UserGroupDTO, name and join point and
 * passes them to setGroupNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGroupNameClosure extends AroundClosure {

	public SetGroupNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		UserGroupDTO.setGroupNameBody((UserGroupDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
