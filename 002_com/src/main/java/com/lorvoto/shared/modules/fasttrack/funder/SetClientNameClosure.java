/*
 * An around-closure for setClientName. Its run casts the state array's DTO, name and join point
 * (indices 0 to 2), calls setClientNameBody, and returns null.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure
{
	 public SetClientNameClosure(Object[] args){
		  super(args);
	 }
	 public Object run(Object[] args) {
		  Object[] state = this.state;
		  FastTrackFunderRelationshipDTO.setClientNameBody((FastTrackFunderRelationshipDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		  return null;
	 }
}
