/*
 * Wraps one intercepted call of getStaffingList: run reads the instance, matter id, invoice id and
 * join point from slots 0 to 3 and returns the static body method's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure83 extends AroundClosure {
	public SharedMatterService$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		Long matterId = (Long) ajc$args[1];
		Long invoiceId = (Long) ajc$args[2];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[3];
		return SharedMatterService.getStaffingList_aroundBody82(ajc$this, matterId, invoiceId,
				thisJoinPoint);

	}
}
