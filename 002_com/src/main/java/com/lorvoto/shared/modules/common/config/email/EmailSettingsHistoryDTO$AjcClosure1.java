/*
 * Packages the entityName write for the sanitizing advice: run casts the three state slots, in the
 * order setEntityName packed them, and passes the object, the value and the join point to
 * setEntityNameBody.
 */
package com.lorvoto.shared.modules.common.config.email;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailSettingsHistoryDTO$AjcClosure1 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        EmailSettingsHistoryDTO ajc$this = (EmailSettingsHistoryDTO)state[0];
        String entityName = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        EmailSettingsHistoryDTO.setEntityNameBody(ajc$this, entityName, ajc$thisJoinPoint);
        return null;
    }

	public EmailSettingsHistoryDTO$AjcClosure1(
			Object[] args) {
		super(args);
	}
}
