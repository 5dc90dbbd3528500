/*
 * Closure that setAxisLabel passes to SanitizeHtmlAdvice. Running it stores state[1] as the axis
 * label of state[0] through doSetAxisLabel and returns null.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChartInputDTOSetAxisLabelClosure extends AroundClosure {
    public ChartInputDTOSetAxisLabelClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChartInputDTO. doSetAxisLabel((ChartInputDTO) state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
