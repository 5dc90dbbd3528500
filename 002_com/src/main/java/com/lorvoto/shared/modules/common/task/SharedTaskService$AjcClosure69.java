/*
 * Resumes an updateTaskHistory call for a single task. It takes five state slots: service, task,
 * security context, event type and join point. The join point therefore sits in slot 4, and run
 * always returns null.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure69 extends AroundClosure { public SharedTaskService$AjcClosure69(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; TaskDTO task = (TaskDTO)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; EventType eventType = (EventType)state[3]; JoinPoint thisJoinPoint = (JoinPoint)state[4]; SharedTaskService.updateTaskHistory_aroundBody68(ajc$this, task, securityContext, eventType, thisJoinPoint); return null; } }
