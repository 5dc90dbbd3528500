/*
 * Lets around advice on getMattersForInvoiceImport proceed into its static body method with the
 * service, a list, a Long and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure65 extends AroundClosure {
    public SharedMatterService$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMattersForInvoiceImport_aroundBody64((SharedMatterService) parameters[0],
                (List) parameters[1], (Long) parameters[2], (JoinPoint) parameters[3]);
    }
}
