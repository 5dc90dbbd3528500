/*
 * Around closure for OptionDAO.getOptionValueByGuid: run casts state entries to the DAO,
 * SecurityContext, Long, String and JoinPoint in that order and returns
 * getOptionValueByGuid_aroundBody42's result.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OptionDAO$AjcClosure43 extends AroundClosure { 

	public OptionDAO$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return OptionDAO.getOptionValueByGuid_aroundBody42((OptionDAO) state[0],(SecurityContext) state[1],(Long) state[2],(String) state[3], (JoinPoint) state[4]);
	}
}
