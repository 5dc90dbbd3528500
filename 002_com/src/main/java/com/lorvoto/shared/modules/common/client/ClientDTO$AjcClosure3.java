/*
 * Closure that takes a ClientDTO, a GUID and a join point from its captured state, stores the GUID
 * through setClientGuid_aroundBody2 and returns null.
 */
package com.lorvoto.shared.modules.common.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientDTO$AjcClosure3 extends AroundClosure {
  public ClientDTO$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    ClientDTO.setClientGuid_aroundBody2((ClientDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
