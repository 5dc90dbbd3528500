/*
 * Resumes the assignee update that takes a security context and three Long ids.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure39 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure39(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateAssignee_aroundBody38((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (Long)state[2], (Long)state[3], (Long)state[4], (JoinPoint)state[5]); 
      // Differs from AjcClosure21's overload: context first, then three Longs, then join point;
      // the void body leaves run to return null.
      return null;}
}
