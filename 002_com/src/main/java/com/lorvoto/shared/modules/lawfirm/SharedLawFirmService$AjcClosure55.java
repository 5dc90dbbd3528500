/*
 * Lets around advice resume runSecurityTopicUpdates_aroundBody54, which returns nothing.
 */
package com.lorvoto.shared.modules.lawfirm;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure55 extends AroundClosure {

  public SharedLawFirmService$AjcClosure55(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to a raw List, and slots 2 and 3 are cast to String.
    SharedLawFirmService.runSecurityTopicUpdates_aroundBody54((SharedLawFirmService) state[0], (List) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    // The body is void, so the closure returns null to satisfy run's Object result.
    return null;
  }
}
