/*
 * Wraps one intercepted call of getAssignedVendors: run unpacks the saved array and returns the
 * static body method's result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure85 extends AroundClosure {
	public SharedMatterService$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		// Slot order is instance, security context, matter, join point; a slot holding the wrong
		// type fails its cast with a ClassCastException.
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		SecurityContext securityContext = (SecurityContext) ajc$args[1];
		MatterDTO matterDTO = (MatterDTO) ajc$args[2];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[3];
		return SharedMatterService.getAssignedVendors_aroundBody84(ajc$this, securityContext, matterDTO,
				thisJoinPoint);

	}
}
