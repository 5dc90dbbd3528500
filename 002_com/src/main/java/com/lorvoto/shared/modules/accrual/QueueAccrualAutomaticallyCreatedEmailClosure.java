/*
 * Runs the automatic-period-creation email as an around closure, unpacking service, accrual id,
 * period id, the three boxed flags, user and JoinPoint from the state array in that order.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueueAccrualAutomaticallyCreatedEmailClosure
  extends AroundClosure
{
  public QueueAccrualAutomaticallyCreatedEmailClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  { 
    Object[] closureState = this.state;
    
    // The three flags travel boxed in the state array, so Conversions.booleanValue turns them back
    // into primitives. A reordered array in the caller would fail these casts.
    SharedAccrualEmailService.queueAccrualAutomaticallyCreatedEmailBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (Long)closureState[2], Conversions.booleanValue(closureState[3]), Conversions.booleanValue(closureState[4]), Conversions.booleanValue(closureState[5]), (SecurityContext)closureState[6], (JoinPoint)closureState[7]);
    // The body is void, so null is the only value the surrounding advice receives back.
    return null;
  }
}
