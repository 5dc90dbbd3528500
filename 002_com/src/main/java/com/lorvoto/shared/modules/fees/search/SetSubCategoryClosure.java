/*
 * Carries a pending setSubCategory call: run reads the instance, value and join point from state
 * indices 0, 1 and 2, calls setSubCategoryBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSubCategoryClosure extends AroundClosure {

	public SetSubCategoryClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object subCategory = state[1];

		((FeeSearchResult) target).setSubCategoryBody((String) subCategory, (JoinPoint) state[2]);
		return null;
	}
}
