/*
 * Resumes the requester-change permission check on SharedMatterIntakeService when around advice
 * proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class SharedMatterIntakeService$AjcClosure113 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure113(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Three state slots are read: service, one Long id and the join point; the boolean is boxed
      // because run returns Object.
      return Conversions.booleanObject(SharedMatterIntakeService.canChangeIntakeRequester_aroundBody112((SharedMatterIntakeService)state[0], (Long)state[1], (JoinPoint)state[2])); }
}
