package com.rallevio.services.xmlschema.affiliatedperson._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.rallevio.services.xmlschema.affiliatedperson._1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Default constructor.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create a new
     * AffiliatedPerson Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a AffiliatedPerson Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link AffiliatedPerson }
     */

    public AffiliatedPerson createAffiliatedPerson() {
        // JAXB discovers this package's classes through this registry when the context is built
        // from the package name. Each method returns a fresh instance with all fields null.
        return new AffiliatedPerson();
    }

    /**
     * Create a new
     * DataArea Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a DataArea Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link DataArea }
     */

    public DataArea createDataArea() {
        // This DataArea is the affiliatedperson one; the addressam package has its own class of
        // the same name.
        return new DataArea();
    }

    /**
     * Create a new
     * ListOfAffiliatedPerson Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a ListOfAffiliatedPerson Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link ListOfAffiliatedPerson }
     */

    public ListOfAffiliatedPerson createListOfAffiliatedPerson() {
        return new ListOfAffiliatedPerson();
    }

    /**
     * Create a new
     * AffiliatedPersonBO Object Structure
     * instance.
     * 
     * @return
     *          returns a newly instantiated instance 
     *          of a AffiliatedPersonBO Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link AffiliatedPersonBO }
     */

    public AffiliatedPersonBO createAffiliatedPersonBO() {
        // Both required lists stay null until assigned through their setters.
        return new AffiliatedPersonBO();
    }

    /**
     * Create a new
     * SearchAffiliatedPersonBO Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a SearchAffiliatedPersonBO Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link SearchAffiliatedPersonBO }
     */

    public SearchAffiliatedPersonBO createSearchAffiliatedPersonBO() {
        // The search list inside starts null; getSearchAffiliatedPersons creates it on the first
        // call.
        return new SearchAffiliatedPersonBO();
    }

    /**
     * Create a new
     * SearchAffiliatedPerson Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a SearchAffiliatedPerson Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link SearchAffiliatedPerson }
     */

    public SearchAffiliatedPerson createSearchAffiliatedPerson() {
        // Returns an empty search entry; its required AffiliatedPerson is null until set.
        return new SearchAffiliatedPerson();
    }

    /**
     * Create a new
     * ListOfUserPermID Object Structure
     * instance.
     * 
     * @return
     *          returns a newly instantiated instance 
     *          of a ListOfUserPermID Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link ListOfUserPermID }
     */

    public ListOfUserPermID createListOfUserPermID() {
        // The ID list starts null, and isSetUserPermIDs reads false until an ID is added.
        return new ListOfUserPermID();
    }

}
