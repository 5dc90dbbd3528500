package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.DataClass;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * see SecurityAccessAdvice
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER})
public @interface SecurityObject {
    /**
     * The path of the value the parameter stands for, such as "invoice.officeId".
     */
    String value() default "";

    /**
     * The data class of the object that the parameter identifies, where the check needs it.
     */
    DataClass[] entityDataClass() default {};
}
