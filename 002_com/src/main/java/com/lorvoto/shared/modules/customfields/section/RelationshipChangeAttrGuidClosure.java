/*
 * Holds the deferred attrGuid assignment for a RelationshipChange. setAttrGuid packs the change,
 * the value and the join point into state, and run unpacks them in that order to store the value.
 */
package com.lorvoto.shared.modules.customfields.section;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipChangeAttrGuidClosure extends AroundClosure {
	public RelationshipChangeAttrGuidClosure(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = super.state;
		SectionChangeset.RelationshipChange.setAttrGuidBody(
			(SectionChangeset.RelationshipChange)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
