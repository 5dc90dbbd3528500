/*
 * Holds the arguments of one saveTaskSet call so an around advice can resume it later. Slot 0 is
 * the service, slot 1 the task set, slot 2 the security context and slot 3 the join point.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure59 extends AroundClosure { public SharedTaskService$AjcClosure59(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; TaskSetDTO taskSet = (TaskSetDTO)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.saveTaskSet_aroundBody58(ajc$this, taskSet, securityContext, thisJoinPoint); } }
