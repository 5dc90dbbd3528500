/*
 * Wraps one intercepted call of updateVendorStatus: run unpacks the matter, vendor list and status
 * id from the saved array and calls the static body method.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure81 extends AroundClosure {
	public SharedMatterService$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		MatterDTO matterDTO = (MatterDTO) ajc$args[1];
		List vendorDTOs = (List) ajc$args[2];
		Long statusId = (Long) ajc$args[3];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[4];
		SharedMatterService.updateVendorStatus_aroundBody80(ajc$this, matterDTO, vendorDTOs, statusId,
				thisJoinPoint);

		// The body method returns nothing, so run yields null to whoever proceeds through this
		// closure.
		return null;
	}
}
