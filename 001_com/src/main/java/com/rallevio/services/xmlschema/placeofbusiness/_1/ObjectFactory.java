package com.rallevio.services.xmlschema.placeofbusiness._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This registry lists this package's types. Its PlaceOfBusiness is the root type here, distinct
 * from the common one held in the list container.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallevio.services.xmlschema.placeofbusiness._1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PlaceOfBusiness }
     * 
     */
    public PlaceOfBusiness createPlaceOfBusiness() {
        return new PlaceOfBusiness();
    }

    /**
     * Create an instance of {@link DataArea }
     * 
     */
    public DataArea createDataArea() {
        return new DataArea();
    }

    /**
     * Create an instance of {@link ListOfPlaceOfBusinessBO }
     * 
     */
    public ListOfPlaceOfBusinessBO createListOfPlaceOfBusinessBO() {
        return new ListOfPlaceOfBusinessBO();
    }

}
