/*
 * Captures the DTO, a context value and its join point; when the advice runs this closure,
 * setContextBody writes the captured value, and run returns null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchOptionsDTO$SetContextClosure
  extends AroundClosure
{
  public SearchOptionsDTO$SetContextClosure(Object[] state) {
	  super(state);
	}
  
  public Object run(Object[] args) {
	  Object[] state = this.state;
	  SearchOptionsDTO.setContextBody((SearchOptionsDTO)state[0], (String)state[1], (JoinPoint)state[2]);

	  return null;
	}
}
