/*
 * Runs the office-status lookup inside an AspectJ around closure: run ignores its args and unpacks
 * the state array built by getAccrualLawfirmOfficeStatus (service, period id, office id, client
 * id, JoinPoint), then calls the body.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAccrualLawfirmOfficeStatusClosure
  extends AroundClosure
{
  public GetAccrualLawfirmOfficeStatusClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  { 
    Object[] closureState = this.state;
    
    return SharedAccrualEmailService.getAccrualLawfirmOfficeStatusBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (Long)closureState[2], (Long)closureState[3], (JoinPoint)closureState[4]);
  }
}
