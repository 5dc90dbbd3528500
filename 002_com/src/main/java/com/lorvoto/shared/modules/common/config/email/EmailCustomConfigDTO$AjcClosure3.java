/*
 * Wraps the displayType write for the around advice. run reads the object, the value and the join
 * point from state in the order setDisplayType filled them, calls setDisplayTypeBody and returns
 * null for the void setter.
 */
package com.lorvoto.shared.modules.common.config.email;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailCustomConfigDTO$AjcClosure3 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        EmailCustomConfigDTO ajc$this = (EmailCustomConfigDTO)state[0];
        String displayType = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        EmailCustomConfigDTO.setDisplayTypeBody(ajc$this, displayType, ajc$thisJoinPoint);
        return null;
    }

	public EmailCustomConfigDTO$AjcClosure3(
			Object[] args) {
		super(args);
	}
}
