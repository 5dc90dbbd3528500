/*
 * Lets around advice proceed into searchMatters_aroundBody74 with a Long and a SearchQueryDTO.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure75 extends AroundClosure {
    public SharedAccrualService$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots run service, Long, SearchQueryDTO, SecurityContext, JoinPoint. Swapping the
        // Long and the DTO when building state would fail at the casts with ClassCastException.
        return SharedAccrualService.searchMatters_aroundBody74((SharedAccrualService) state[0], (Long) state[1], (SearchQueryDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
