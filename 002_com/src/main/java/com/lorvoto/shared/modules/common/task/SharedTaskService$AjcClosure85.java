/*
 * Resumes a getSystemTasks call. It reads the RelatedToSecurityObject entity, the security context
 * and the join point from slots 1 to 3, and passes the body's result back unchanged.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure85 extends AroundClosure { public SharedTaskService$AjcClosure85(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; RelatedToSecurityObject entity = (RelatedToSecurityObject)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.getSystemTasks_aroundBody84(ajc$this, entity, securityContext, thisJoinPoint); } }
