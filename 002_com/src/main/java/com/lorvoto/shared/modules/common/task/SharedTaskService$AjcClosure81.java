/*
 * Resumes a getRelatedToSecurityObjectFromTaskId call. It reads only the service, the task id and
 * the join point, so no security context is passed through.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure81 extends AroundClosure { public SharedTaskService$AjcClosure81(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskId = (Long)state[1]; JoinPoint thisJoinPoint = (JoinPoint)state[2]; return SharedTaskService.getRelatedToSecurityObjectFromTaskId_aroundBody80(ajc$this, taskId, thisJoinPoint); } }
