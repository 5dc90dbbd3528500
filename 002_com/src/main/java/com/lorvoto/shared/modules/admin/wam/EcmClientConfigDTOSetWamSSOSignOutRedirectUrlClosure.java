/*
 * Closure given to the sanitizing advice by setWamSSOSignOutRedirectUrl; run ignores its args,
 * unpacks target, value and join point from the state array, calls the Body assignment and returns
 * null.
 */
package com.lorvoto.shared.modules.admin.wam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EcmClientConfigDTOSetWamSSOSignOutRedirectUrlClosure extends AroundClosure {

	public EcmClientConfigDTOSetWamSSOSignOutRedirectUrlClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		EcmClientConfigDTO.setWamSSOSignOutRedirectUrlBody((EcmClientConfigDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
