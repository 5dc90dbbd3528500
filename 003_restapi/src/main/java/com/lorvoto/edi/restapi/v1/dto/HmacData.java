/*
 * Holds the parts of a signed HTTP request and derives two things from them: the string to sign
 * and a freshness check on the request time. The constructor parses the timestamp once and keeps
 * both the text and the parsed Date. buildStringToSign joins the verb, content type, MD5,
 * timestamp text and path with newlines. isWithinMinutesWindow compares the parsed time with the
 * current UTC clock.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HmacData {
	private static final Logger logger = LoggerFactory.getLogger(HmacData.class);
    private String verb;
    private String contentType;
    private String contentMd5;
    private String iso8610DateString;
    private Date iso8610Date;
    private String path;
    /**
     * A single static formatter shared by every instance through parseDate.
     */
    private static DateFormat df = new ISO8601DateFormat();
    
    public HmacData(String verb, String contentType, String contentMd5,
            String iso8610DateString, String resourcePath) {
        // verb must not be null, since toUpperCase is called on it directly.
        this.verb = verb.toUpperCase();
        this.contentType = contentType;
        this.contentMd5 = contentMd5;
        this.iso8610DateString = iso8610DateString;
        // A bad timestamp does not fail construction. parseDate wraps ParseException in a
        // RuntimeException, which is caught and logged here, leaving iso8610Date null. A null
        // string maps straight to null without parsing.
        try {
            this.iso8610Date = Optional.ofNullable(iso8610DateString).map(HmacData::parseDate).orElse(null);
        } catch (Exception e) {
        	logger.error("Error parsing hmac date: " + iso8610DateString, e);
        }
        this.path = resourcePath;
    }

    public String buildStringToSign() {
        StringBuilder builder = new StringBuilder();
        builder.append(verb).append("\n");
        
        // For GET the two content lines are empty whatever was passed. For example, GET on /x
        // gives "GET\n\n\n<date>\n/x\n". For other verbs a null content type or MD5 is appended as
        // the text null.
        if ("GET".equalsIgnoreCase(verb)) {
	        builder.append("\n"); // content-type empty
	        builder.append("\n"); // content md5 empty
        } else {
	        builder.append(contentType).append("\n");
	        builder.append(contentMd5).append("\n");
        }
        // Signs the timestamp text exactly as it was passed in, not a reformatted version of the
        // parsed date.
        builder.append(iso8610DateString).append("\n");
        builder.append(path).append("\n");

        return builder.toString();
    }

    @Override
    public String toString() {
		return "HmacData [verb=" + verb + ", contentType=" + contentType + ", contentMd5=" + contentMd5
				+ ", iso8610DateString=" + iso8610DateString + ", iso8610Date=" + iso8610Date + ", path=" + path
				+ "]";
	}
    
    public boolean isWithinMinutesWindow(int minutes) {    	        
        if (iso8610Date == null) {
        	logger.warn("Missing or unparseable timestamp: {}", iso8610DateString);
        	return false;
        }
        LocalDateTime dateTime = LocalDateTime.ofInstant(iso8610Date.toInstant(), ZoneOffset.UTC);
        
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        
        // Both bounds are exclusive. With minutes 5 and now at 12:00:00 UTC, 11:55:00.001 through
        // 12:04:59.999 pass, but exactly 11:55:00 fails. With minutes of 0 or less no timestamp
        // can pass.
        boolean isValid = dateTime.isAfter(now.minusMinutes(minutes)) && dateTime.isBefore(now.plusMinutes(minutes));
        if(!isValid) {
        	logger.warn("Time isn't within {} minutes of now. Timestamp: {}, Now: {}", minutes, dateTime, now);
        }
        return isValid;
    }

	private static Date parseDate(String date) {
		try {
			return df.parse(date);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
}
