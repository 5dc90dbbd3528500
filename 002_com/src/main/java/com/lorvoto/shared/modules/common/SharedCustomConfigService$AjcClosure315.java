package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure315 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure315(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target instance comes from the proceed arguments, the rest from the captured state.
		SharedCustomConfigService.cascadeUpdateEmailSettings_aroundBody314((SharedCustomConfigService) args[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
		// The body is void, so null goes back; the List is cast as a raw type, so its elements are
		// not checked here.
		return null;
	}
}
