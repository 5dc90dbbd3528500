/*
 * Stores the service instance, a long, a String and a JoinPoint as closure state; run reads them
 * back by index and invokes updateQuickSightUserName_aroundBody328.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure329 extends AroundClosure { 

	public SharedEntityService$AjcClosure329(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		// Conversions.longValue turns the boxed state[1] into the primitive long parameter.
		SharedEntityService.updateQuickSightUserName_aroundBody328((SharedEntityService) state[0], Conversions.longValue(state[1]), (String) state[2], (JoinPoint) state[3]);
		return null;
	}
}
