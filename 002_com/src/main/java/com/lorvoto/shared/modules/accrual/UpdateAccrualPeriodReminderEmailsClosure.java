/*
 * Runs updateAccrualPeriodReminderEmails as an around closure, unpacking service, accrual id,
 * period id, boxed reminder days, new due date, user and JoinPoint from the state array.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateAccrualPeriodReminderEmailsClosure
  extends AroundClosure
{
  public UpdateAccrualPeriodReminderEmailsClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args)
  { 
    Object[] closureState = this.state;
    
    // Reminder days arrive boxed in the state array and are turned back into an int by
    // Conversions.intValue. A different order in the caller's array would break these casts.
    SharedAccrualEmailService.updateAccrualPeriodReminderEmailsBody((SharedAccrualEmailService)closureState[0], (Long)closureState[1], (Long)closureState[2], Conversions.intValue(closureState[3]), (Date)closureState[4], (SecurityContext)closureState[5], (JoinPoint)closureState[6]);
    return null;
  }
}
