/*
 * Carries a MessageParsingService, the message bytes and a join point in a positional state array,
 * and on run passes them to getMessageBody and returns the parsed message.
 */
package com.lorvoto.shared.modules.messageparsing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

 public class GetMessageClosure extends AroundClosure { 
	public GetMessageClosure(Object[] args) {
		super(args);	
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = super.state;
		MessageParsingService target = (MessageParsingService) state[0];
		byte[] image = (byte[]) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		return target.getMessageBody(image, thisJoinPoint);
	}
}
