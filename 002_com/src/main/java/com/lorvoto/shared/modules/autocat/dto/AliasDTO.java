/*
 * Holds a mutable list of candidate alias strings built from the constructor arguments.
 */
package com.lorvoto.shared.modules.autocat.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AliasDTO {

    //############################################################
    //# 0. VARIABLES
    //############################################################

    private final List<String> possibleAliases;

    //############################################################
    //# 2. INITIALIZATION
    //############################################################

    public AliasDTO(String... possibleAliases) {
        // Copies the arguments into a new ArrayList, so later writes to the caller's array do not
        // show here and the list can grow. No arguments give an empty list, while a null array
        // makes Arrays.asList throw.
        this.possibleAliases = new ArrayList<>(Arrays.asList(possibleAliases));
    }

    //############################################################
    //# 4. GETTERS AND SETTERS
    //############################################################

    public List<String> getPossibleAliases() {
        // Returns the stored list itself, so changes made by callers alter this object.
        return possibleAliases;
    }
}
