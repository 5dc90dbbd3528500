/*
 * Closure for MailDetails.setSubject; run takes target, subject and join point from state indexes
 * 0 to 2 and stores the subject.
 */
package com.lorvoto.shared.modules.mail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSubjectClosure extends AroundClosure {

	public SetSubjectClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		MailDetails.applySubject(((MailDetails)state[0]), ((String)state[1]), ((JoinPoint)state[2]));
		return null;}
}
