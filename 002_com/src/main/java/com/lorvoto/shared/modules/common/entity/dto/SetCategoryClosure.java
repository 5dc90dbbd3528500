/*
 * Holds a pending setCategory call as DTO, string value and join point, and run passes them in
 * that order to setCategoryBody, returning null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCategoryClosure extends AroundClosure {

	public SetCategoryClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		UserDocumentAttachmentPreferencesDTO.setCategoryBody((UserDocumentAttachmentPreferencesDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
