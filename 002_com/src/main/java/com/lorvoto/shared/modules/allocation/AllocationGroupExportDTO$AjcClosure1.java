package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllocationGroupExportDTO$AjcClosure1 extends AroundClosure {

	public AllocationGroupExportDTO$AjcClosure1(Object[] args) {
		super(args);
	}

	/**
	 * This ignores args and replays the captured state: the DTO, the value and the join point.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		AllocationGroupExportDTO.setGroupLevel_aroundBody0((AllocationGroupExportDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
