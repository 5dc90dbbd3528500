/*
 * Lets around advice proceed into the removeBookmarks body of SharedEntityService using values
 * captured at construction.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveBookmarksClosure extends AroundClosure {

	public RemoveBookmarksClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Uses the same slot order as AddBookmarksClosure: service, List, DataClass,
		// SecurityContext, JoinPoint; run's argument is ignored.
		Object[] state = super.state;
		return SharedEntityService.removeBookmarks_aroundBody116((SharedEntityService)state[0], (List)state[1], (DataClass)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
