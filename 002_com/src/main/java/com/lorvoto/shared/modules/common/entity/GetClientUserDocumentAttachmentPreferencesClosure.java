/*
 * Replays a captured getClientUserDocumentAttachmentPreferences call when around advice proceeds,
 * ignoring run's own argument array.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetClientUserDocumentAttachmentPreferencesClosure extends AroundClosure {

	public GetClientUserDocumentAttachmentPreferencesClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Expected slots are service, two Longs and JoinPoint; an element of the wrong type throws
		// ClassCastException.
		Object[] state = super.state;
		return SharedEntityService.getClientUserDocumentAttachmentPreferences_aroundBody142((SharedEntityService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
	}
}
