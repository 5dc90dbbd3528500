/*
 * JAXB registry for the session-token package, creating empty SessionToken instances.
 */
package com.rallevio.services.xmlschema.session_token._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }

    public SessionToken createSessionToken() {
        return new SessionToken();
    }


}
