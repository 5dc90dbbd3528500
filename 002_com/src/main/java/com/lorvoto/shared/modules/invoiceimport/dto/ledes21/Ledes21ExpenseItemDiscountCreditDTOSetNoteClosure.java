/*
 * An AspectJ around closure that holds the deferred assignment of the discount credit note, so the
 * advice it is passed to decides whether and when the assignment runs by calling run.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21ExpenseItemDiscountCreditDTOSetNoteClosure extends AroundClosure {

    public Ledes21ExpenseItemDiscountCreditDTOSetNoteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is not read; the DTO, the note and the join point come from the array
        // the setter built.
        Object[] state = (Object[]) this.state;
        Ledes21ExpenseItemDiscountCreditDTO.setDiscountCreditNoteBody(
                (Ledes21ExpenseItemDiscountCreditDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
