/*
 * Wraps one intercepted call of getAssignedVendorsForInvoiceCreate: run unpacks the saved
 * arguments and calls the static body method, returning its result unchanged.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure79 extends AroundClosure {
	public SharedMatterService$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		// Reads only the array given to the constructor, not the run parameter, so the slots must
		// hold instance, context, matter and join point in that order.
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		SecurityContext securityContext = (SecurityContext) ajc$args[1];
		MatterDTO matterDTO = (MatterDTO) ajc$args[2];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[3];
		return SharedMatterService.getAssignedVendorsForInvoiceCreate_aroundBody78(ajc$this, securityContext,
				matterDTO, thisJoinPoint);

	}
}
