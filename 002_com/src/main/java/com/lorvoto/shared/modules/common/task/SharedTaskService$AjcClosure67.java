/*
 * Resumes a getTaskRelatedSecurityObject call. It unpacks the service, task id, security context
 * and join point from slots 0 to 3, and passes the body's result back unchanged to the advice that
 * invoked run.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure67 extends AroundClosure { public SharedTaskService$AjcClosure67(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskId = (Long)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getTaskRelatedSecurityObject_aroundBody66(ajc$this, taskId, securityContext, thisJoinPoint); } }
