/*
 * Runs getAccrualOverview as an around closure: run discards its args, casts the state array
 * (service, accrual id, client id, JoinPoint) and returns whatever getAccrualOverviewBody builds.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAccrualOverviewClosure
  extends AroundClosure
{
  public GetAccrualOverviewClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  { 
    Object[] closureState = this.state;
    
    return SharedAccrualEmailService.getAccrualOverviewBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
  }
}
