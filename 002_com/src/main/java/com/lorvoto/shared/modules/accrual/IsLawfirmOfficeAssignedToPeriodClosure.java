/*
 * Runs the office-assignment check as an around closure, unpacking the state array (service,
 * period id, office id, client id, JoinPoint) that isLawfirmOfficeAssignedToPeriod built.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsLawfirmOfficeAssignedToPeriodClosure
  extends AroundClosure
{
  public IsLawfirmOfficeAssignedToPeriodClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    
    // The body returns a primitive boolean, but run must return an Object, so the result is boxed
    // here and unboxed again by the caller.
    return Conversions.booleanObject(SharedAccrualEmailService.isLawfirmOfficeAssignedToPeriodBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (Long)closureState[2], (Long)closureState[3], (JoinPoint)closureState[4]));
  }
}
