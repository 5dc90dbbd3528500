/*
 * Wraps a getDao call on MatterTypeCDAttrService as a closure; run ignores its args and reads the
 * service from index 0 and the join point from index 1 of the constructor array.
 */
package com.lorvoto.shared.modules.customfields.core.mattertype;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterTypeCDAttrServiceGetDaoClosure extends AroundClosure {
	public MatterTypeCDAttrServiceGetDaoClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;

		MatterTypeCDAttrService service = (MatterTypeCDAttrService) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return MatterTypeCDAttrService.getDaoImpl(service, joinPoint);
	}
}
