/*
 * Resumes getScanExtractMetadata for AspectJ around advice and returns whatever the static body
 * method yields for the captured service, Long, Short and join point.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure81 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        // Slot 2 is cast as a boxed object, so it must already hold a Short and not an Integer.
        return SharedPaperProcessingService.getScanExtractMetadata_aroundBody80(sharedPaperProcessingService,
                (Long) state[1],
                (Short) state[2],
                (JoinPoint) state[3]);
    }
}
