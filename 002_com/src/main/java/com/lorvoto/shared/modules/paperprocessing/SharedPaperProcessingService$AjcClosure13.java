/*
 * Proceeds into updateScanOverview_aroundBody12 for around advice, rebuilding its arguments from
 * the state array in fixed order (service, Long, ScanOverviewDTO, then the join point in the last
 * slot) and returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure13 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.updateScanOverview_aroundBody12((SharedPaperProcessingService) state[0],
                (Long) state[1], (ScanOverviewDTO) state[2], (JoinPoint) state[3]);
    }
}
