package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// State holds the target, the new value and the join point.
public class SetFilterDisplayTextClosure extends AroundClosure {

	public SetFilterDisplayTextClosure(Object[] args) {
		super(args);
	}

	/**
	 * The passed args are ignored; it always assigns the target and value captured at
	 * construction.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		OrConditionDTO.setFilterDisplayTextBody((OrConditionDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
