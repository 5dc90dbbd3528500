/*
 * Wraps one intercepted call of invalidateMatterLLMSummaryCache: run unpacks the instance and the
 * matter, invoice and time period ids, then calls the static body method.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure9 extends AroundClosure {
	public SharedMatterService$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		Long matterId = (Long) ajc$args[1];
		Long invoiceId = (Long) ajc$args[2];
		Long timePeriodId = (Long) ajc$args[3];
		JoinPoint thisJoinPoint = (JoinPoint) ajc$args[4];

		SharedMatterService.invalidateMatterLLMSummaryCache_aroundBody8(ajc$this, matterId, invoiceId,
				timePeriodId, thisJoinPoint);

		// The body method has no result, so run returns null.
		return null;
	}
}
