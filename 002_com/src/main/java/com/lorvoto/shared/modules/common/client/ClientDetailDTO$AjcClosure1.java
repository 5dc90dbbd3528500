/*
 * Closure that takes a ClientDetailDTO, a namespace string and a join point from its captured
 * state, stores the string through setNameSpace_aroundBody0 and returns null.
 */
package com.lorvoto.shared.modules.common.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientDetailDTO$AjcClosure1 extends AroundClosure {
  public ClientDetailDTO$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    ClientDetailDTO.setNameSpace_aroundBody0((ClientDetailDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
