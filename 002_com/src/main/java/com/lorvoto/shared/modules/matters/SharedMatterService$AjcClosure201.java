/*
 * Replays a held getPrimaryBudgetIdFromMatterEventAttribute call for around advice, passing the
 * stored service, two Long arguments and join point to the body method.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure201 extends AroundClosure {
    public SharedMatterService$AjcClosure201(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return SharedMatterService.getPrimaryBudgetIdFromMatterEventAttribute_aroundBody200((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
    }
}
