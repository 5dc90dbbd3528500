/*
 * Holds the deferred guid assignment for SectionPublishDTO. run unpacks the DTO, value and join
 * point from state by position and calls setGuidBody.
 */
package com.lorvoto.shared.modules.customfields.section;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionPublishDTOGuidClosure extends AroundClosure {
	public SectionPublishDTOGuidClosure(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = super.state;
		SectionPublishDTO.setGuidBody((SectionPublishDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
