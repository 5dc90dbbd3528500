/*
 * Resumes the need-more-info check of SharedMatterIntakeService from captured state when around
 * advice proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class SharedMatterIntakeService$AjcClosure105 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure105(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Boxes the primitive boolean via Conversions.booleanObject because run returns Object;
      // slots 1 and 2 are the two Long ids passed through.
      return Conversions.booleanObject(SharedMatterIntakeService.isIntakeNeedMoreInfo_aroundBody104((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));}
}
