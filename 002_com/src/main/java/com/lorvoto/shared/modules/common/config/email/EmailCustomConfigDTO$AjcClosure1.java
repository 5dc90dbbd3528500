/*
 * Carries EmailCustomConfigDTO.setDescription into the around advice. run casts state slots 0, 1
 * and 2 to the target, the description and the join point, in the setter's packing order, and then
 * stores the description through setDescriptionBody.
 */
package com.lorvoto.shared.modules.common.config.email;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailCustomConfigDTO$AjcClosure1 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = super.state;
        EmailCustomConfigDTO ajc$this = (EmailCustomConfigDTO)state[0];
        String description = (String)state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[2];
        EmailCustomConfigDTO.setDescriptionBody(ajc$this, description, ajc$thisJoinPoint);
        return null;
    }

	public EmailCustomConfigDTO$AjcClosure1(
			Object[] args) {
		super(args);
	}
}
