/*
 * Resumes the list form of updateTaskHistory. Slot 1 is a raw List, so its element type is not
 * checked here, and run always returns null after calling the body.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure83 extends AroundClosure { public SharedTaskService$AjcClosure83(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; List tasks = (List)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; SharedTaskService.updateTaskHistory_aroundBody82(ajc$this, tasks, securityContext, thisJoinPoint); return null; } }
