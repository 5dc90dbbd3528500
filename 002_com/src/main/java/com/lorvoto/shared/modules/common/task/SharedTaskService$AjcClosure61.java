/*
 * Resumes a deleteTaskSet call from saved state: service, task id, security context and join
 * point, in that order. run calls the body as a plain statement and always returns null.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure61 extends AroundClosure { public SharedTaskService$AjcClosure61(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskId = (Long)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; SharedTaskService.deleteTaskSet_aroundBody60(ajc$this, taskId, securityContext, thisJoinPoint); return null; } }
