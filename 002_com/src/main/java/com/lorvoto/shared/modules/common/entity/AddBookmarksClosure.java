/*
 * Lets AspectJ around advice proceed into the addBookmarks body of SharedEntityService, using
 * values captured at construction.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddBookmarksClosure extends AroundClosure {

	public AddBookmarksClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Run's own argument is ignored; state must hold service, List, DataClass, SecurityContext
		// and JoinPoint in that order, or a cast throws ClassCastException.
		Object[] state = super.state;
		return SharedEntityService.addBookmarks_aroundBody114((SharedEntityService)state[0], (List)state[1], (DataClass)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
