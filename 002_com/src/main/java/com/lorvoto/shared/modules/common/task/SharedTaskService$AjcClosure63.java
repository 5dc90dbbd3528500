/*
 * Resumes a copyTaskSet call. It reads the service, the relatedTo id, the security context and the
 * join point from slots 0 to 3, and returns whatever the body method produces.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure63 extends AroundClosure { public SharedTaskService$AjcClosure63(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; Long relatedTo = (Long)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return SharedTaskService.copyTaskSet_aroundBody62(ajc$this, relatedTo, securityContext, thisJoinPoint); } }
