/*
 * Closure for MailDetails.setTemplate; run takes target, template name and join point from state
 * indexes 0 to 2 and loads the body.
 */
package com.lorvoto.shared.modules.mail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTemplateClosure extends AroundClosure {

	public SetTemplateClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		MailDetails.applyTemplate(((MailDetails)state[0]), ((String)state[1]), ((JoinPoint)state[2]));
		return null;}
}
