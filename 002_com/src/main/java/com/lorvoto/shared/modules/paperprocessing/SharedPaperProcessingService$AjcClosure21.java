/*
 * Proceeds into getPaperFilename_aroundBody20 with two String arguments taken from state slots 1
 * and 2. Both slots are Strings, so exchanging them would still cast cleanly but would pass the
 * values to the wrong parameters.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure21 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getPaperFilename_aroundBody20((SharedPaperProcessingService) state[0],
                (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
