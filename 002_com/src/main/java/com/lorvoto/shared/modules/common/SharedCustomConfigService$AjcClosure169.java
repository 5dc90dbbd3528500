/*
 * Lets AspectJ around advice resume getOutlookQuickLinksBlackList_aroundBody168, replaying the
 * service, a long value and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure169 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure169(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The argument array passed to run is not read; only the state captured at construction is
        // used.
        return SharedCustomConfigService.getOutlookQuickLinksBlackList_aroundBody168((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
