/*
 * Packages a deferred doSetVendor call as an AspectJ around closure that advice can resume later.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes2000ExtendHeaderDTOSetVendorClosure extends AroundClosure
{
	public Ledes2000ExtendHeaderDTOSetVendorClosure( Object[] state ) {
		super(state);
	}

	public Object run( Object[] args ) {
		Object[] state = super.state;
		// Arguments passed to run are unused, so doSetVendor gets only the values captured in
		// state.
		Ledes2000ExtendHeaderDTO.doSetVendor((Ledes2000ExtendHeaderDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
