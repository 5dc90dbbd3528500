/**
 * Puts this package's XML elements in one namespace and qualifies local elements.
 */
@XmlSchema(namespace = "urn:events.siperian.rallevio.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.siperian.events;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
