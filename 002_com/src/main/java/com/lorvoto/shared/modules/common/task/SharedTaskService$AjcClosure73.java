/*
 * Resumes a getWorkflowTaskSet call. Slot 1 is the task set id and slot 2 the task id, and
 * swapping the two when building the array would not fail the Long casts.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure73 extends AroundClosure { public SharedTaskService$AjcClosure73(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskSetId = (Long)state[1]; Long taskId = (Long)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getWorkflowTaskSet_aroundBody72(ajc$this, taskSetId, taskId, thisJoinPoint); } }
