/*
 * Replays a held findCategoryByKeywords call for around advice, passing the stored service,
 * keyword String and join point to the body numbered 172.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure173 extends AroundClosure {
    public SharedMatterService$AjcClosure173(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The argument layout matches closure 171, but this one calls a distinct body.
        return SharedMatterService.findCategoryByKeywords_aroundBody172((SharedMatterService)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
