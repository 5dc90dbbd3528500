/*
 * Lists the multi-factor delivery channels with display labels; Jackson writes each constant as an
 * object of its properties, and fromString reads the displayName property back.
 */
package com.lorvoto.shared.modules.common.entity.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MFAMethod {

    SMS("Mobile"), EMAIL("Email");

    String displayName;

    private MFAMethod(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Matching is exact and case-sensitive on the label: "Mobile" gives SMS, while "SMS", unknown
     * text or null give null.
     */
    @JsonCreator
    public static MFAMethod fromString(@JsonProperty("displayName") String method) {

        for (MFAMethod value : MFAMethod.values()) {

            if (value.getDisplayName().equals(method)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Keys are constant names such as "SMS", not the labels fromString matches.
     */
    public static Map<String, MFAMethod> getMFAMethodMap() {
        return Arrays.asList(MFAMethod.values()).stream()
                .collect(Collectors.toMap(Enum::name, Function.identity()));
    }

}
