/*
 * Wraps a pending setAccessLevelKey write for the sanitizing advice: run casts the stored DTO,
 * value and join point and passes them to setAccessLevelKeyBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAccessLevelKeyClosure extends AroundClosure {

	public SetAccessLevelKeyClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		UserDocumentAttachmentPreferencesDTO.setAccessLevelKeyBody((UserDocumentAttachmentPreferencesDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
