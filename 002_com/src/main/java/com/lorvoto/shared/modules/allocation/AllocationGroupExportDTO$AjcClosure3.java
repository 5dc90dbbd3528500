package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllocationGroupExportDTO$AjcClosure3 extends AroundClosure {

	public AllocationGroupExportDTO$AjcClosure3(Object[] args) {
		super(args);
	}

	/**
	 * This ignores args and replays the captured state: the DTO, the value and the join point.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AllocationGroupExportDTO.setLevelName_aroundBody2((AllocationGroupExportDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
