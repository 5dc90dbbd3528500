/*
 * Bean Validation check for an LfoAssignment that passes when the assignment names at least one
 * identifier, either a non-empty vendor id or any law firm office id.
 */
package com.lorvoto.edi.restapi.v1.validators.implementations;

import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.validators.annnotations.VendorIdOrLFOId;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class VendorIdOrLFOIdValidator implements ConstraintValidator<VendorIdOrLFOId, LfoAssignment> {

    @Override
    public void initialize(VendorIdOrLFOId vendorIdOrLFOId) {
    }

    @Override
    public boolean isValid(LfoAssignment lfoAssignment, ConstraintValidatorContext constraintValidatorContext) {
        // An empty vendor id counts as absent, while the office id is only null-checked.
        return ((lfoAssignment.getVendorId() != null && !lfoAssignment.getVendorId().isEmpty())
                || lfoAssignment.getLawFirmOfficeId() != null);
    }
}
