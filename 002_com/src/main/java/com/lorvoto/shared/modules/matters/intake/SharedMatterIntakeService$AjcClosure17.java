/*
 * Resumes saving a request type, passing the captured MatterIntakeRequestTypeDTO and security
 * context into saveRequestType_aroundBody16 when around advice proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure17 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure17(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The DTO sits in slot 1 and the context in slot 2; whatever the save body returns is handed
      // back through run.
      return SharedMatterIntakeService.saveRequestType_aroundBody16((SharedMatterIntakeService)state[0], (MatterIntakeRequestTypeDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]); }
}
