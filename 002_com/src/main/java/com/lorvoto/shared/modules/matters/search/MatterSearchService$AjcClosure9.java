/*
 * Lets AspectJ around advice proceed to MatterSearchService.getSavedViewType_aroundBody8 and
 * returns whatever that body produces.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchService$AjcClosure9 extends AroundClosure {

    public MatterSearchService$AjcClosure9(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Only the service and the JoinPoint are captured, so state has two slots; run's args
        // parameter goes unused.
        return MatterSearchService.getSavedViewType_aroundBody8((MatterSearchService)state[0], (JoinPoint)state[1]);
    }
}
