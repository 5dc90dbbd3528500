/*
 * Lets the sanitizing around advice in Ledes21TaxSummaryDTO.setId carry out the id assignment when
 * it proceeds.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

public class Ledes21TaxSummarySetIdClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public Ledes21TaxSummarySetIdClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] arguments)
	{
		// Reads the target, value and join point captured when setId built this closure.
		java.lang.Object[] state = super.state;
		com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxSummaryDTO.setIdImpl((com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxSummaryDTO)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}

}
