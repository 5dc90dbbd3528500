/*
 * Resumes a checkIfAllTaskDone call. The body yields a primitive boolean, so run boxes it with
 * Conversions.booleanObject to fit the Object return type that the advice expects from the
 * closure.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure87 extends AroundClosure { public SharedTaskService$AjcClosure87(Object[] args) { super(args); }
 public Object run(Object[] args) { Object[] state = super.state; SharedTaskService ajc$this = (SharedTaskService)state[0]; RelatedToSecurityObject entity = (RelatedToSecurityObject)state[1]; SecurityContext securityContext = (SecurityContext)state[2]; JoinPoint thisJoinPoint = (JoinPoint)state[3]; return Conversions.booleanObject(SharedTaskService.checkIfAllTaskDone_aroundBody86(ajc$this, entity, securityContext, thisJoinPoint)); } }
