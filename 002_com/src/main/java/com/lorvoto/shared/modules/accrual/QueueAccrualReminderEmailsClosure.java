/*
 * Runs queueAccrualReminderEmails as an around closure: state index 0 is the service, then period
 * id, office id list, user and JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueAccrualReminderEmailsClosure
  extends AroundClosure
{
  public QueueAccrualReminderEmailsClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  { 
    Object[] closureState = this.state;
    
    SharedAccrualEmailService.queueAccrualReminderEmailsBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (List)closureState[2], (SecurityContext)closureState[3], (JoinPoint)closureState[4]);
    // The wrapped method is void, so null is returned to the logging advice.
    return null;
  }
}
