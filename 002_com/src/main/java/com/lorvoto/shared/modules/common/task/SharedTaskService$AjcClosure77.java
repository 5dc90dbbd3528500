/*
 * Resumes a getWorkflowTaskName call. Like the workflow task set closure, it expects the task set
 * id in slot 1 and the task id in slot 2.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure77 extends AroundClosure { public SharedTaskService$AjcClosure77(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskSetId = (Long)state[1]; Long taskId = (Long)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getWorkflowTaskName_aroundBody76(ajc$this, taskSetId, taskId, thisJoinPoint); } }
