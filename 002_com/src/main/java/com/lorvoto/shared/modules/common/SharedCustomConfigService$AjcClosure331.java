/*
 * Lets an around advice proceed into the getNewUserDocumentDefaults body, which takes no id.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure331 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure331(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// State holds only two entries here, the service and the JoinPoint, so the JoinPoint sits
		// at index 1.
		return SharedCustomConfigService.getNewUserDocumentDefaults_aroundBody330((SharedCustomConfigService) state[0], (JoinPoint) state[1]);
	}
}
