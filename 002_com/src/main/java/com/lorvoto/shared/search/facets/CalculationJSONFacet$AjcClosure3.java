/*
 * Around-advice closure that CalculationJSONFacet.setSeriesName builds. run ignores its args and
 * writes the facet and value held in state through storeSeriesName, returning null.
 */
package com.lorvoto.shared.search.facets;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculationJSONFacet$AjcClosure3 extends AroundClosure {
   public CalculationJSONFacet$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      CalculationJSONFacet.storeSeriesName((CalculationJSONFacet)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
