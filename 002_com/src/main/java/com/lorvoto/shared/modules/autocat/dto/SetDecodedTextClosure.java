/*
 * Performs the deferred write for AutoCatResultDTO.setDecodedText. Run takes the object, text and
 * join point from the state array set at construction, ignores args, calls setDecodedTextBody and
 * returns null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDecodedTextClosure extends AroundClosure {

	public SetDecodedTextClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String decodedText = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setDecodedTextBody(dto, decodedText, thisJoinPoint) ;
			return null;

	}

}
