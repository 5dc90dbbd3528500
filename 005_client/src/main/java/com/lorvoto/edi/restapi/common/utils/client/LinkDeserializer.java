/*
 * Rebuilds a JAX-RS Link from a JSON object that holds "uri" and "rel" strings. Link.fromUri
 * depends on the loaded RuntimeDelegate. If that class lacks a needed method, the code logs which
 * jar it came from before failing.
 */
package com.lorvoto.edi.restapi.common.utils.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.ws.rs.core.Link;
import javax.ws.rs.ext.RuntimeDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkDeserializer implements JsonDeserializer<Link>{

    private static final Logger logger = LoggerFactory.getLogger(LinkDeserializer.class);

	@Override
	public Link deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		
        JsonObject jObject = json.getAsJsonObject();
        
        String uri = null;
        String rel = null;
        try {
            // If the "uri" or "rel" key is missing, get returns null and getAsString throws a
            // NullPointerException. Neither catch handles it, so it reaches the caller.
            uri = jObject.get("uri").getAsString();
            URI newUri = new URI(uri);

            rel = jObject.get("rel").getAsString();

            return Link.fromUri(newUri).rel(rel).build();
        }
        catch(NoSuchMethodError e)
        {
            //Presumably javax.ws.rs.ext.RuntimeDelegate is not from resteasy-client
            Class cls = RuntimeDelegate.class;
            // Turns the class name into its resource path, for example a.b.C into /a/b/C.class. It
            // then asks where that file was loaded from.
            URL location = cls.getResource('/' + cls.getName().replace('.', '/') + ".class");
            logger.error("Possible jar file conflict - RuntimeDelegate.class should come from resteasy jar and other jars containing this should be excluded."
                +" Actual jar is: "+location.toString(), e);
            throw new RuntimeException();
        }
        catch(URISyntaxException e)
        {
            // A malformed uri string is rethrown unchecked, with the syntax error as its cause.
            throw new RuntimeException(e);
        }

	}

}
