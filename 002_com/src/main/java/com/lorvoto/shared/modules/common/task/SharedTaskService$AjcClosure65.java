/*
 * Resumes a getTaskName call. Unlike its neighbours, slot 2 holds a Long security object id rather
 * than a SecurityContext, so a wrong type placed there fails the cast.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure65 extends AroundClosure { public SharedTaskService$AjcClosure65(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskId = (Long)state[1]; Long securityObjectId = (Long)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getTaskName_aroundBody64(ajc$this, taskId, securityObjectId, thisJoinPoint); } }
