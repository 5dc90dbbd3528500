/*
 * Resumes building export details for a list of allocation contact ids under an integrated product
 * id.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure45  extends AroundClosure{

	public SharedAllocationService$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Follows the same layout as the group export closure: the raw id list in slot 1, the
		// product id in slot 2 and the join point in slot 3.
		List exportAllocationContactsIds = (List) state[1];
		Long integratedProductId = (Long) state[2];
		return SharedAllocationService.getAllocationContactExportDetails_aroundBody44(ajc$this, exportAllocationContactsIds,
						integratedProductId, (JoinPoint) state[3]);
	}

}
