/*
 * Resumes the search for active users able to close intakes, using the captured security context
 * and search query.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure117 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure117(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Same slot layout as AjcClosure115: service, context, query, then join point; the search
      // result passes through unchanged.
      return SharedMatterIntakeService.searchForActiveCanCloseIntakeUsers_aroundBody116((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (SearchQueryDTO)state[2], (JoinPoint)state[3]); }
}
