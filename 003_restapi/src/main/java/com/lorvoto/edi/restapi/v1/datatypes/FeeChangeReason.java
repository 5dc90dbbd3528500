/*
 * Lists the reasons for a change to a matter's fees, each paired with the human-readable sentence
 * that getDescription returns. This enum offers no lookup from a description back to its constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum FeeChangeReason
{
    OTHER("Other"),
    INCORRECT_FEE_STRUCTURE_ATTACHED(
            "Incorrect Fee Structure attached to Matter at time of assignment"),
    INCORRECT_VARIABLE_ATTACHED("Incorrect Variable attached to Matter at time of assignment"),
    CONVERSION_FROM_FLAT_FEE_TO_HOURLY("Matter conversion from flat fee to hourly"),
    PARAMETERS_CHANGED("Parameters of Matter changed subsequent to assignment");

    private String description;

    FeeChangeReason(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }
}
