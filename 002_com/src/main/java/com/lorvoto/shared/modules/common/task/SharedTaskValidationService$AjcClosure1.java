/*
 * Resumes validateTasksForCategoryUpdate from five slots: service, task id list, category id,
 * security context and join point. It returns the error list built by
 * validateTasksForCategoryUpdate_aroundBody0, and the order must match the array built in the
 * public method.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskValidationService$AjcClosure1 extends AroundClosure { public SharedTaskValidationService$AjcClosure1(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskValidationService ajc$this = (SharedTaskValidationService)state[0]; List taskIds = (List)state[1]; Long taskCategoryId = (Long)state[2]; SecurityContext securityContext = (SecurityContext)state[3]; JoinPoint thisJoinPoint = (JoinPoint)state[4]; return SharedTaskValidationService.validateTasksForCategoryUpdate_aroundBody0(ajc$this, taskIds, taskCategoryId, securityContext, thisJoinPoint); } }
