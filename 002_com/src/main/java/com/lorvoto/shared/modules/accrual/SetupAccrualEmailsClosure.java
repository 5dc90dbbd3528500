/*
 * Runs setupAccrualEmails as an around closure; the state array holds service, accrual id, period
 * id, office id list, email event type, user and JoinPoint, and the casts below depend on that
 * order.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetupAccrualEmailsClosure
  extends AroundClosure
{
  public SetupAccrualEmailsClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  { 
    Object[] closureState = this.state;
    
    SharedAccrualEmailService.setupAccrualEmailsBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (Long)closureState[2], (List)closureState[3], (EventType)closureState[4], (SecurityContext)closureState[5], (JoinPoint)closureState[6]);
    // Nothing is produced by the body, so null goes back to the advice.
    return null;
  }
}
