/*
 * AspectJ AroundClosure for the parseStageCodeFromText overload that also takes a boolean; it
 * proceeds into parseStageCodeFromText_aroundBody24.
 */
package com.lorvoto.shared.modules.invoiceimport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportService$AjcClosure25 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure25(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 2 is unboxed with Conversions.booleanValue so the boolean-taking body is called,
        // and that body's result is returned.
        return SharedInvoiceImportService.parseStageCodeFromText_aroundBody24((SharedInvoiceImportService) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
