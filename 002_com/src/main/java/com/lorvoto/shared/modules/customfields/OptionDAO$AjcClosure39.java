/*
 * Around closure for OptionDAO.getOptionList: state holds the DAO, a Long, a String and the
 * JoinPoint in that order, and run returns that body's result.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OptionDAO$AjcClosure39 extends AroundClosure { 

	public OptionDAO$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return OptionDAO.getOptionList_aroundBody38((OptionDAO) state[0],(Long) state[1],(String) state[2], (JoinPoint) state[3]);
	}
}
