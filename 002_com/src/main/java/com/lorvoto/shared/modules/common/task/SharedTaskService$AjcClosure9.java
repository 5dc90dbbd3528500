/*
 * Resumes a getTasksTree call. The security object in slot 1 is cast to RelatedToSecurityObject
 * and the security context taken from slot 2, and the body's result is returned to the advice.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure9 extends AroundClosure { public SharedTaskService$AjcClosure9(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; RelatedToSecurityObject securityObject = (RelatedToSecurityObject)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getTasksTree_aroundBody8(ajc$this, securityObject, securityContext, thisJoinPoint); } }
