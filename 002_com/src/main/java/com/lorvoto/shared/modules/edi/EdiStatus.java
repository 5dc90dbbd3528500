/*
 * EDI queue states, each pairing a short constant name with a readable description.
 */
package com.lorvoto.shared.modules.edi;

import java.io.Serializable;

public enum EdiStatus implements Serializable {

    /** Ready */
    EDIRDY("Ready"),

    /** Pending */
    EDIPND("Pending"),

    /** Finished */
    EDIFIN("Finished"),

    /** Error */
    EDIERR("Error"),

    /** Suspended */
    EDISUS("Suspended"),

    /** Deleted */
    EDIDEL("Deleted"),

    /** In Progress */
    EDIINP("In Progress");

    private String description;

    private EdiStatus(String description) {
        this.description = description;
    }

    /**
     * Returns the constant name such as EDIRDY, not the description.
     */
    public String getName() {
        return name();
    }

    public String getDescription() {
        return description;
    }
    
    /**
     * Matches constant names, not descriptions, ignoring case: "edifin" gives EDIFIN but
     * "Finished" gives null. Null input also yields null, because equalsIgnoreCase(null) is false.
     */
    public static EdiStatus fromString(String string) {
    	for(EdiStatus ediStatus : EdiStatus.values()){
    		if(ediStatus.name().equalsIgnoreCase(string)){
    			return ediStatus;
    		}
    	}
    	return null;
    }
}
