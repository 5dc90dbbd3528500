/*
 * Lets the sanitizing around advice in Ledes21TaxMatterDiscountCreditDTO.setId perform the id
 * assignment when it proceeds.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

public class Ledes21TaxMatterDiscountCreditSetIdClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public Ledes21TaxMatterDiscountCreditSetIdClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] arguments)
	{
		java.lang.Object[] state = super.state;
		// The state slots must match the order setId packs them: target, value, join point.
		com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxMatterDiscountCreditDTO.setIdImpl((com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxMatterDiscountCreditDTO)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}

}
