package com.lorvoto.edi.restapi.v1.validators.annnotations;

import com.lorvoto.edi.restapi.v1.validators.implementations.VendorIdOrLFOIdValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * An assignment must name a vendor id or a law firm office id; checked by VendorIdOrLFOIdValidator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = VendorIdOrLFOIdValidator.class)
public @interface VendorIdOrLFOId {

    String message() default "A vendor id or a law firm office id is required";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
