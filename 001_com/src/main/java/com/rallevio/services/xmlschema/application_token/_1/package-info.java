/**
 * Puts this package's JAXB-bound elements in the schema namespace, so child elements like
 * signature must carry it too.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/application-token/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.application_token._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
