/*
 * Carries the six values needed to resume validateExternalUserLoginStatus_aroundBody100 on
 * SharedMatterIntakeService once around advice proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure101 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure101(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The args array passed to run is ignored; every value, including the join point in slot 5,
      // is read back from the stored state, and the body's result is returned unchanged.
      return SharedMatterIntakeService.validateExternalUserLoginStatus_aroundBody100((SharedMatterIntakeService)state[0], (ExternalUserDTO)state[1], (ExternalReviewerMoreAction)state[2], (List)state[3], (SecurityContext)state[4], (JoinPoint)state[5]); }
}
