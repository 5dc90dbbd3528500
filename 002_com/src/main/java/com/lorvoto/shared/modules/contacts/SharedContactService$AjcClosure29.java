/*
 * A closure that resumes the countries lookup with only the target and the join point.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedContactService$AjcClosure29 extends AroundClosure {

  public SharedContactService$AjcClosure29(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    // There are two state entries because the countries body takes no other arguments.
    JoinPoint joinPoint = (JoinPoint)state[1];
    return SharedContactService.getCountries_aroundBody28(service,joinPoint);
  }
}
