/*
 * Packages a deferred doSetDate call as an AspectJ around closure that advice can resume later.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes2000ExtendHeaderDTOSetDateClosure extends AroundClosure
{
	public Ledes2000ExtendHeaderDTOSetDateClosure( Object[] state ) {
		super(state);
	}

	public Object run( Object[] args ) {
		Object[] state = super.state;
		// The casts fail unless state holds the DTO, a String and a JoinPoint in that order.
		Ledes2000ExtendHeaderDTO.doSetDate((Ledes2000ExtendHeaderDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
