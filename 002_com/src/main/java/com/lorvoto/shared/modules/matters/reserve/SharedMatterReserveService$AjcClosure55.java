/*
 * Resumes getMatterReserveId_aroundBody54 for around advice, passing an unboxed long and a String
 * from state together with the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure55 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // This body takes a String where getMatterReserveId_aroundBody52 takes a second long and a
        // MatterReserveType.
        return SharedMatterReserveService.getMatterReserveId_aroundBody54(aThis, Conversions.longValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    }
}
