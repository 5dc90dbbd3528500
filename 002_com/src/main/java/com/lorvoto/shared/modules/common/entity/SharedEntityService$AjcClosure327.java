/*
 * Holds a SharedEntityService instance, a long, a QuickSightUserLicenseType and a JoinPoint in an
 * AroundClosure state array, and runs updateQuickSightRegistered_aroundBody326 with them.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure327 extends AroundClosure { 

	public SharedEntityService$AjcClosure327(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updateQuickSightRegistered_aroundBody326((SharedEntityService) state[0], Conversions.longValue(state[1]), (QuickSightUserLicenseType) state[2], (JoinPoint) state[3]);
		// The called body returns nothing, so run returns null to fill its Object return type.
		return null;
	}
}
