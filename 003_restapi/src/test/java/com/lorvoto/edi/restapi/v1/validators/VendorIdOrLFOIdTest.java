/*
 * Validates assignments built by LfoAssignmentBuilder and counts only the violations raised by the
 * class-level VendorIdOrLFOId constraint. An empty vendor id with no office id must give exactly
 * one such violation. A non-empty vendor id alone, or an office id alone, must give none.
 */
package com.lorvoto.edi.restapi.v1.validators;

import static org.junit.Assert.assertEquals;

import com.lorvoto.edi.restapi.v1.builders.LfoAssignmentBuilder;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.validators.annnotations.VendorIdOrLFOId;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

/** An assignment names a vendor id or a law firm office id; the class-level constraint checks it. */
public class VendorIdOrLFOIdTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    public void assignmentNeedsVendorOrOffice() {
        // The test expects an empty vendor id to count as missing, not only a null one.
        assertEquals(1, violations(new LfoAssignmentBuilder().withvendorId("").build()));
        assertEquals(0, violations(new LfoAssignmentBuilder().withvendorId("v1").build()));
        assertEquals(0, violations(new LfoAssignmentBuilder().withLawFirmOfficeId(7L).build()));
    }

    /**
     * Filtering by annotation type keeps any other constraint on LfoAssignment out of the counts.
     */
    private long violations(LfoAssignment assignment) {
        return validator.validate(assignment).stream()
                .filter(v -> v.getConstraintDescriptor().getAnnotation() instanceof VendorIdOrLFOId).count();
    }
}
