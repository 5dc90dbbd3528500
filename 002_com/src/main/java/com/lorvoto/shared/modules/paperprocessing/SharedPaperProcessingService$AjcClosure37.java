/*
 * Proceeds into getActiveClients_aroundBody36, which takes no arguments of its own, so the state
 * array holds only the service in slot 0 and the join point in slot 1.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure37 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getActiveClients_aroundBody36((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
