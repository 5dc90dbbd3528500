/*
 * Handles the String-argument image lookup: the service, a String and the join point come from
 * state slots 0 to 2 and go to getScannedImage_aroundBody18.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure19 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getScannedImage_aroundBody18((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
