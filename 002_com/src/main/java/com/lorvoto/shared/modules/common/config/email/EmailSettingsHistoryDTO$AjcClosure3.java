/*
 * Defers the assignment made by setParentConfigDescription. When the around advice invokes run, it
 * unpacks the target, the description and the join point from state in the setter's order and
 * calls setParentConfigDescriptionBody.
 */
package com.lorvoto.shared.modules.common.config.email;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailSettingsHistoryDTO$AjcClosure3 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        EmailSettingsHistoryDTO ajc$this = (EmailSettingsHistoryDTO)state[0];
        String parentConfigDescription = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        EmailSettingsHistoryDTO.setParentConfigDescriptionBody(ajc$this, parentConfigDescription, ajc$thisJoinPoint);
        return null;
    }

	public EmailSettingsHistoryDTO$AjcClosure3(
			Object[] args) {
		super(args);
	}
}
