/*
 * Carries the setter's target, value and join point in its state array; run ignores its own
 * arguments and writes that stored value through the DTO's static body method.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComponentIdsListSetterClosure extends AroundClosure {

	public ComponentIdsListSetterClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots 0 to 2 must match the order the setter fills them.
		Object[] state = super.state;

		WamLegacyCheckUserAuthorizationsRequestDTO.setComponentIdsListAroundBody(
				(WamLegacyCheckUserAuthorizationsRequestDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
