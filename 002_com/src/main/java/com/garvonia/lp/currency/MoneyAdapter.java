package com.garvonia.lp.currency;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MoneyAdapter extends XmlAdapter<String, Money> {
					  
	@Override
	public Money unmarshal( String v ) throws Exception {
		
    	if( v == null )
    		return null;
    	
    	// Expects the text that marshal writes. A bad amount or an unknown currency code throws
    	// inside valueOf.
    	Money money = Money.valueOf( v );
    	
    	if( money == null )
    		throw new RuntimeException( "Invalid Money: " + v );
    	
		return money;  // Unmarshal the input money string.
	}
	
	@Override
	public String marshal( Money v ) throws Exception {
		
		if( v == null )
			return null;
		
		// toString() gives "NONE", "0" or an amount followed by its code, and unmarshal parses
		// each form back.
		return v.toString();  // Marshal the money object to a string.
	}

}
