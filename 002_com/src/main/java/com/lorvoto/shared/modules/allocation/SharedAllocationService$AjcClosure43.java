/*
 * Resumes building export details for a list of allocation group ids under one integrated product
 * id.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure43  extends AroundClosure{

	public SharedAllocationService$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// The id list is a raw List from slot 1; the product id sits in slot 2 and the join point
		// in slot 3.
		List exportAllocationGroupIdList = (List) state[1];
		Long integratedProductId = (Long) state[2];
		return SharedAllocationService.getAllocationGroupExportDetails_aroundBody42(ajc$this, exportAllocationGroupIdList,
						integratedProductId, (JoinPoint) state[3]);
	}

}
