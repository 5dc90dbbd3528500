/*
 * Holds the deferred attrGuid assignment for a SectionAttributeRelationship. Its setter fills
 * state with owner, value and join point, and run casts each back by position and passes them to
 * setAttrGuidBody.
 */
package com.lorvoto.shared.modules.customfields.section;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SectionAttributeRelationshipAttrGuidClosure extends AroundClosure {
	public SectionAttributeRelationshipAttrGuidClosure(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = super.state;
		SectionPublishDTO.SectionAttributeRelationship.setAttrGuidBody(
			(SectionPublishDTO.SectionAttributeRelationship)state[0],(String)state[1],
			(JoinPoint)state[2]);
		return null;
	}
}
