/*
 * Wraps getMatterAllocationGroupContacts_aroundBody70 as an AspectJ around closure that calls it
 * with the stored service, a Long, a Map and the join point.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure71 extends AroundClosure {

  public SharedAllocationService$AjcClosure71(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The args parameter is not read; only the state array captured by the constructor is passed
    // on.
    return SharedAllocationService.getMatterAllocationGroupContacts_aroundBody70(
        ((SharedAllocationService) state[0]),
        ((Long) state[1]),
        ((Map) state[2]),
        ((JoinPoint) state[3]));
  }
}
