/**
 * Puts every JAXB-mapped class in this package under one XML namespace, with local elements
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/common/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.common._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
