/*
 * Holds captured arguments so AspectJ around advice can later proceed into the rating breakdown
 * body.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure1 extends AroundClosure {

  public SharedLawFirmService$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The args parameter is ignored; the state slots are service, rating model, then join point.
    return SharedLawFirmService.getLawFirmRatingBreakdown_aroundBody0((SharedLawFirmService) state[0], (LawFirmRatingModel) state[1], (JoinPoint) state[2]);
  }
}
