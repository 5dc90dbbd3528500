/*
 * Closure for around-advice on a DataLookupDAO call: run casts the captured DAO, VendorInfo,
 * SortedSet and join point and returns what getLawFirmOfficeVendorInfo_aroundBody12 returns.
 */
package com.lorvoto.shared.modules.integration;

import java.util.SortedSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupDAO$AjcClosure13 extends AroundClosure {
    public DataLookupDAO$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getLawFirmOfficeVendorInfo_aroundBody12((DataLookupDAO) state[0], (VendorInfo) state[1], (SortedSet) state[2], (JoinPoint) state[3]);
    }
}
