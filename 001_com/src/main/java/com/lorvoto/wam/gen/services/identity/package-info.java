/**
 * Puts the XML elements of this package's JAXB classes in one namespace, each with a qualified
 * name.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschemas/identity/entitlement/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lorvoto.wam.gen.services.identity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
