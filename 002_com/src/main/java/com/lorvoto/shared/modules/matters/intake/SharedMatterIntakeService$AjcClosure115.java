/*
 * Resumes the search for active users holding the matter-setup role, feeding it the security
 * context and search query captured in the closure.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure115 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure115(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Casts state back to service, context, SearchQueryDTO and join point in that order; the
      // search result is returned untouched.
      return SharedMatterIntakeService.searchForActiveMatterSetupRoleUsers_aroundBody114((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (SearchQueryDTO)state[2], (JoinPoint)state[3]); }
}
