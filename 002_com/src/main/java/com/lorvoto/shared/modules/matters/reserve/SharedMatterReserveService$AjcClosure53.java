/*
 * Lets around advice resume getMatterReserveId_aroundBody52 with two unboxed long values and a
 * MatterReserveType taken from state, plus the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterReserveService$AjcClosure53 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Slots 1 and 2 go through Conversions.longValue while slot 3 is cast, so a null type
        // reaches the body but the two numbers arrive as primitives.
        return SharedMatterReserveService.getMatterReserveId_aroundBody52(aThis, Conversions.longValue(state[1]), Conversions.longValue(state[2]), (MatterReserveType) state[3], (JoinPoint) state[4]);
    }
}
