/*
 * Holds a check that tax totals stay below charge totals, for around advice. State carries the
 * service, a raw List, two longs, four BigDecimals and the JoinPoint.
 */
package com.lorvoto.shared.modules.invoiceimport;

import java.math.BigDecimal;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportValidationService$AjcClosure45 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slots two and three are unboxed to long through Conversions.longValue. Slots four to
		// seven pass as BigDecimal in stored order.
		SharedInvoiceImportValidationService
				.validateTaxTotalsLessThanChargeTotals_aroundBody44(
						(SharedInvoiceImportValidationService) (this.state[0]),
						(List) (this.state[1]),
						Conversions.longValue(this.state[2]),
						Conversions.longValue(this.state[3]),
						(BigDecimal) (this.state[4]),
						(BigDecimal) (this.state[5]),
						(BigDecimal) (this.state[6]),
						(BigDecimal) (this.state[7]), (JoinPoint) (this.state[8]));
		return null;
	}
}
