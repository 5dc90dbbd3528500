/*
 * Packages a deferred doSetSequence call as an AspectJ around closure that advice can resume
 * later.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes2000ExtendHeaderDTOSetSequenceClosure extends AroundClosure
{
	public Ledes2000ExtendHeaderDTOSetSequenceClosure( Object[] state ) {
		super(state);
	}

	public Object run( Object[] args ) {
		Object[] state = super.state;
		Ledes2000ExtendHeaderDTO.doSetSequence((Ledes2000ExtendHeaderDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		// Advice that proceeds through this closure always receives null, whatever doSetSequence
		// does.
		return null;
	}
}
