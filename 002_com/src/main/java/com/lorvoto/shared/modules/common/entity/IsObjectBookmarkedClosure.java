/*
 * Replays a captured isObjectBookmarked check when around advice proceeds, passing the Long,
 * DataClass and SecurityContext from state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsObjectBookmarkedClosure extends AroundClosure {

	public IsObjectBookmarkedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// State order is service, Long, DataClass, SecurityContext, JoinPoint; the boolean result
		// is boxed via Conversions for the Object return.
		return Conversions.booleanObject(SharedEntityService.isObjectBookmarked_aroundBody120((SharedEntityService)state[0], (Long)state[1], (DataClass)state[2], (SecurityContext)state[3], (JoinPoint)state[4]));
	}
}
