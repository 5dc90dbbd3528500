/*
 * Closure that takes a ClientDTO, a name and a join point from its captured state, stores the name
 * through setClientName_aroundBody0 and returns null.
 */
package com.lorvoto.shared.modules.common.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientDTO$AjcClosure1 extends AroundClosure {
  public ClientDTO$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    ClientDTO.setClientName_aroundBody0((ClientDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
