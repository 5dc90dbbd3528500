/*
 * Replays a canUpdateReserveOnMatter call whose arguments include a MatterReserveType between two
 * Long values, then boxes the body's boolean result for around advice.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure71 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure71(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The slot order is receiver, Long, MatterReserveType, Long, SecurityContext, then
        // JoinPoint at index 5.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canUpdateReserveOnMatter_aroundBody70((SharedSecurityAccessDAO)state[0], (Long) state[1], (MatterReserveType) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]));
    }
}
