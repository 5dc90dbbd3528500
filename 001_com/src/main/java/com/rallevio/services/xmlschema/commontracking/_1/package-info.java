/**
 * Binds this package's JAXB types to one namespace, and the qualified form puts local child
 * elements in that namespace too.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/commontracking/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.commontracking._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
