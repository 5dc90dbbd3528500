/*
 * Around closure for OptionDAO.getOptionValue: run casts state entries to the DAO,
 * SecurityContext, two Longs and JoinPoint in that order and returns getOptionValue_aroundBody50's
 * result.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OptionDAO$AjcClosure51 extends AroundClosure { 

	public OptionDAO$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return OptionDAO.getOptionValue_aroundBody50((OptionDAO) state[0],(SecurityContext) state[1],(Long) state[2],(Long) state[3], (JoinPoint) state[4]);
	}
}
