/*
 * Lets the sanitizing advice proceed with a setAdjustmentOnFees call: run reads the target, value
 * and join point saved at construction and hands them to setAdjustmentOnFeesBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdjustmentOnFeesClosure extends AroundClosure {
    public SetAdjustmentOnFeesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setAdjustmentOnFeesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
