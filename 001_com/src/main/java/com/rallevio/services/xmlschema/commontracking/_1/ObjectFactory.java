/*
 * Gives JAXB a factory method for each class in the tracking message tree: the root message, its
 * DataGroup, and the lookup-key, validation-stats and error groups nested inside DataGroup, each
 * made with its no-argument constructor.
 */
package com.rallevio.services.xmlschema.commontracking._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public CommonTrackingMessage createCommonTrackingMessage() {
        return new CommonTrackingMessage();
    }

    public CommonTrackingMessage.DataGroup createCommonTrackingMessageDataGroup() {
        return new CommonTrackingMessage.DataGroup();
    }

    public CommonTrackingMessage.DataGroup.LookupKeyGroup createCommonTrackingMessageDataGroupLookupKeyGroup() {
        return new CommonTrackingMessage.DataGroup.LookupKeyGroup();
    }

    public CommonTrackingMessage.DataGroup.ValidationStatsGroup createCommonTrackingMessageDataGroupValidationStatsGroup() {
        return new CommonTrackingMessage.DataGroup.ValidationStatsGroup();
    }

    public CommonTrackingMessage.DataGroup.ErrorGroup createCommonTrackingMessageDataGroupErrorGroup() {
        return new CommonTrackingMessage.DataGroup.ErrorGroup();
    }

}
