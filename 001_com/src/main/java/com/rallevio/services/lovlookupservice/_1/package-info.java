/**
 * Puts every JAXB-mapped class in this package into one XML namespace, with child elements
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://services.rallevio.com/lovlookupservice/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.lovlookupservice._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
