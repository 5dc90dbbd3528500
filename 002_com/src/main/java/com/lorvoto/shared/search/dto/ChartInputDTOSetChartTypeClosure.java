/*
 * Closure that setChartType passes to SanitizeHtmlAdvice. Running it stores state[1] as the chart
 * type of state[0] through doSetChartType and returns null.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChartInputDTOSetChartTypeClosure extends AroundClosure {
    public ChartInputDTOSetChartTypeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChartInputDTO. doSetChartType((ChartInputDTO) state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
