/*
 * Packages a deferred doSetApp call as an AspectJ around closure that advice can resume later.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes2000ExtendHeaderDTOSetAppClosure extends AroundClosure
{
	public Ledes2000ExtendHeaderDTOSetAppClosure( Object[] state ) {
		super(state);
	}

	public Object run( Object[] args ) {
		Object[] state = super.state;
		// The args parameter is ignored, and state is read as target DTO, string value and join
		// point.
		Ledes2000ExtendHeaderDTO.doSetApp((Ledes2000ExtendHeaderDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
