/*
 * Replays a captured validateAddRemoveFlagAction call when around advice proceeds, returning the
 * body's result unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateAddRemoveFlagActionClosure extends AroundClosure {

	public ValidateAddRemoveFlagActionClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Seven slots in order: service, two Lists, DataClass, String, SecurityContext, JoinPoint;
		// swapping the two Lists would not fail a cast, since both are raw List.
		return SharedEntityService.validateAddRemoveFlagAction_aroundBody118((SharedEntityService)state[0], (List)state[1], (List)state[2], (DataClass)state[3], (String)state[4], (SecurityContext)state[5], (JoinPoint)state[6]);
	}
}
