/*
 * Resumes a getWorkflowTaskSets call that takes no security context. There are only three slots
 * (service, relatedTo and join point), so the join point is in slot 2.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure71 extends AroundClosure { public SharedTaskService$AjcClosure71(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long relatedTo = (Long)state[1]; JoinPoint thisJoinPoint = (JoinPoint)state[2]; return SharedTaskService.getWorkflowTaskSets_aroundBody70(ajc$this, relatedTo, thisJoinPoint); } }
