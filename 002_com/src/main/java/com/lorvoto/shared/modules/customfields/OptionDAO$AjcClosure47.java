/*
 * Around closure for OptionDAO.getOptionValueByLabel: run casts state entries to the DAO,
 * SecurityContext, Long, String and JoinPoint in that order and returns
 * getOptionValueByLabel_aroundBody46's result.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OptionDAO$AjcClosure47 extends AroundClosure { 

	public OptionDAO$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return OptionDAO.getOptionValueByLabel_aroundBody46((OptionDAO) state[0],(SecurityContext) state[1],(Long) state[2],(String) state[3], (JoinPoint) state[4]);
	}
}
