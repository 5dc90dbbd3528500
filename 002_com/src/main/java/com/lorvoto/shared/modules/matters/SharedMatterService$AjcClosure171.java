package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure171 extends AroundClosure {
    public SharedMatterService$AjcClosure171(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Calls the body numbered 170. Closure 173 reaches a separate body of the same name with
        // the same layout.
        return SharedMatterService.findCategoryByKeywords_aroundBody170((SharedMatterService)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
