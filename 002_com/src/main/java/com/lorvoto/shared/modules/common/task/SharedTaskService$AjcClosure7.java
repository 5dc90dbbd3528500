/*
 * Resumes a getTasks call for an entity. Slot 1 must hold a RelatedToSecurityObject, slot 2 the
 * security context and slot 3 the join point, and the body's result is returned as an Object.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure7 extends AroundClosure { public SharedTaskService$AjcClosure7(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; RelatedToSecurityObject entity = (RelatedToSecurityObject)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getTasks_aroundBody6(ajc$this, entity, securityContext, thisJoinPoint); } }
