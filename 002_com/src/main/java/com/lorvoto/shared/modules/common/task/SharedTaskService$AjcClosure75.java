/*
 * Resumes a getNextTasks call with three Long arguments in the order task id, task set id, task
 * level. They are followed by the join point in slot 4.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure75 extends AroundClosure { public SharedTaskService$AjcClosure75(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskId = (Long)state[1]; Long taskSetId = (Long)state[2]; Long taskLevel = (Long)state[3]; JoinPoint thisJoinPoint = (JoinPoint)state[4]; return SharedTaskService.getNextTasks_aroundBody74(ajc$this, taskId, taskSetId, taskLevel, thisJoinPoint); } }
