/*
 * Holds the DTO, the threading value and its join point by position; run ignores its arguments,
 * calls setThreadingBody with them and returns null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchOptionsDTO$SetThreadingClosure
  extends AroundClosure
{
  public SearchOptionsDTO$SetThreadingClosure(Object[] state) {
	  super(state);
	}
  
  public Object run(Object[] args) {
	  Object[] state = this.state;
	  SearchOptionsDTO.setThreadingBody((SearchOptionsDTO)state[0], (String)state[1], (JoinPoint)state[2]);

	  return null;
	}
}
