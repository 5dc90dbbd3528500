/*
 * Holds the six text parts of a postal address; Lombok supplies getters, setters, a builder and
 * both constructors, and the class is Serializable so it can travel with the profile.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Postal address shown on an external user's profile overview.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Address implements Serializable {
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String postal;
}
