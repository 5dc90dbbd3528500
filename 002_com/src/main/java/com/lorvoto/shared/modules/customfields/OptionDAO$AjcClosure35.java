/*
 * Around closure for OptionDAO.getOptionValues: run reads the OptionDAO, Long and JoinPoint from
 * state by index and returns getOptionValues_aroundBody34's result.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OptionDAO$AjcClosure35 extends AroundClosure { 

	public OptionDAO$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return OptionDAO.getOptionValues_aroundBody34((OptionDAO) state[0],(Long) state[1], (JoinPoint) state[2]);
	}
}
