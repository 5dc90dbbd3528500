/*
 * Replays a held createMatter call for around advice, passing the stored service, SecurityContext,
 * MatterEditDTO and join point to the body and returning its result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure19 extends AroundClosure {
    public SharedMatterService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The context is in slot 1 and the DTO in slot 2, matching the body's parameter order.
        return SharedMatterService.createMatter_aroundBody18((SharedMatterService)closureState[0], (SecurityContext)closureState[1], (MatterEditDTO)closureState[2], (JoinPoint)closureState[3]);
    }
}
