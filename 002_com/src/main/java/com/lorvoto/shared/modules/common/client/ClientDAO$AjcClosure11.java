/*
 * Closure that unpacks a ClientDAO, a Long and a join point from its captured state and returns
 * the result of getClients_aroundBody10 as is.
 */
package com.lorvoto.shared.modules.common.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientDAO$AjcClosure11 extends AroundClosure {
  public ClientDAO$AjcClosure11(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ClientDAO.getClients_aroundBody10((ClientDAO)state[0],(Long)state[1], (JoinPoint)state[2]);
  }
}
