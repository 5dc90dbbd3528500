/**
 * Binds every element from this package's classes to one namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://services.vendor.example/xmlschemas/shared/pubsubhub/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lorvoto.services.subscriber.dto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
