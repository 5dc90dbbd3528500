/*
 * Around-advice closure for a SharedCustomConfigDAO lookup. run ignores its argument array, passes
 * the captured DAO, Long, ClientConfig and join point to getConfigLongImpl, and returns its
 * result.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetConfigLongClosure extends AroundClosure {

  public GetConfigLongClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    return SharedCustomConfigDAO.getConfigLongImpl(((SharedCustomConfigDAO) state[0]), (Long) state[1], (ClientConfig) state[2], (JoinPoint) state[3]);
  }
}
