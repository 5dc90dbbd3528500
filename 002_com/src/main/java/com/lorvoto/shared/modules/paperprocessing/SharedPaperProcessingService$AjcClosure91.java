/*
 * Resumes getPaperInvoiceSLADayCalculation for AspectJ around advice, feeding the service, two
 * Date arguments and the join point from the closure state into the static body method.
 */
package com.lorvoto.shared.modules.paperprocessing;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedPaperProcessingService$AjcClosure91 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        // The body method returns a primitive int, and Conversions.intObject boxes it because run
        // must return an Object.
        return Conversions.intObject(SharedPaperProcessingService.getPaperInvoiceSLADayCalculation_aroundBody90(sharedPaperProcessingService,
                (Date) state[1],
                (Date) state[2],
                (JoinPoint) state[3]));
    }
}
