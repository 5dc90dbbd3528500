/*
 * Wraps one intercepted call of getMatterDocuments: run unpacks six saved slots, including a boxed
 * flag and the security context, and returns the static body method's result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure99 extends AroundClosure {
	public SharedMatterService$AjcClosure99(Object[] args) {
		super(args);
	}

	public Object run(Object[] AjcClosureParam) {
		Object[] ajc$args = super.state;
		SharedMatterService ajc$this = (SharedMatterService) ajc$args[0];
		Long matterId = (Long) ajc$args[1];
		Long invoiceImportSessionID = (Long) ajc$args[2];
		// The flag is stored boxed in the Object array, so Conversions.booleanValue turns it back
		// into the primitive boolean that the body method expects.
		boolean includeVersions = Conversions.booleanValue(ajc$args[3]);
		SecurityContext securityContext = (SecurityContext) ajc$args[4];
		JoinPoint tjp = (JoinPoint) ajc$args[5];

		return SharedMatterService.getMatterDocuments_aroundBody98(ajc$this, matterId,
				invoiceImportSessionID, includeVersions, securityContext, tjp);

	}
}
