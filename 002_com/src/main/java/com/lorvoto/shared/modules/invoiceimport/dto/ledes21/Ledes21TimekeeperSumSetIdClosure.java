/*
 * Lets the sanitizing around advice in Ledes21TimekeeperSumDTO.setId carry out the id assignment
 * when it proceeds.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

public class Ledes21TimekeeperSumSetIdClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public Ledes21TimekeeperSumSetIdClosure(java.lang.Object[] args)
	{
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] arguments)
	{
		java.lang.Object[] state = super.state;
		com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TimekeeperSumDTO.setIdImpl((com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TimekeeperSumDTO)state[0],(java.lang.String)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		// The wrapped setter is void, so the closure gives the advice null.
		return null;
	}

}
