package com.rallevio.services.xmlschema.application_token._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A JAXBContext created for this package finds ApplicationToken and its factory method through
 * this registry.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallevio.services.xmlschema.application_token._1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ApplicationToken }
     * 
     */
    public ApplicationToken createApplicationToken() {
        return new ApplicationToken();
    }

}
