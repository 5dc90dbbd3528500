/*
 * Resumes a getTaskConfigs call from three slots: service, task id and join point. The body's
 * result is returned as an Object for the advice to cast.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure79 extends AroundClosure { public SharedTaskService$AjcClosure79(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long taskId = (Long)state[1]; JoinPoint thisJoinPoint = (JoinPoint)state[2]; return SharedTaskService.getTaskConfigs_aroundBody78(ajc$this, taskId, thisJoinPoint); } }
