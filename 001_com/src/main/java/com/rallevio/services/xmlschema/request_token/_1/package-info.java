/**
 * Puts every class of this package in one namespace, child elements included.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/request-token/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.request_token._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
