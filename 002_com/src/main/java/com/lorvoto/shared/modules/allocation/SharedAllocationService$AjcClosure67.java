/*
 * Resumes building the map from entity id to lists of allocation group names for a single id.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure67  extends AroundClosure{

	public SharedAllocationService$AjcClosure67(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// The only argument is the Long in slot 1, and slot 2 is the join point.
		Long id = (Long) state[1];
		return SharedAllocationService.populateEntityIdToAllocationGroupNameListMap_aroundBody66(ajc$this, id,
						(JoinPoint) state[2]);
	}

}
