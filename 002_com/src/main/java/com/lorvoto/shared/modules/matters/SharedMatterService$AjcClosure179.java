/*
 * Replays a held getMattersForCategoryUpdate call for around advice. The state holds only the
 * service and join point because the method takes no arguments.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure179 extends AroundClosure {
    public SharedMatterService$AjcClosure179(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return SharedMatterService.getMattersForCategoryUpdate_aroundBody178((SharedMatterService)closureState[0], (JoinPoint)closureState[1]);
    }
}
