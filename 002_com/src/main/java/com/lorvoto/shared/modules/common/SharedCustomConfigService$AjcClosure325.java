/*
 * Lets an around advice proceed into the isJournalCategoryMatchesJournalEmailConfig body; state
 * holds the service, a SecurityContext, a Long and the JoinPoint, in that order.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure325 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure325(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The primitive boolean the body returns is boxed with Conversions.booleanObject, because
		// run's signature requires an Object.
		return Conversions.booleanObject(SharedCustomConfigService.isJournalCategoryMatchesJournalEmailConfig_aroundBody324((SharedCustomConfigService) state[0], (SecurityContext) state[1], (java.lang.Long) state[2], (JoinPoint) state[3]));
	}
}
