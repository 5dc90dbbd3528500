/*
 * Around closure that replays a captured convertAuthorityAmountToPreferredCurrency call through
 * convertAuthorityAmountToPreferredCurrency_aroundBody232.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure233 extends AroundClosure {
	public SharedEntityService$AjcClosure233(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's result is not kept, and run returns null because AroundClosure.run must
		// return an Object; callers of proceed therefore always get null here.
		SharedEntityService.convertAuthorityAmountToPreferredCurrency_aroundBody232((SharedEntityService) state[0], (Long) state[1], (AssignClientUserRoleDTO) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
