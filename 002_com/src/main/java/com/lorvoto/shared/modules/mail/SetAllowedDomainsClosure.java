/*
 * Closure for MailConfig.setAllowedDomains; run reads target, value and join point from state
 * indexes 0 to 2 and performs the assignment.
 */
package com.lorvoto.shared.modules.mail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAllowedDomainsClosure extends AroundClosure {

	public SetAllowedDomainsClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		MailConfig.applyAllowedDomains(((MailConfig)state[0]), ((String)state[1]), ((JoinPoint)state[2]));
		return null;}
}
