/*
 * Wraps a getCurrentCollection call on MatterTypeCDAttrService as a closure, so the logging aspect
 * can run it.
 */
package com.lorvoto.shared.modules.customfields.core.mattertype;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterTypeCDAttrServiceGetCurrentCollectionClosure
		extends AroundClosure {
	public MatterTypeCDAttrServiceGetCurrentCollectionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The args parameter is unused; the values come from the constructor array, in service,
		// attrId, lhClientId, join point order.
		Object[] state = (Object[]) this.state;

		MatterTypeCDAttrService service = (MatterTypeCDAttrService) state[0];
		Long attrId = (Long) state[1];
		Long lhClientId = (Long) state[2];
		JoinPoint joinPoint = (JoinPoint) state[3];
		return MatterTypeCDAttrService.getCurrentCollectionImpl(service,
				attrId, lhClientId, joinPoint);
	}
}
