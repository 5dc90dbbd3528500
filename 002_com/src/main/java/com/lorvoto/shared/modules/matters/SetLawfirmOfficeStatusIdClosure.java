/*
 * Carries the captured state for the status-id setter and, when run, writes the value through
 * MatterOptions.setLawfirmOfficeStatusIdBody.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmOfficeStatusIdClosure extends AroundClosure
{
  public SetLawfirmOfficeStatusIdClosure(Object[] args)
  {
    super(args);
  }

  /**
   * Ignores its args parameter and uses the array captured at construction; it returns null
   * because the setter is void.
   */
  public Object run(Object[] args)
  {
    Object[] state = this.state;

    MatterOptions.setLawfirmOfficeStatusIdBody((MatterOptions) state[0], (String) state[1], (JoinPoint) state[2]);

    return null;
  }
}
