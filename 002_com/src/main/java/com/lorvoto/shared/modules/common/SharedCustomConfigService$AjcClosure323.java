/*
 * Lets an around advice proceed into the isJournalEmailRecipientSet body, which takes a
 * SecurityContext at state[1] rather than a Long.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure323 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure323(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The primitive boolean the body returns is boxed with Conversions.booleanObject so that
		// run can return it as an Object.
		return Conversions.booleanObject(SharedCustomConfigService.isJournalEmailRecipientSet_aroundBody322((SharedCustomConfigService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
	}
}
