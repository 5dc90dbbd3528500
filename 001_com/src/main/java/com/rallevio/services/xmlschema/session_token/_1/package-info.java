/**
 * Places this package's classes in one namespace, qualifying child elements too.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/session-token/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.session_token._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
