/*
 * Retrigger choices a user can pick, each with display text and the EdiStatus it leads to. SUSPEND
 * maps to EDISUS, the next-scheduled-feed choice to EDIPND, and both "now" choices to EDIRDY.
 * Jackson writes each constant as an object built from its getters, and reads input through
 * RetriggerActionDeserializer.
 */
package com.lorvoto.shared.modules.edi;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

@JsonFormat(shape=JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = RetriggerActionDeserializer.class) 
public enum RetriggerAction implements Serializable {

	/** Send Current Approvals Now */
	CURRENT_APPROVALS_NOW("Send Current Approvals Now", EdiStatus.EDIRDY),

	/** Send Invoices Next Scheduled Feed */
	PROVIDED_INVOICES_NEXT_SCHEDULED_FEED("Send Invoices Next Scheduled Feed", EdiStatus.EDIPND),
	
	/** Send Invoices Now */
	PROVIDED_INVOICES_NOW("Send Invoices Now", EdiStatus.EDIRDY),

	/** Suspend */
	SUSPEND("Suspend", EdiStatus.EDISUS);

    private String description;
    
    private EdiStatus ediStatus;

    private RetriggerAction(String description, EdiStatus ediStatus) {
        this.description = description;
        this.ediStatus = ediStatus;
    }

    public String getName() {
        return name();
    }
    
    public EdiStatus getEdiStatus() {
    	return ediStatus;
    }

    public String getDescription() {
        return description;
    }
    
    /**
     * Case-insensitive name lookup that returns null for no match or null input. The deserializer
     * instead uses valueOf, which is case-sensitive and throws on an unknown name.
     */
    public static RetriggerAction fromString(String string) {
    	for(RetriggerAction runType : RetriggerAction.values()){
    		if(runType.name().equalsIgnoreCase(string)){
    			return runType;
    		}
    	}
    	return null;
    }
}
