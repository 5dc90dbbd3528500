/*
 * Performs the deferred write for SecurityTopicPermissionType.setExternalId: run ignores its args
 * parameter and passes the captured state (object, value, join point) to setExternalIdBody,
 * returning null.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTopicPermissionType$SetExternalIdClosure extends AroundClosure {

	public SecurityTopicPermissionType$SetExternalIdClosure(Object[] args) {
		 super(args);
	 }
	 
	 public Object run(Object[] args) {
		 Object[] state = this.state;
		 SecurityTopicPermissionType.setExternalIdBody((SecurityTopicPermissionType)state[0], (String)state[1], (JoinPoint)state[2]);
		 return null;
	 }
}
